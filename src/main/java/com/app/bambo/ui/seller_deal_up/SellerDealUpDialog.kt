/*
 * Shows a sheet at the bottom of the screen where a seller offers a new price for a deal. It fills
 * in a summary of the given deal, checks the typed price and hands it to the listener. The deal
 * and listener arrive only through the constructor, which is why onCreate closes a restored
 * instance. Window setup is split across three callbacks: onCreateDialog removes the title,
 * onCreateView sets bottom gravity, and onStart applies full width, wrap-content height and a
 * transparent background.
 */
package com.app.bambo.ui.seller_deal_up

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.app.bambo.R
import com.app.bambo.api.model.Deal
import com.app.bambo.databinding.DialogSellerDealUpBinding
import com.app.bambo.enum_.DealConditionType
import com.app.bambo.extentions.loadImage
import com.app.bambo.utils.toast.showShortToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SellerDealUpDialog(
    private val deal: Deal,
    private val listener: Listener
) : Hilt_SellerDealUpDialog() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(Deal(), object : Listener {
        override fun onSendClick(price: Double) {}
    })

    private lateinit var binding: DialogSellerDealUpBinding

    /**
     * Re-created after a rotation or process death, the dialog has lost what its constructor was
     * given, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            val window = it.window
            // The title feature must be requested before the dialog's content is set, so it is
            // done here while the dialog is being built.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Full width with wrap-content height sizes the sheet to its content. The transparent
            // background leaves only the inflated layout visible.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSellerDealUpBinding.inflate(inflater, container, false)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // Click handlers are attached after initUi, once onCreateView has assigned binding.
        onSendOfferClick()
        onCancelClick()
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    private fun onSendOfferClick() {
        binding.sendOffer.setOnClickListener {
            val s = binding.offerPrice.text.toString()
            // Text that does not parse as a number, empty text included, shows a hint and keeps
            // the sheet open. For example, "12.5" passes and is sent as 12.5.
            if (s.toDoubleOrNull() == null) {
                showShortToast(R.string.enter_price)
                return@setOnClickListener
            }
            // The sheet closes before the listener is called, so the listener runs after
            // dismissal.
            dismiss()
            listener.onSendClick(s.toDouble())
        }
    }

    private fun initUi() {
        binding.offerDealDetails.apply {
            name.text = deal.name
            image.loadImage(deal.masterPhoto!!)
            // The deal's price is inserted into the offer_price string as its plain toString form.
            price.text = getString(R.string.offer_price, deal.price.toString())
            condition.setText(deal.condition!!.setCondition())
            category.text = deal.category?.name?.en
            city.text = deal.country?.name
        }
    }

    /**
     * Maps a condition code to a label: the NEW and LIKE_NEW codes get their own strings, and any
     * other value, unknown codes included, becomes fair.
     */
    private fun Int.setCondition(): Int {
        return if (this == DealConditionType.NEW.value) {
            R.string._new
        } else if (this == DealConditionType.LIKE_NEW.value) {
            R.string.like_new
        } else
            R.string.fair
    }

    interface Listener {
        fun onSendClick(price: Double)
    }

    companion object {
        const val TAG = "SellerDealUpDialog"
    }
}
