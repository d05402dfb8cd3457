/*
 * Lets the user pick a point inside one of the supported cities by panning a map and reading its
 * visible center. Cities from the view model become polygons, and the camera starts near the last
 * known location. Each time the camera stops, the center is tested against the polygons and the
 * city label is updated. Confirming writes the rounded coordinates and the city into static fields
 * of the complete-profile or edit-profile screen, chosen by a navigation argument, then navigates
 * up. The fragment's lifecycle callbacks are forwarded to the MapView.
 */
package com.app.bambo.ui.select_user_location

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.bambo.R
import com.app.bambo.api.model.City
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentSelectUserLocationBinding
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.isGpsEnable
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.showNotCancelableProgressBar
import com.app.bambo.extentions.hideNotCancelableProgressBar
import com.app.bambo.extentions.navigateUp
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.complete_profile.CompleteProfileFragment
import com.app.bambo.ui.edit_profile.EditProfileFragment
import com.app.bambo.utils.toast.showShortToast
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.math.sqrt
import timber.log.Timber

@AndroidEntryPoint
class SelectUserLocationFragment : Hilt_SelectUserLocationFragment() {

    private lateinit var binding: FragmentSelectUserLocationBinding
    private val viewModel: SelectUserLocationsViewModel by viewModels()
    private val args: SelectUserLocationFragmentArgs by navArgs()
    /**
     * Set together with city only when the camera settles inside a polygon; the confirm button
     * checks isLocationInPolygon first, so both are assigned before navigateToCompleteProfile
     * reads them.
     */
    private lateinit var location: LatLng
    private lateinit var city: City
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Refreshed on each camera idle; it stays false until the first idle, so confirming before
     * then only shows a toast.
     */
    private var isLocationInPolygon = false
    private var map: GoogleMap? = null
    /**
     * Entry i is read as belonging to cities[i]; isLocationInPolygon uses the index it finds here
     * to pick the city.
     */
    private lateinit var citiesPolygon: MutableList<Polygon>

