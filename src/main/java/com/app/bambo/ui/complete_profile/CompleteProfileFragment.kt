/*
 * Fills the profile form from stored preferences, lets the user attach a photo from the gallery or
 * camera and open the map, and passes the entered values to
 * CompleteProfileViewModel.completeProfile. Either photo source ends in setImage, which sets
 * imageFile; any isCompleted value then opens Home. Back pops the stack or closes the activity.
 */
package com.app.bambo.ui.complete_profile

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
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentCompleteProfileBinding
import com.app.bambo.extentions.*
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.image_picker.ImagePickerDialog
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * First-login profile: photo, name and mobile are sent with the stored country, then Home opens.
 * The city picked on the map comes back through the companion fields and is only shown here.
 */
@AndroidEntryPoint
class CompleteProfileFragment : Hilt_CompleteProfileFragment(), ImagePickerDialog.Listener {

    private lateinit var binding: FragmentCompleteProfileBinding
    private val viewModel: CompleteProfileViewModel by viewModels()
    private var imageFile: File? = null
    /**
     * TakePicture reports only whether it saved, so the URI it was given is kept here until the
     * result arrives.
     */
    private var cameraUri: Uri? = null

    /**
     * Registered as a property initializer, before the fragment is created as
     * registerForActivityResult requires; a cancelled pick delivers null and is ignored.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::setImage) }
    /**
     * A false result, such as a cancelled capture, leaves the current photo as it is.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            if (taken) cameraUri?.let(::setImage)
        }

    /**
     * Filled by inject() during onAttach, so it is ready when onViewCreated and initUi read it.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun refresh() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompleteProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        // The Boolean is not read: any value posted to isCompleted leads to Home.
        observe(viewModel.isCompleted) { _: Boolean ->
            navigateTo(CompleteProfileFragmentDirections.actionCompleteProfileFragmentToHomeFragment())
        }
        initUi()
        binding.userImage.setOnClickListener {
            // This fragment is the dialog's Listener, so the chosen source comes back to
            // onFromCameraClick or onFromGalleryClick.
            ImagePickerDialog(this).show(requireActivity().supportFragmentManager, "ImagePickerDialog")
        }
        binding.location.setOnClickListener {
            navigateTo(
                CompleteProfileFragmentDirections
                    .actionCompleteProfileFragmentToSelectUserLocationFragment(true)
            )
        }
        binding.done.setOnClickListener {
            it.hideKeyboard()
            // Name is trimmed, spaces leave the number and the code gets a plus, e.g. "50 123
            // 4567" becomes "501234567" and code 44 becomes "+44"; imageFile is null if no photo
            // was picked.
            viewModel.completeProfile(
                binding.name.text.toString().trim(),
                binding.mobileNumber.mobileNumber.text.toString().replace(" ", ""),
                "+" + binding.mobileNumber.codePicker.selectedCountryCode,
                imageFile
            )
        }
        onBackClick({
            binding.root.hideKeyboard()
            // With no previous destination there is nothing to go back to, so the activity is
            // closed.
            getPreviousFragmentId()?.let { navigateUp() } ?: requireActivity().finish()
        }, binding.back)
    }

    /**
     * Name and number start from what the login stored; a picked photo and city are kept when the
     * view comes back from the map.
     */
    private fun initUi() {
        binding.name.fixTextAlignment()
        binding.name.setText(preferencesManager.userName)
        binding.mobileNumber.codePicker.registerCarrierNumberEditText(binding.mobileNumber.mobileNumber)
        binding.mobileNumber.codePicker.setCountryForPhoneCode(getCountryCode())
        if (preferencesManager.mobileNumber.isNotBlank()) binding.mobileNumber.mobileNumber.setText(getMobileNumber())
        if (cityName.isNotBlank()) binding.location.text = cityName
        imageFile?.let { binding.userImage.setImageURI(Uri.fromFile(it)) }
    }

    override fun onFromCameraClick() {
        // The camera app writes into a content URI; the authority must match the FileProvider
        // declared for this package.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            createTemporaryFile("picture", ".jpg")
        )
        cameraUri = uri
        cameraLauncher.launch(uri)
    }

    override fun onFromGalleryClick() = galleryLauncher.launch("image/*")

    private fun setImage(image: Uri) {
        binding.userImage.setImageURI(image)
        imageFile = uriToFile(image)
    }

    /**
     * Disabling done while loading keeps a second tap from sending the form again.
     */
    override fun handleProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        binding.done.isEnabled = !show
    }

    /**
     * Written by SelectUserLocationFragment before it navigates back here.
     */
    companion object {
        /**
         * Companion fields live for the whole process, so a value stays set after this fragment is
         * gone until something writes it again.
         */
        var lat = ""
        var lng = ""
        var cityName = ""
        var cityId = ""
    }
}
