/*
 * Runs the create-deal screen from start to finish. Picked photos go into images, shared with
 * NewDealImagesAdapter; category and condition go into fields; the location lives in the
 * companion's strings; createDeal passes all of it to NewDealViewModel. Its LiveData then drive
 * the rest: a login request, a created deal that triggers loadSettings, settings that decide
 * whether the promotion dialog appears, and perk choice, free trial or an error, each ending in
 * the deal details. createdDeal and isPromotionHandled stop that chain from running twice when
 * observers fire again after the view is rebuilt.
 */
package com.app.bambo.ui.new_deal

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Condition
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.DealImage
import com.app.bambo.api.model.Perk
import com.app.bambo.api.model.SettingsData
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentNewDealBinding
import com.app.bambo.enum_.DealConditionType
import com.app.bambo.extentions.*
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.all_categories_bottom_sheet.AllCategoriesBottomSheet
import com.app.bambo.ui.deal_promotion.DealPromotionDialog
import com.app.bambo.ui.image_picker.ImagePickerDialog
import com.app.bambo.utils.DialogUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The new-deal form: photos, title, description, price, category, condition, firm price
 * and a map location. A guest is sent to log in first; a created deal is offered a promotion when
 * perks are active, then its details open.
 */
@AndroidEntryPoint
class NewDealFragment : Hilt_NewDealFragment(), NewDealImagesAdapter.Listener,
    ImagePickerDialog.Listener, AllCategoriesBottomSheet.Listener, DealPromotionDialog.Listener {

    private lateinit var binding: FragmentNewDealBinding
    private val viewModel: NewDealViewModel by viewModels()
    private val args: NewDealFragmentArgs by navArgs()

    /** The last entry is the adapter's "add photo" tile. */
    private val images = mutableListOf(DealImage())
    /**
     * Created once per fragment and given the same images list, so photos it adds or removes are
     * what createDeal and onSaveInstanceState read.
     */
    private lateinit var imagesAdapter: NewDealImagesAdapter
    private var category: Category? = null
    private var condition: Condition? = null
    /**
     * Filled from viewModel.categories; refresh fetches them again only while this is still empty.
     */
    private var categories: List<Category> = listOf()
    /**
     * Set once by onDealCreated; it also guards against a repeated deal emission loading settings
     * twice, and every later step needs it.
     */
    private var createdDeal: Deal? = null
    /**
     * Latches the promotion decision, so settings redelivered after a view rebuild do not show the
     * dialog again.
     */
    private var isPromotionHandled = false
    /**
     * Kept between launching the camera and its result, because TakePicture reports only success,
     * not which file was written.
     */
    private var cameraUri: Uri? = null

    /**
     * Registered while the fragment is being constructed, as the result API requires; a cancelled
     * pick returns null and nothing is added.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { it?.let(::addImage) }
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            if (taken) cameraUri?.let(::addImage)
        }

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressBar(): ProgressBar = binding.progressBar

    /**
     * No skeleton placeholders on this form; loading shows only through the progress bar and
     * handleProgress.
     */
    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun refresh() {
        // Categories are fetched only once; later refreshes skip the call while a list is already
        // held.
        if (categories.isEmpty()) viewModel.loadCategories()
    }

    /**
     * A fresh form starts from its arguments, not from a location picked for an earlier deal.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved form wins, and the shared location strings keep whatever they
        // already held.
        if (savedInstanceState != null) return restoreState(savedInstanceState)
        // A zero argument means none was passed, so the string stays empty; e.g. lat 0f gives "",
        // while 24.5f gives "24.5".
        lat = if (args.lat != 0f) args.lat.toString() else ""
        lng = if (args.lng != 0f) args.lng.toString() else ""
        cityId = if (args.cityId != 0) args.cityId.toString() else ""
        // The detail texts are cleared as well, so initUi shows the cityName argument until a
        // location is picked.
        locationDetailsEn = ""
        locationDetailsAr = ""
        category = args.category
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("category", category)
        // Only the index is stored, found by matching title; with no condition chosen this is -1,
        // and restoreState's getOrNull then yields null.
        outState.putInt("condition",
            conditions(requireContext()).indexOfFirst { it.title == condition?.title })
        // dropLast(1) leaves out the add-photo tile, and entries without a uri are skipped.
        outState.putParcelableArrayList("photos",
            ArrayList(images.dropLast(1).mapNotNull { it.imageUri }))
    }

    private fun restoreState(state: Bundle) {
        // Falls back to the argument when nothing was saved or the saved value is not a Category.
        category = state.get("category") as? Category ?: args.category
        condition = conditions(requireContext()).getOrNull(state.getInt("condition", -1))
        // Inserted at the front, so the add-photo tile stays last.
        state.getParcelableArrayList<Uri>("photos")?.let { uris ->
            images.addAll(0, uris.map { DealImage(imageUri = it) })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewDealBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        observe(viewModel.categories) { list: List<Category> -> categories = list }
        observe(viewModel.navigateToLogin, ::navigateToLogin)
        observe(viewModel.deal, ::onDealCreated)
        observe(viewModel.settings, ::showPromotion)
        // Perk choice, trial start and an error all end the same way; any of them arriving before
        // a deal exists does nothing, since navigateToDealDetails needs createdDeal.
        observe(viewModel.isPerkSelected) { _: Boolean -> navigateToDealDetails() }
        observe(viewModel.isStartFreeTrial) { _: Boolean -> navigateToDealDetails() }
        observe(viewModel.errorMessage) { _: String -> navigateToDealDetails() }
        initUi()
        binding.uploadFirstImage.setOnClickListener { onAddImageClick() }
        binding.selectCategory.setOnClickListener { showCategories() }
        binding.categoryImageCard.setOnClickListener { showCategories() }
        binding.conditions.setOnClickListener { showConditions() }
        binding.location.setOnClickListener {
            // Passes the current shared lat and lng, which are empty strings when none has been
            // chosen yet.
            navigateTo(
                NewDealFragmentDirections.actionNewDealFragmentToNewDealLocationFragment(lat, lng)
            )
        }
        binding.create.setOnClickListener {
            it.hideKeyboard()
            createDeal()
        }
        // Back runs through the discard dialog; navigateUp happens only from the dialog's
        // callback.
        onBackClick({
            binding.root.hideKeyboard()
            DialogUtils.showDiscardChangesDialog(requireActivity()) { navigateUp() }
        }, binding.back)
    }

    private fun initUi() {
        binding.title.fixTextAlignment()
        binding.description.fixTextAlignment()
        binding.price.fixTextAlignment()
        // The adapter outlives the view, so a rebuilt view reattaches the existing one instead of
        // making a second adapter over the same list.
        if (!::imagesAdapter.isInitialized)
            imagesAdapter = NewDealImagesAdapter(images, this, requireContext())
        binding.uploadedImageList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.uploadedImageList.adapter = imagesAdapter
        // More than one entry means at least one real photo besides the tile; e.g. a restored list
        // of 3 shows the strip, while the bare list of 1 shows the big upload button.
        showImages(images.size > 1)
        category?.let(::showCategory)
        condition?.let(::showCondition)
        val details =
            if (preferencesManager.currentLanguage == "en") locationDetailsEn else locationDetailsAr
        binding.location.text = details.ifBlank { args.cityName.trim() }
    }

    private fun showImages(show: Boolean) {
        binding.uploadedImageList.isVisible = show
        binding.uploadFirstImage.isVisible = !show
    }

    private fun addImage(uri: Uri) {
        imagesAdapter.addImage(DealImage(imageUri = uri))
        // The strip replaces the upload button now that at least one photo exists.
        showImages(true)
    }

    override fun onAddImageClick() {
        ImagePickerDialog(this).show(requireActivity().supportFragmentManager, "ImagePickerDialog")
    }

    /**
     * Adapter callback that swaps the strip back for the big upload button.
     */
    override fun onEmptyImages() = showImages(false)

    override fun onFromCameraClick() {
        // The camera writes into a temporary file exposed through the FileProvider authority
        // packageName plus ".provider", which must match the provider declared for this app.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            createTemporaryFile("picture", ".jpg")
        )
        // Stored before launch, so the result callback knows which file was filled.
        cameraUri = uri
        cameraLauncher.launch(uri)
    }

    override fun onFromGalleryClick() = galleryLauncher.launch("image/*")

    private fun showCategories() {
        // Opens with whatever categories have loaded so far, which may be an empty list.
        AllCategoriesBottomSheet(categories, this)
            .show(requireActivity().supportFragmentManager, "AllCategoriesBottomSheet")
    }

    override fun onCategorySelected(category: Category) {
        this.category = category
        showCategory(category)
    }

    private fun showCategory(category: Category) {
        binding.selectCategory.text = category.nameForLang
        binding.categoryImage.initCategoryImage(category)
    }

    private fun showConditions() = pickCondition(this) {
        condition = it
        showCondition(it)
    }

    private fun showCondition(condition: Condition) {
        binding.conditions.text = condition.title
        binding.conditionsImage.setImageResource(condition.image)
    }

    /**
     * The checks and their order are the view model's; the photo files are made only here.
     */
    private fun createDeal() {
        // Blank cityId is sent as "-1"; a masterImageIndex below zero is sent as "0", e.g. -1
        // becomes "0" and 2 stays "2"; firm price becomes "1" or "0"; photos are turned into files
        // at tap time, without the add tile.
        viewModel.createDeal(
            name = binding.title.text.toString().trim(),
            price = binding.price.text.toString().trim(),
            cityId = cityId.ifBlank { "-1" },
            lat = lat,
            lng = lng,
            category = category,
            description = binding.description.text.toString().trim(),
            condition = condition,
            masterPhotoIndex = imagesAdapter.masterImageIndex.coerceAtLeast(0).toString(),
            firmPrice = if (binding.firmOnPrice.isChecked) "1" else "0",
            photos = images.dropLast(1).mapNotNull { it.imageUri }.map { uriToFile(it) },
            locationDetailsEn = locationDetailsEn,
            locationDetailsAr = locationDetailsAr
        )
    }

    private fun navigateToLogin(navigate: Boolean) {
        // A false value is ignored; on true the view model is emptied before the login screen
        // opens.
        if (!navigate) return
        viewModel.emptyState()
        navigateTo(NewDealFragmentDirections.actionNewDealFragmentToLoginHomeFragment(true))
    }

    private fun onDealCreated(deal: Deal) {
        // A redelivered deal, e.g. after the view is rebuilt, does not fetch settings again.
        if (createdDeal != null) return
        createdDeal = deal
        viewModel.loadSettings()
    }

    /**
     * Perks are offered only while the server has them active; otherwise the deal opens at once.
     */
    private fun showPromotion(settings: SettingsData) {
        // Settings that arrive before a deal exists are ignored, and the latch is set before
        // either branch, so a second value never reopens the choice.
        if (isPromotionHandled || createdDeal == null) return
        isPromotionHandled = true
        // Only activePerk 1 shows the dialog; any other value opens the deal at once.
        if (settings.activePerk != 1) return navigateToDealDetails()
        DealPromotionDialog(
            this, settings.trialPerkDescription.orEmpty(), settings.perkDescription.orEmpty()
        ).show(requireActivity().supportFragmentManager, DealPromotionDialog.TAG)
    }

    override fun onCancelPromotionClick() = navigateToDealDetails()

    override fun onPerkSelected(perk: Perk) {
        // Nothing is sent unless there is both a created deal id and a perk id.
        viewModel.selectPerk(createdDeal?.id ?: return, perk.id ?: return)
    }

    override fun onStartFreeTrialClick() {
        viewModel.startFreeTrial(createdDeal?.id ?: return)
    }

    /**
     * The form leaves the back stack, so back from the new deal does not return to a filled form.
     */
    private fun navigateToDealDetails() {
        val deal = createdDeal ?: return
        // A deal without an id is sent as -1, and the whole deal object is passed along with it.
        findNavController().navigate(
            NewDealFragmentDirections
                .actionNewDealFragmentToDealDetailesFragment(deal.id ?: -1, true, deal),
            navOptions { popUpTo(R.id.newDealFragment) { inclusive = true } }
        )
    }

    override fun handleProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        // Create is disabled while loading, so a second tap cannot send the deal twice.
        binding.create.isEnabled = !show
    }

    /**
     * The location fields are written by NewDealLocationFragment before it navigates back here.
     */
    companion object {
        /** The three deal conditions, as the forms show them. */
        fun conditions(context: Context) = listOf(
            Condition(context.getString(R.string._new), R.drawable.ic_new_conditions_very_small,
                DealConditionType.NEW.value),
            Condition(context.getString(R.string.like_new), R.drawable.ic_like_new_conditions_very_small,
                DealConditionType.LIKE_NEW.value),
            Condition(context.getString(R.string.fair), R.drawable.ic_fair_conditions_very_small,
                DealConditionType.FAIR.value)
        )

        /** A plain list dialog of [conditions]; the chosen one goes to [onPicked]. */
        fun pickCondition(fragment: Fragment, onPicked: (Condition) -> Unit) {
            // Built again on every call from string resources, so titles follow the current
            // locale; the order NEW, LIKE_NEW, FAIR is the index onSaveInstanceState stores.
            val conditions = conditions(fragment.requireContext())
            AlertDialog.Builder(fragment.requireContext())
                .setItems(conditions.map { it.title }.toTypedArray()) { _, i -> onPicked(conditions[i]) }
                .show()
        }

        /**
         * Companion fields are shared by every instance and outlive this fragment; an empty string
         * means not chosen, and onCreate resets them for a fresh form.
         */
        var cityId = ""
        var lat = ""
        var lng = ""
        var locationDetailsEn = ""
        var locationDetailsAr = ""
    }
}
