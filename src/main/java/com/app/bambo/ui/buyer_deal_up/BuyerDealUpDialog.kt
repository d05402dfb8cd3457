/*
 * Bottom-anchored dialog that shows a deal's details beside an offer's price and lets the buyer
 * accept, decline or cancel. The Deal, Offer and Listener come from the constructor, and initUi
 * fills the view from them in onViewCreated, after onCreateView has inflated the binding. Accept
 * and decline first check preferencesManager.isInternetConnected. When offline, they show a
 * message and keep the dialog open; otherwise they dismiss and pass offer.id to the listener.
 * Cancel only dismisses.
 */
package com.app.bambo.ui.buyer_deal_up

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import com.app.bambo.R
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.Offer
import com.app.bambo.databinding.DialogBuyerDealUpBinding
import com.app.bambo.enum_.DealConditionType
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.loadImage
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.utils.showSneakBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The deal, offer and listener arrive through the constructor, so a fragment the system recreates
 * from saved state will not have them, so it closes (see onCreate).
 */
@AndroidEntryPoint
class BuyerDealUpDialog(
    private val deal: Deal, private val offer: Offer, private val listener: Listener
) : Hilt_BuyerDealUpDialog() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(Deal(), Offer(), object : Listener {
        // Empty callbacks for the instance the framework creates, so clicks on it report to
        // nobody.
        override fun onAcceptClick(offerId: Int) {}
        override fun onDeclineClick(offerId: Int) {}
    })

    /**
     * Assigned in onCreateView. onViewCreated and the click helpers read it only after that.
     */
    private lateinit var binding: DialogBuyerDealUpBinding

    /**
     * Filled by Hilt when the fragment attaches, before any click handler can read it.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    companion object {
        const val TAG = "BuyerDealUpDialog"
    }

    /**
     * Re-created after a rotation or process death, the dialog has lost what its constructor was
     * given, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * A window feature must be requested before the window's content is set, so FEATURE_NO_TITLE
     * is requested here, on the freshly built dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (super.onCreateDialog(savedInstanceState)).apply {
            (window!!.requestFeature(Window.FEATURE_NO_TITLE))
            return this
        }
    }

    /**
     * The dialog window exists by now. It is made full width with the content's height and a
     * transparent background, so only the layout's own background shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBuyerDealUpBinding.inflate(inflater, container, false)
        // Together with the width set in onStart, this pins the dialog to the bottom edge as a
        // full-width sheet.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        onCancelClick()
        onAcceptClick()
        onDeclineClick()
    }

    private fun onDeclineClick() {
        binding.decline.setOnClickListener {
            if (!preferencesManager.isInternetConnected) {
                showSneakBar(it, R.string.no_internet_connection, 8)
                return@setOnClickListener
            }
            // The dialog is closed first and the listener is then told which offer was declined.
            dismiss()
            listener.onDeclineClick(offer.id!!)
        }
    }

    private fun onAcceptClick() {
        binding.accept.setOnClickListener {
            if (!preferencesManager.isInternetConnected) {
                showSneakBar(it, R.string.no_internet_connection, 8)
                return@setOnClickListener
            }
            dismiss()
            // Same order as decline: close first, then report the accepted offer's id.
            listener.onAcceptClick(offer.id!!)
        }
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initUi() {
        binding.offerDealDetails.apply {
            name.text = deal.name
            name.fixTextAlignment()
            image.loadImage(deal.masterPhoto!!)
            price.text =
                getString(R.string.offer_price, deal.price.toString())
            // setCondition turns deal.condition into a string resource id, and getText loads that
            // text.
            condition.text = getText(deal.condition?.setCondition()!!)
            category.text = deal.category?.name?.en
            city.text = deal.country?.name

        }
        // Uses the same format resource as the deal price above, so both prices read alike.
        binding.offerPrice.text =
            getString(R.string.offer_price, offer.price?.toString())
    }

    // Maps a deal condition value to its label resource
    private fun Int.setCondition(): Int = when (this) {
        // Any value other than NEW and LIKE_NEW, including unknown ones, falls through to the fair
        // label.
        DealConditionType.NEW.value -> R.string._new
        DealConditionType.LIKE_NEW.value -> R.string.like_new
        else -> R.string.fair
    }

    interface Listener {
        fun onAcceptClick(offerId: Int)
        fun onDeclineClick(offerId: Int)
    }
}
