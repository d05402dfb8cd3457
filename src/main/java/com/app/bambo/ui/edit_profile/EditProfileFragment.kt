/*
 * Lets the user edit name, email, phone and profile photo, sends them through EditProfileViewModel
 * and, on success, copies the returned user into preferencesManager and navigates back.
 * onViewCreated wires everything in order: it observes viewModel.newUser, fills the fields from
 * stored preferences, sets click handlers and registers the camera and gallery result launchers.
 * Tapping the photo opens ImagePickerDialog, whose callbacks start one of the launchers. The
 * returned image goes through setImage, which previews it and keeps it in imageFile for the next
 * update request.
 */
package com.app.bambo.ui.edit_profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.app.bambo.R
import com.app.bambo.api.model.City
import com.app.bambo.api.model.User
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentEditProfileBinding
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.getCountryCode
import com.app.bambo.extentions.getMobileNumber
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.onKeyBoardOpen
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.loadImage
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.createTemporaryFile
import com.app.bambo.extentions.uriToFile
import com.app.bambo.extentions.navigateUp
import com.app.bambo.ui.MyApplication
import com.app.bambo.ui.image_picker.ImagePickerDialog
import com.app.bambo.utils.toast.showShortToast
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import timber.log.Timber

@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment(), ImagePickerDialog.Listener {

    /**
     * Assigned in onCreateView, so any access before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentEditProfileBinding
    /**
     * Both launchers are registered in onViewCreated, so they exist before any picker callback can
     * reach launch().
     */
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the FileProvider uri the camera writes into; the camera result callback reads it, and
     * initUi checks isInitialized to show it again when the view is recreated.
     */
    private lateinit var imageUri: Uri
    /**
     * Replaced by setImage; onUpdateClick uploads it only when exists() is true.
     */
    private var imageFile: File = File("")
    private var imagePickerDialog: ImagePickerDialog? = null
    private val viewModel: EditProfileViewModel by viewModels()

    override fun getProgressBar(): ProgressBar
        = binding.progressBar

    override fun getBaseViewModel(): BaseViewModel
        = viewModel

    /**
     * Both skeleton builders are null, so this screen has no skeleton placeholders.
     */
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder?
        = null
    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder?
        = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        // Each new user value emitted after a successful update runs updatedSuccessfully.
        observe(viewModel.newUser, ::updatedSuccessfully)
        initUi()
        onImageClick()
        onUpdateClick()
        onPickImageFromGalleryResult()
        onPickImageFromCameraResult()
        onKeyBoardOpen(::scrollToBottom)
        onBackClick(
            {
                binding.root.hideKeyboard()
                changeStatusBarColor(Color.WHITE)
                navigateUp()
            }, binding.toolbar.back
        )
    }


    /**
     * While loading, the spinner shows, the button text is cleared and the button is disabled so
     * it cannot resend the update; hiding restores the label.
     */
    override fun handleProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        binding.update.text = if (show) "" else getString(R.string.update)
        binding.update.isEnabled = !show
    }

    /**
     * A new dialog is built on each tap, with this fragment as its listener, and shown on the
     * activity's fragment manager.
     */
    private fun showImagePickerDialog() {
        imagePickerDialog = ImagePickerDialog(this)
        imagePickerDialog?.show(requireActivity().supportFragmentManager, "ImagePickerDialog")
    }

    private fun initUserDate(cities: List<City>) {
        // Takes the first coordinate of the city whose id matches the stored cityId; it throws if
        // no city matches or that city has no coordinates.
        val coordinate =
            cities.filter { it.id == MyApplication.preferencesManager.cityId }.get(0).coordinates?.get(
                0
            )!!
        lat = coordinate.lat.toString()
        lng = coordinate.lat.toString()
        cityId = MyApplication.preferencesManager.cityId.toString()
        // Any language other than "en" picks the Arabic city name.
        cityName =
            if (MyApplication.preferencesManager.currentLanguage == "en") MyApplication.preferencesManager.cityNameEn
            else MyApplication.preferencesManager.cityNameAr

    }

    private fun onImageClick() {
        binding.userImage.setOnClickListener {
            showImagePickerDialog()
        }
    }

    private fun pickImageFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        galleryResultLauncher.launch(intent)
    }

    /**
     * The temp file is created and then deleted so only its path remains; its uri, built with
     * authority packageName + ".provider", goes in EXTRA_OUTPUT. That is why the camera result
     * uses the stored imageUri rather than result.data.
     */
    private fun pickImageFromCamera() {
        val intent = Intent()
        var photoFile = File("")
        try {
            intent.action = MediaStore.ACTION_IMAGE_CAPTURE
            photoFile = createTemporaryFile("picture", ".jpg")
            photoFile.delete()
        } catch (ex: Exception) {
            timber.log.Timber.d(ex)
        }
        val imageUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".provider",
            photoFile
        )
        this.imageUri = imageUri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        cameraResultLauncher.launch(intent)
    }

    override fun onFromCameraClick() {
        pickImageFromCamera()
    }

    override fun onFromGalleryClick() {
        pickImageFromGallery()
    }

    /**
     * Only RESULT_OK updates the image; a cancel keeps the previous one.
     */
    private fun onPickImageFromCameraResult() {
        cameraResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                setImage(imageUri)
            }
        }
    }

    private fun onPickImageFromGalleryResult() {
        galleryResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picked image's uri arrives as result.data.data; the !! throws if it is
                // missing.
                val imageUri: Uri = result.data?.data!!
                setImage(imageUri)

            }
        }
    }

    /**
     * The !! on name, photo url and phone throws if the server omits any of them. City fields
     * change only when a city is returned, and a null en or ar name is stored as the text "null".
     * A missing email is stored as an empty string.
     */
    fun updatedSuccessfully(user: User) {
        showShortToast(R.string.profile_updated_successfully)
        MyApplication.preferencesManager.userName = user.name!!
        MyApplication.preferencesManager.profileImage = user.profilePhotoUrl!!
        if (user.city != null) {
            MyApplication.preferencesManager.cityNameEn = user.city.name?.en.toString()
            MyApplication.preferencesManager.cityNameAr = user.city.name?.ar.toString()
            MyApplication.preferencesManager.cityId = user.city.id!!
        }
        MyApplication.preferencesManager.mobileNumber = user.phone!!
        MyApplication.preferencesManager.email = user.email ?: ""
        changeStatusBarColor(Color.WHITE)
        navigateUp()
    }

    private fun onUpdateClick() {
        binding.update.setOnClickListener {
            val name = binding.name.text.toString()
            // For example, picker code 966 and typed "50 123 4567" become "+966" and "501234567".
            val countryCode = "+" + binding.mobileNumber.codePicker.selectedCountryCode
            val phoneNumber =
                binding.mobileNumber.mobileNumber.text.toString().replace(" ", "")
            viewModel.updateUserProfile(
                name,
                phoneNumber,
                binding.email.text.toString(),
                countryCode,
                if (imageFile.exists()) imageFile else null
            )
            binding.root.hideKeyboard()
        }
    }

    private fun setImage(image: Uri) {
        binding.userImage.setImageURI(image)
        // Converts the picked uri into a File so it can be uploaded on the next update.
        imageFile = uriToFile(image)
    }

    private fun initUi() {
        binding.toolbar.pageTitle.text = getString(R.string.edit_profile)
        binding.name.fixTextAlignment()
        binding.name.setText(MyApplication.preferencesManager.userName)
        binding.email.fixTextAlignment()
        binding.email.setText(MyApplication.preferencesManager.email)
        // The fragment instance can outlive its view, so a camera photo already taken is shown
        // again. Otherwise the stored profile image url is loaded.
        if (::imageUri.isInitialized)
            binding.userImage.setImageURI(imageUri)
        else
            binding.userImage.loadImage(MyApplication.preferencesManager.profileImage)
        Timber.d("myImage: " + MyApplication.preferencesManager.profileImage)
        Timber.d("mobile: " + MyApplication.preferencesManager.mobileNumber)
        // The stored number is split into a country code and a local number for the picker and the
        // text field.
        binding.mobileNumber.codePicker
            .setCountryForPhoneCode(getCountryCode())
        binding.mobileNumber.mobileNumber.setText(
            getMobileNumber()
        )
    }

    /**
     * Passed to onKeyBoardOpen, so opening the keyboard currently does nothing here.
     */
    fun scrollToBottom() {}

    override fun refresh() {}

    /**
     * These fields live at class level and are shared by every instance; initUserDate writes all
     * four.
     */
    companion object {
        var lat = ""
        var lng = ""
        var cityId = ""
        var cityName = ""
    }


}
