/*
 * Shows the perks loaded by DealPromotionsViewModel in a full-width dialog at the bottom of the
 * screen, together with two description texts and a start-free-trial button, and reports the
 * user's choice to the Listener given at construction. The perk list arrives through observed
 * LiveData, which builds a PerksAdapter, and taps on its rows come back through onItemClick.
 * Cancel, start-free-trial and perk selection each close the dialog and call the listener. Only
 * cancel calls the listener before dismissing; the other two dismiss first. The trial text and
 * button depend on preferencesManager.madeTrialPerk.
 */
package com.app.bambo.ui.deal_promotion

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import com.app.bambo.api.model.Perk
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.DialogDealPromotionBinding
import com.app.bambo.extentions.observe
import com.app.bambo.managers.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DealPromotionDialog(private val listener: Listener, private val trialPerkDescription: String, private val perkDescription: String
) : Hilt_DealPromotionDialog(), PerksAdapter.Listener {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(object : Listener {
        override fun onCancelPromotionClick() {}
        override fun onPerkSelected(perk: Perk) {}
        override fun onStartFreeTrialClick() {}
    }, "", "")

    override val baseViewModel: BaseViewModel
        get() = viewModel

    override val progressBar: ProgressBar
        get() = binding.progressBar

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private lateinit var binding: DialogDealPromotionBinding
    private lateinit var adapter: PerksAdapter

    private val viewModel: DealPromotionsViewModel by viewModels()

    /**
     * Re-created after a rotation or process death, the dialog has lost what its constructor was
     * given, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before the window gets its content, so it is set
        // here, right after the dialog is built and before the view is attached.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            // The width fills the screen and the height wraps the content. The transparent
            // background removes the default dialog frame, so only the layout's own background
            // shows.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDealPromotionBinding.inflate(inflater, container, false)
        // Combined with the full-width layout set in onStart, this pins the dialog to the bottom
        // edge.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model starts fetching in its init block, so the list may already be loaded when
        // this observer is attached. Each emission replaces the adapter with a new one.
        observe(viewModel.perks, ::initPerksAdapter)
        initUi()
        onCancelClick()
        onStartFreeTrialClick()
    }

    private fun onStartFreeTrialClick() {
        binding.startFreeTrial.setOnClickListener {
            dismiss()
            listener.onStartFreeTrialClick()
        }
    }

    private fun initUi() {
        binding.trialPerkDescription.text = trialPerkDescription
        binding.perkDescription.text = perkDescription
        // A value of exactly 1 hides both the trial text and the button. Any other value,
        // including 0, shows them.
        binding.trialPerkDescription.visibility =
            if (preferencesManager.madeTrialPerk!= 1) View.VISIBLE else View.GONE
        binding.startFreeTrial.visibility =
            if (preferencesManager.madeTrialPerk== 1) View.GONE else View.VISIBLE
    }

    /**
     * A new adapter is built for every list, and the field holds only the latest one.
     */
    fun initPerksAdapter(list: List<Perk>) {
        adapter = PerksAdapter(list, this, requireContext())
        binding.perksList.adapter = adapter
    }


    /**
     * Row taps from PerksAdapter arrive here. The dialog is closed before the perk is forwarded.
     */
    override fun onItemClick(perk: Perk) {
        dismiss()
        listener.onPerkSelected(perk)
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener {
            // Unlike the other actions, the listener is told before the dialog is dismissed.
            listener.onCancelPromotionClick()
            dismiss()
        }
    }

    interface Listener {
        fun onCancelPromotionClick()
        fun onPerkSelected(perk: Perk)
        fun onStartFreeTrialClick()
    }

    companion object {
        const val TAG = "DealPromotionDialog"
    }
}
