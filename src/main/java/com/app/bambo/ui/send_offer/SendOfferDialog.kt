/*
 * Shows a deal's details in a dialog anchored to the bottom of the screen, and lets the user offer
 * one of three preset prices or type a custom price, which goes to the Listener. On view creation,
 * initPrices derives the presets from the deal's asking price, then a text watcher keeps the typed
 * field in a simple numeric shape and switches the preset buttons on or off. The watcher sets
 * isRadioGroupEnable, and at send time that flag decides whether the checked button or the parsed
 * text is sent.
 */
package com.app.bambo.ui.send_offer

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.app.bambo.R
import com.app.bambo.api.model.Deal
import com.app.bambo.databinding.DialogSendOfferBinding
import com.app.bambo.enum_.DealConditionType
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.loadMasterImage
import com.app.bambo.utils.toast.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode

@AndroidEntryPoint
class SendOfferDialog(private val deal: Deal, private val listener: Listener) : Hilt_SendOfferDialog() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(Deal(), object : Listener {
        override fun onSendClick(price: Double) {}
    })

    private lateinit var binding: DialogSendOfferBinding

    /**
     * The asking price, copied from the deal by initPrices before any click listener can run.
     */
    private var price: Double = 0.0
    private var lowerPrice: Double = 0.0
    private var higherPrice: Double = 0.0
    /**
     * True while the custom price field is blank, and the only thing the send handler checks to
     * pick the price source.
     */
    private var isRadioGroupEnable = true

    /**
     * Re-created after a rotation or process death, the dialog has lost what its constructor was
     * given, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // requestFeature has to come before the dialog's content is set, so it runs here as
            // the dialog is built.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            // Set in onStart, once the dialog exists: the window fills the screen's width, wraps
            // its content's height and drops the default window background.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSendOfferBinding.inflate(inflater, container, false)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        onCancelClick()
        onSendOfferClick()
        // The watcher is attached last, and initUi never writes to the custom price field, so
        // setup does not trigger the watcher.
        addPriceTextWatcher()
    }

    private fun initUi() {
        initPrices()
        initDealDetails()
    }

    private fun initDealDetails() {
        with (binding) {
            offerDealDetails.name.setText(deal.name)
            offerDealDetails.name.fixTextAlignment()
            offerDealDetails.image.loadMasterImage(deal)
            offerDealDetails.price.setText(getString(R.string.offer_price, deal.price.toString()))
            // The !! needs a non-null condition; any code that is not NEW or LIKE_NEW shows as
            // fair.
            offerDealDetails.condition.setText(getText(deal.condition?.let { setCondition(it) }!!))
            offerDealDetails.category.setText(deal.category?.nameForLang)
            offerDealDetails.city.setText(deal.country?.name)
        }
    }

    @StringRes
    private fun setCondition(condition: Int): Int {
        return if (condition == DealConditionType.NEW.value) {
            R.string._new
        } else if (condition == DealConditionType.LIKE_NEW.value) {
            R.string.like_new
        } else {
            R.string.fair
        }
    }

    private fun addPriceTextWatcher() {
        binding.offerPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each setText below runs this watcher again on the shortened text. Typing "12.5."
            // counts two dots, so the text is cut to "12.5", and the second pass accepts it.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    disableRadioButtons(p0.isNotBlank())
                    val countDots = p0.toString().filter { it == '.' }.count()

                    // Drop the last typed character if it is not allowed in a price
                    if (p0.endsWith("-") || p0.endsWith(",") || p0.endsWith(" ") || countDots > 1) {
                        binding.offerPrice.setText(binding.offerPrice.text.toString().substring(0,p0.length - 1))
                        // setText puts the caret back at the start, so it is moved to the end
                        // again.
                        binding.offerPrice.setSelection(binding.offerPrice.text.toString().length)
                        return
                    }

                    // The cap counts every character, the dot included. For "12345678" a toast
                    // shows and the text becomes "1234567"; the pass that follows sees seven
                    // characters and stops.
                    if (p0.length > 7) {
                        showShortToast(R.string.so_many_digits)
                        binding.offerPrice.setText(binding.offerPrice.text.toString().substring(0,7))
                        binding.offerPrice.setSelection(binding.offerPrice.text.toString().count())
                    }
                }
            }
        })
    }

    private fun disableRadioButtons(disable: Boolean) {
        // Typing a custom price turns the preset group off and unchecks all three buttons;
        // clearing the field turns it back on.
        isRadioGroupEnable = !disable
        binding.lowerPrice.isChecked = !disable
        binding.normalPrice.isChecked = !disable
        binding.higherPrice.isChecked = !disable
    }

    private fun onSendOfferClick() {
        binding.sendOffer.setOnClickListener {

            // Buttons are checked in order lower, normal, higher, so higher is sent whenever
            // neither of the first two is checked.
            val sendingPrice = if (isRadioGroupEnable) {
                if (binding.lowerPrice.isChecked) {
                    lowerPrice
                } else if (binding.normalPrice.isChecked) {
                    price
                } else {
                    higherPrice
                }
            } else {
                // Only reached when the typed field is non-blank, and the watcher allows at most
                // one '.'; text that is not a number, such as a lone '.', sends nothing.
                binding.offerPrice.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            }

            // The listener gets exactly one call per send, before the dialog closes.
            listener.onSendClick(sendingPrice)
            dismiss()
        }
    }

    private fun initPrices() {
        // The deal must carry a non-null price.
        price = deal.price!!

        // Suggested offers: 10% below and 10% above the asking price
        lowerPrice = formatDouble(price * 0.9)
        higherPrice = formatDouble(price * 1.1)

        with (binding) {
            // Inside with(binding), lowerPrice means the binding's view, so the label qualifies
            // the field.
            lowerPrice.setText(getString(R.string.lower_price, this@SendOfferDialog.lowerPrice.toString()))

            normalPrice.setText(getString(R.string.offer_price, price.toString()))

            higherPrice.setText(getString(R.string.offer_price, this@SendOfferDialog.higherPrice.toString()))
        }
    }

    private fun formatDouble(number: Double): Double {
        // BigDecimal(Double) takes the exact binary value, so rounding to two places acts on that
        // value and not on its printed decimal form.
        return BigDecimal(number).setScale(2, RoundingMode.HALF_EVEN).toDouble()
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener { dismiss() }
    }

    interface Listener {
        fun onSendClick(price: Double)
    }

    companion object {
        const val TAG = "SendOfferDialog"
    }
}
