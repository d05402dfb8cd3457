/*
 * Edits an existing deal in three phases. The view model's deal emission runs fillForm, which
 * copies the deal into the form and into fields on the fragment: deal, category, condition, images
 * and the shared lat/lng. Those fields outlive the view, so onViewCreated restores them when the
 * user returns from the map picker. Photos change through the images adapter, the camera and
 * gallery launchers and deletedImagesId, and the location changes through the companion lat/lng.
 * updateDeal turns that state into the view model's update call, and its updatedDeal emission
 * drives the navigation in onUpdated.
 */
package com.app.bambo.ui.update_deal

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Condition
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.DealImage
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentUpdateDealBinding
import com.app.bambo.extentions.*
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.all_categories_bottom_sheet.AllCategoriesBottomSheet
import com.app.bambo.ui.deal_details.DealDetailsFragment
import com.app.bambo.ui.home.HomeFragment
import com.app.bambo.ui.image_picker.ImagePickerDialog
import com.app.bambo.ui.new_deal.NewDealFragment
import com.app.bambo.utils.DialogUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Edit my deal: the loaded deal fills the form; photos removed here are sent as
 * deleted_photos with the update, and the updated deal is shown in its details.
 */
@AndroidEntryPoint
class UpdateDealFragment : Hilt_UpdateDealFragment(), UpdateDealImagesAdapter.Listener,
    ImagePickerDialog.Listener, AllCategoriesBottomSheet.Listener {

    private lateinit var binding: FragmentUpdateDealBinding
    private val viewModel: UpdateDealViewModel by viewModels()

    /** The last entry is the adapter's "add photo" tile. */
    private val images = mutableListOf(DealImage())
    private lateinit var imagesAdapter: UpdateDealImagesAdapter
    /**
     * Ids of saved photos that the adapter reports as deleted; the list is only ever added to and
     * is sent whole with the update.
     */
    private val deletedImagesId = mutableListOf<Int>()
    /**
     * Null until the first deal emission. Once set, it marks the form as filled, keeps fillForm
     * from running again, shows mainLayout when the view is recreated, and picks which progress
     * bar handleProgress uses.
     */
    private var deal: Deal? = null
    private var category: Category? = null
    private var condition: Condition? = null
    /**
     * Kept between launching the camera and getting its result, because TakePicture only reports
     * whether a picture was written to the given Uri.
     */
    private var cameraUri: Uri? = null

    /**
     * Registered as property initializers, since result launchers must be registered before the
     * fragment is created. A cancelled pick gives null and adds nothing.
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

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun refresh() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh screen clears the shared coordinates, dropping any left from an earlier
        // form; when restoring from saved state they are left as they are.
        if (savedInstanceState == null) {
            lat = ""
            lng = ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateDealBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        observe(viewModel.deal, ::fillForm)
        observe(viewModel.updatedDeal, ::onUpdated)
        binding.title.fixTextAlignment()
        binding.description.fixTextAlignment()
        binding.price.fixTextAlignment()
        // The adapter outlives the view, so returning from another screen keeps the added photos
        // and the master index instead of starting a new list.
        if (!::imagesAdapter.isInitialized)
            imagesAdapter = UpdateDealImagesAdapter(images, this, requireContext())
        binding.uploadedImageList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.uploadedImageList.adapter = imagesAdapter
        // images always holds the add tile, so a size above 1 means at least one photo; a size of
        // 1 shows the upload-first button instead.
        showImages(images.size > 1)
        category?.let(::showCategory)
        condition?.let(::showCondition)
        binding.mainLayout.isVisible = deal != null
        binding.uploadFirstImage.setOnClickListener { onAddImageClick() }
        binding.selectCategory.setOnClickListener { showCategories() }
        binding.categoryImageCard.setOnClickListener { showCategories() }
        binding.conditions.setOnClickListener { showConditions() }
        binding.location.setOnClickListener {
            navigateTo(
                UpdateDealFragmentDirections
                    .actionUpdateDealFragmentToNewDealLocationFragment(lat, lng, false)
            )
        }
        binding.update.setOnClickListener {
            it.hideKeyboard()
            updateDeal()
        }
        onBackClick({
            binding.root.hideKeyboard()
            DialogUtils.showDiscardChangesDialog(requireActivity()) { navigateUp() }
        }, binding.back)
    }

    /**
     * Runs once per screen: later emissions (the view coming back from the map) keep the edits.
     */
    private fun fillForm(deal: Deal) {
        // Shown before the early return, so later emissions still reveal the form.
        binding.mainLayout.isVisible = true
        if (this.deal != null) return
        this.deal = deal
        binding.title.setText(deal.name)
        binding.description.setText(deal.description)
        // Whole prices drop the decimal part: 250.0 shows as "250" and 99.5 as "99.5". A null
        // price leaves the field empty.
        binding.price.setText(deal.price?.let { if (it % 1 == 0.0) "${it.toLong()}" else "$it" })
        // Only 1 checks the box; 0, null or any other value leaves it unchecked.
        binding.firmOnPrice.isChecked = deal.firmPrice == 1
        binding.location.text = deal.locationDetails
        lat = deal.lat?.toString().orEmpty()
        lng = deal.lng?.toString().orEmpty()
        deal.category?.let(::onCategorySelected)
        // The condition is matched by value; when none matches, condition stays null.
        NewDealFragment.conditions(requireContext())
            .firstOrNull { it.value == deal.condition }?.let(::onConditionSelected)
        val photos = deal.photos.orEmpty()
        // Saved photos go in front of the add tile: with three photos, images becomes [p1, p2, p3,
        // tile].
        images.addAll(0, photos.map { DealImage(imageUrl = it.photoPath, id = it.id) })
        // When no photo is flagged as master, indexOfFirst gives -1 and the index becomes 0.
        imagesAdapter.masterImageIndex = photos.indexOfFirst { it.isMaster == 1 }.coerceAtLeast(0)
        imagesAdapter.notifyDataSetChanged()
        showImages(images.size > 1)
    }

    private fun showImages(show: Boolean) {
        binding.uploadedImageList.isVisible = show
        binding.uploadFirstImage.isVisible = !show
    }

    private fun addImage(uri: Uri) {
        imagesAdapter.addImage(DealImage(imageUri = uri))
        showImages(true)
    }

    override fun onAddImageClick() {
        ImagePickerDialog(this).show(requireActivity().supportFragmentManager, "ImagePickerDialog")
    }

    override fun onDeleteImageClick(photoId: Int) {
        deletedImagesId.add(photoId)
    }

    /**
     * Brings back the upload-first button in place of the list.
     */
    override fun onEmptyImages() = showImages(false)

    override fun onFromCameraClick() {
        // The temporary file is shared with the camera through FileProvider. The authority, which
        // is the package name plus ".provider", has to match the provider the app declares.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            createTemporaryFile("picture", ".jpg")
        )
        cameraUri = uri
        cameraLauncher.launch(uri)
    }

    override fun onFromGalleryClick() = galleryLauncher.launch("image/*")

    private fun showCategories() {
        // A null shared category list opens an empty sheet.
        AllCategoriesBottomSheet(HomeFragment.categoryList ?: listOf(), this)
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

    private fun showConditions() = NewDealFragment.pickCondition(this, ::onConditionSelected)

    private fun onConditionSelected(condition: Condition) {
        this.condition = condition
        showCondition(condition)
    }

    private fun showCondition(condition: Condition) {
        binding.conditions.text = condition.title
        binding.conditionsImage.setImageResource(condition.image)
    }

    /**
     * A new master photo is sent by its index among the new photos, a kept one by its id.
     */
    private fun updateDeal() {
        // Worked case: images [saved A with id 7, new B, new C, tile] with master index 2 gives
        // photos [A, B, C], newImages [B, C] and master C. So newMasterPhotoIndex is "1" and
        // oldMasterPhotoId is null. With master index 0, the call instead sends oldMasterPhotoId
        // "7" and no new index.
        val photos = images.dropLast(1)
        val newImages = photos.filter { it.imageUri != null }
        // getOrNull yields null when the index points past the photos, e.g. index 0 after every
        // photo is removed; both master arguments are then null.
        val master = photos.getOrNull(imagesAdapter.masterImageIndex)
        viewModel.updateDeal(
            name = binding.title.text.toString().trim(),
            price = binding.price.text.toString().trim(),
            cityId = deal?.cityId?.toString().orEmpty(),
            lat = lat,
            lng = lng,
            category = category,
            description = binding.description.text.toString().trim(),
            condition = condition,
            newMasterPhotoIndex = master?.imageUri?.let { newImages.indexOf(master).toString() },
            oldMasterPhotoId = master?.takeIf { it.imageUri == null }?.id?.toString(),
            firmPrice = if (binding.firmOnPrice.isChecked) "1" else "0",
            newPhotos = newImages.map { uriToFile(it.imageUri!!) },
            isPhotosEmpty = photos.isEmpty(),
            deletedImagesId = deletedImagesId
        )
    }

    /**
     * Opened from the deal's details, that screen gets the new deal and is shown again; from a chat
     * the details open in place of this form.
     */
    private fun onUpdated(deal: Deal) {
        if (getPreviousFragmentId() == R.id.dealDetailesFragment) {
            DealDetailsFragment.updateDeal(deal)
            navigateUp()
        } else findNavController().navigate(
            UpdateDealFragmentDirections
                .actionUpdateDealFragmentToDealDetailesFragment(deal.id ?: -1, false, deal),
            navOptions { popUpTo(R.id.updateDealFragment) { inclusive = true } }
        )
    }

    override fun handleProgress(show: Boolean) {
        // Before the deal arrives, the whole-screen progress bar is used. Afterwards the small one
        // shows and the update button is disabled, so a second tap cannot start another request
        // while one runs.
        if (deal == null) {
            binding.mainProgressBar.isVisible = show
            return
        }
        binding.progressBar.isVisible = show
        binding.update.isEnabled = !show
    }

    /**
     * Written by NewDealLocationFragment before it navigates back here.
     */
    companion object {
        /**
         * These are static, so their values persist across instances. onCreate clears them for a
         * fresh screen, and fillForm overwrites them with the deal's coordinates only on its first
         * run.
         */
        var lat = ""
        var lng = ""
    }
}
