/*
 * Lets the user rate the other side of a chat with a star rating, and asks for a reason when only
 * one star is given. onViewCreated registers observers for the view model's reasons and rated
 * result, wires the rating bar and button, and loads the reasons only when online. A tap on the
 * button validates the rating and sends it through rateClient. When isRated emits, the dialog
 * closes, shows a toast and tells the listener to go home.
 */
package com.app.bambo.ui.rate_client

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.app.bambo.R
import com.app.bambo.api.model.Chat
import com.app.bambo.api.model.Reason
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.RateDriveDialogBinding
import com.app.bambo.extentions.observe
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.utils.toast.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RateClientDialog(private val chat: Chat, private val listener: Listener): Hilt_RateClientDialog() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(Chat(), object : Listener {
        override fun navigateToHome() {}
    })

    interface Listener {
        fun navigateToHome()
    }

    private lateinit var binding: RateDriveDialogBinding

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private val viewModel: RateClientViewModel by viewModels()

    override val baseViewModel: BaseViewModel get() = viewModel

    override val progressBar: ProgressBar get() = binding.progressBar

    /**
     * Re-created after a rotation or process death, the dialog has lost what its constructor was
     * given, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RateDriveDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers are set up before the offline early return, so they stay in place even
        // when the reasons are not loaded.
        observe(viewModel.isRated) { initIsRated() }
        observe(viewModel.reasons) { initRadioGroup(it) }
        onRateClick()
        onRateChange()
        if (!preferencesManager.isInternetConnected) {
            showShortToast(R.string.no_internet_connection)
            return
        }
        viewModel.getBadRatingReasons()
    }

    // A one-star rating shows the bad-rating reasons; zero stars is raised to one.
    private fun onRateChange() {
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            binding.rg.visibility = if (rating == 1f) View.VISIBLE else View.GONE
            // Changing the rating here calls this listener again with 1, which makes the reasons
            // group visible.
            if (rating == 0f) {
                ratingBar.rating = 1f
            }
        }
    }

    private fun initRadioGroup(reasons: List<Reason>) {
        binding.rg.orientation = LinearLayout.VERTICAL
        // The first reason is pre-checked, so a one-star submission has a reason whenever any were
        // loaded. For example, reasons with ids 7 and 9 give buttons 7 and 9, with 7 checked.
        for (i in reasons.indices) {
            val button = RadioButton(requireContext())

            if (i == 0) {
                button.isChecked = true
            }

            // Each button takes its reason's id, so checkedRadioButtonId yields the reason id
            // directly. The id must be non-null or this line throws.
            button.id = reasons[i].id!!
            button.text = reasons[i].reason

            button.setButtonDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_radio_button))

            val paddingPx = button.resources.getDimension(R.dimen.padding_radio_button).toInt()
            button.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

            binding.rg.addView(button)
        }
    }

    private fun initIsRated() {
        dismiss()
        showShortToast(R.string.client_rated_successfully)
        listener.navigateToHome()
    }

    private fun isValidRating(): Boolean {
        return binding.ratingBar.rating >= 1
    }

    private fun onRateClick() {
        binding.rate.setOnClickListener {
            if (!isValidRating()) {
                showShortToast(R.string.minimum_rate)
                return@setOnClickListener
            }
            if (!preferencesManager.isInternetConnected) {
                showShortToast(R.string.no_internet_connection)
                return@setOnClickListener
            }
            // The rated party is the other side of the chat.
            viewModel.rateClient(
                chatId = chat.id!!,
                dealId = chat.dealId!!,
                userId = if (chat.buyerId!! == preferencesManager.userId.toInt()) chat.sellerId!! else chat.buyerId!!,
                rate = binding.ratingBar.rating.toInt(),
                reasonId = if (binding.ratingBar.rating == 1f) binding.rg.checkedRadioButtonId else null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The window is resized on every resume to full width and content height. This needs the
        // dialog and its window to be non-null.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
    }

    companion object {
        const val TAG = "RateClientDialog"
    }

}