    override fun getBaseViewModel(): BaseViewModel = viewModel


    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    override fun refresh() = Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectUserLocationBinding
            .inflate(inflater, container, false)
        return binding.root
    }
    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs its lifecycle calls forwarded, starting with onCreate, before getMapAsync
        // in initMap can deliver a map.
        binding.mapView.onCreate(savedInstanceState)
        changeStatusBarColor(Color.WHITE)
        // Each emitted city list runs initMap again, which rebuilds the polygons and reattaches
        // the listeners.
        observe(viewModel.cities) {
            initMap(it)
        }
        onBackClick({ findNavController().navigateUp() }, binding.backArrow)
    }

    override fun handleProgress(show: Boolean) {
        if (show)
            binding.progressBar.showNotCancelableProgressBar(requireActivity())
        else
            binding.progressBar.hideNotCancelableProgressBar(requireActivity())
    }


    fun initMap(cities: List<City>) {
        binding.mapView.getMapAsync { googleMap ->
            map = googleMap
            val context = requireContext()
            getLastKnownLocation(context)
            drawCitiesPolygon(cities)
            onConfirmClick()
            // Installed after drawCitiesPolygon, because the idle listener reads citiesPolygon.
            onMapCameraStopMoving(cities)
        }
    }

    private fun onMapCameraStopMoving(cities: List<City>) {
        map?.setOnCameraIdleListener {
            isLocationInPolygon = isLocationInPolygon(cities)
        }
    }

    private fun getCenterLocation(): LatLng {
        // Center of the area currently on screen; the !! throws if any link of the chain is null.
        return map?.projection?.visibleRegion?.latLngBounds?.center!!
    }
    private fun isLocationInPolygon(cities: List<City>): Boolean {
        val location = getCenterLocation()
        val containerIndex =
            citiesPolygon.indexOfFirst { PolyUtil.containsLocation(location, it.points, it.isGeodesic) }

        return if (containerIndex == -1) {
            binding.cityName.apply {
                setTextColor(Color.RED)
                text = getString(R.string.choose_in_city)
            }
            false
        } else {
            city = cities[containerIndex]
            this.location = location
            binding.cityName.apply {
                setTextColor(Color.GREEN)
                text = city.namForLang
            }
            true
        }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            if (!isLocationInPolygon)
                showShortToast(R.string.choose_in_city)
            else {
                navigateToCompleteProfile()
            }
        }
    }

    private fun navigateToCompleteProfile() {
        // Results go back by writing companion fields of the screen selected by
        // fromCompleteProfile, not through a navigation result.
        if (args.fromCompleteProfile) {
            // RoundingMode.UP rounds away from zero at the seventh decimal: 30.12345671 becomes
            // 30.1234568 and -30.12345671 becomes -30.1234568.
            CompleteProfileFragment.lat = location.latitude.toBigDecimal().setScale(7, RoundingMode.UP).toString()
            CompleteProfileFragment.lng = location.longitude.toBigDecimal().setScale(7, RoundingMode.UP).toString()
            CompleteProfileFragment.cityName = "${city.namForLang}"
            CompleteProfileFragment.cityId = "${city.id}"
        }
        else {
            EditProfileFragment.lat = location.latitude.toBigDecimal().setScale(7, RoundingMode.UP).toString()
            EditProfileFragment.lng = location.longitude.toBigDecimal().setScale(7, RoundingMode.UP).toString()
            EditProfileFragment.cityName = "${city.namForLang}"
            EditProfileFragment.cityId = "${city.id}"

            Timber.d("lat: ${EditProfileFragment.lat}")
            Timber.d("lng: ${EditProfileFragment.lng}")
            Timber.d("cityName: ${EditProfileFragment.cityName}")
            Timber.d("cityId: ${EditProfileFragment.cityId}")
        }
        navigateUp()
    }
    @Suppress("RedundantLambdaArrow", "RedundantSamConstructor")
    private fun drawCitiesPolygon(cities: List<City>) {
        citiesPolygon = mutableListOf()
        cities.forEach { city ->
            val polygonPoints = mutableListOf<LatLng>()
            // Both the coordinate list and each lat and lng are force-unwrapped, so a city with
            // any of them missing throws here.
            city.coordinates!!.forEach {
                polygonPoints.add(LatLng(it.lat!!, it.lng!!))
            }

            val poly = PolygonOptions()
                .clickable(true)
                .addAll(polygonPoints)
                .strokeColor(Color.RED)

            val polygon = map?.addPolygon(poly) ?: return@forEach
            citiesPolygon.add(polygon)

            // This is the middle vertex by index, not the centroid: with 6 points it is
            // polygonPoints[3]. Each city moves the camera again at zoom 4, so it ends on the last
            // city's point unless the location callback moves it later.
            val center = polygonPoints[polygonPoints.size / 2]
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 4f))
            // The shape leaves the map right after being added, so no outline stays visible. The
            // Polygon object stays in citiesPolygon, where its points and geodesic flag are read.
            polygon.remove()
        }
    }

    private fun getLastKnownLocation(context: Context) {
        FusedLocationProviderClient(context).lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                if (task.result != null) {
                    // From complete-profile the device fix is used. Otherwise the saved preference
                    // coordinates are parsed, but only when a device fix also exists.
                    val location = LatLng(
                        if (args.fromCompleteProfile) task.result.latitude else preferencesManager.lat.toDouble(),
                        if (args.fromCompleteProfile) task.result.longitude else preferencesManager.lng.toDouble()
                    )
                    setCameraView(location)
                }
            } else {
                Timber.d("error: ${task.exception}")
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    private fun setCameraView(location: LatLng) {
        // An offset of 100·√2 ≈ 141.4 m toward the southwest (225°) and the northeast (45°) gives
        // the corners of a square that reaches about 100 m north, south, east and west of the
        // location.
        val startLocation = SphericalUtil.computeOffset(location, 100 * sqrt(2.0), 225.0)
        val endLocation = SphericalUtil.computeOffset(location, 100 * sqrt(2.0), 45.0)
        val bounds = LatLngBounds(startLocation, endLocation)
        // newLatLngBounds without an explicit size needs a laid-out map, so the move is skipped
        // while the view still has zero width.
        if (binding.mapView.width != 0) {
            map?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        }
    }

    /**
     * This and the following overrides pass each fragment lifecycle event on to the MapView, which
     * relies on them to draw and to release its resources.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // This runs on every resume, so the prompt returns each time the user comes back with GPS
        // still off.
        requestGps()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    private fun requestGps() {
        val context = requireContext()
        if (context.isGpsEnable()) return
        AlertDialog.Builder(context)
            .setMessage("You have to turn on the GPS ")
            .setPositiveButton("OK", null)
            .create().show()
    }
}
