/*
 * Lets the user pick a deal location by panning a map so that the chosen point sits under a fixed
 * center marker. Once the view model emits cities, initMap gets the map, moves to the last known
 * or passed-in position and builds city and country polygons that are removed from the map but
 * kept for hit-testing. On each camera idle, the map center is either tested locally and geocoded,
 * or handed to the view model, whose isValidLocation and locationDetailsAr drive the green or red
 * label and the isLocationInPolygon flag. Confirm writes rounded coordinates into static fields of
 * NewDealFragment or UpdateDealFragment and navigates up.
 */
package com.app.bambo.ui.new_deal_location

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.app.bambo.R
import com.app.bambo.api.model.City
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentSelectUserLocationBinding
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.isGpsEnable
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.toInvisible
import com.app.bambo.extentions.toVisible
import com.app.bambo.extentions.navigateUp
import com.app.bambo.managers.PermissionManager
import com.app.bambo.managers.PreferencesManager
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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import javax.inject.Inject
import kotlin.math.sqrt
import com.app.bambo.ui.new_deal.NewDealFragment
import com.app.bambo.ui.update_deal.UpdateDealFragment

@AndroidEntryPoint
class NewDealLocationFragment : Hilt_NewDealLocationFragment() {
    /**
     * Set in onCreateView, and every other member reads it, so nothing may touch it before the
     * view exists.
     */
    private lateinit var binding: FragmentSelectUserLocationBinding
    private val viewModel: NewDealLocationViewModel by viewModels()
    override val baseViewModel: BaseViewModel
        get() = viewModel
    override val progressBar: ProgressBar
        get() = binding.progressBar

    override fun refresh() {
    }

    override val skeletonBuilder: ViewSkeletonScreen.Builder?
        get() = null
    override val recyclerSkeletonBuilder: RecyclerViewSkeletonScreen.Builder?
        get() = null
    private val args: NewDealLocationFragmentArgs by navArgs()
    /**
     * Null until getMapAsync delivers the map, so helpers that use safe calls do nothing before
     * then.
     */
    private var map: GoogleMap? = null
    /**
     * Assigned only on the "palestine" path in drawCountryPolygon, which is also the only path
     * that calls isLocationInPolygon(), the one reader.
     */
    private lateinit var countryPolygon: Polygon
    /**
     * Filled in the same order as the cities list, so polygon i belongs to cities[i];
     * getSelectedCityId depends on that alignment.
     */
    private lateinit var citiesPolygon: MutableList<Polygon>
    private lateinit var city: City
    /**
     * The last map center that passed a validity check; confirm reads it only while
     * isLocationInPolygon is true, and both are set together.
     */
    private lateinit var location: LatLng
    private lateinit var permissionManager: PermissionManager

    private var isLocationInPolygon = false
    /**
     * Both geocoders go to the view model on every camera idle, so it can build English and Arabic
     * location text.
     */
    private lateinit var geocoderEn: Geocoder
    private lateinit var geocoderAr: Geocoder

    @Inject
    lateinit var preferencesManager: PreferencesManager


    /**
     * The marker is made invisible rather than gone, so it keeps its layout space; binding.view,
     * with its empty click listener, takes taps while a lookup runs.
     */
    private fun showMarkerProgress(show: Boolean) {
        binding.centerMarkerProgress.visibility = if (show) View.VISIBLE else View.GONE
        if (show) binding.centerMarker.toInvisible() else binding.centerMarker.toVisible()
        binding.view.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectUserLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView must get onCreate before use; the lifecycle overrides below forward the
        // remaining callbacks.
        binding.mapView.onCreate(savedInstanceState)
        changeStatusBarColor(Color.WHITE)
        initUi()
        initGeocoder()
        binding.view.setOnClickListener { }

        // Map setup waits for the cities, because the city polygons are drawn from them.
        observe(viewModel.cities, ::initMap)
        observe(viewModel.showMarkerProgress,::showMarkerProgress)
        onBackClick()
    }

    private fun initGeocoder() {
        geocoderEn = Geocoder(requireContext(), Locale.ENGLISH)
        geocoderAr = Geocoder(requireContext(), Locale("ar"))
    }

    /**
     * Hides the map and marker while loading, so the user cannot pan during a request.
     */
    override fun handleProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.mapView.visibility = if (show) View.GONE else View.VISIBLE
        binding.centerMarker.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun initMap(cities: List<City>) {
        // map is assigned first because every helper called here reads it. The last-location
        // lookup is asynchronous, so its camera move lands after the zoom-4 moves made while
        // drawing the polygons.
        binding.mapView.getMapAsync {
            map = it
            map?.isMyLocationEnabled = true
            getLastKnownLocation(requireContext())
            drawCitiesPolygon(cities)
            drawCountryPolygon()
            onApplyClick()
            // Each cities emission installs a new idle listener with the fresh list;
            // setOnCameraIdleListener replaces the previous one.
            observe(viewModel.cities, ::onMapCameraStopMoving)
            observe(viewModel.isValidLocation, ::isLocationInCountry)
        }
    }

    /**
     * Receives the view model's verdict for the non-"palestine" path; a valid result captures the
     * current center as location.
     */
    private fun isLocationInCountry(isValidLocation: Boolean) {
        isLocationInPolygon = isValidLocation
        if (isValidLocation) {
            location = center
            binding.cityName.setTextColor(Color.GREEN)
            observe(viewModel.locationDetailsAr){
                Timber.d("locatiionm:"+viewModel.getLocationDetails())
                binding.cityName.text =
                    viewModel.getLocationDetails() + " " + preferencesManager.country?.name
            }
        } else {
            binding.cityName.setTextColor(Color.RED)
            binding.cityName.text = getString(R.string.choose_in_city)
        }


    }


    private fun initUi() {
        if (!args.fromNewDeal)
            binding.pageTitle.text = getString(R.string.update_deal)
    }

    private fun onBackClick() {
        onBackClick({
            navigateUp()
        }, binding.backArrow)
    }

    /**
     * For "palestine", the center is checked against the stored country outline and the city id is
     * found here; for other countries, validity comes back later through isValidLocation.
     */
    private fun onMapCameraStopMoving(cities: List<City>) {
        map?.setOnCameraIdleListener {
            if (preferencesManager.country?.countryEn == "palestine") {
                viewModel.getLocationDetails(geocoderEn, geocoderAr, center)
                isLocationInPolygon = isLocationInPolygon()
                // When the center is in no city polygon, the string "-1" is stored.
                NewDealFragment.cityId = getSelectedCityId(cities).toString()
            } else {
                viewModel.getCountryName(geocoderEn, geocoderAr, center)
            }

        }
    }

    /**
     * Coordinates are rounded away from zero to 7 decimals, e.g. 31.50123456 becomes 31.5012346
     * and -0.12345671 becomes -0.1234568. Only the new-deal branch also copies the English and
     * Arabic location text.
     */
    private fun navigateToNewDeal() {
        if (args.fromNewDeal) {
            NewDealFragment.lat =
                BigDecimal(location.latitude.toString()).setScale(7, RoundingMode.UP).toString()
            NewDealFragment.lng =
                BigDecimal(location.longitude.toString()).setScale(7, RoundingMode.UP).toString()
            NewDealFragment.locationDetailsEn = viewModel.locationDetailsEn.value ?: ""
            NewDealFragment.locationDetailsAr = viewModel.locationDetailsAr.value ?: ""
        } else {
            UpdateDealFragment.lat =
                BigDecimal(location.latitude.toString()).setScale(7, RoundingMode.UP).toString()
            UpdateDealFragment.lng =
                BigDecimal(location.longitude.toString()).setScale(7, RoundingMode.UP).toString()
        }
        navigateUp()
    }

    private fun onApplyClick() {
        binding.confirm.setOnClickListener {
            if (isLocationInPolygon) {
                navigateToNewDeal()
            } else {
                showShortToast(R.string.choose_in_city)
            }
        }
    }

    /**
     * The center of the visible bounds; checkNotNull throws IllegalStateException if it is read
     * before the map exists.
     */
    private val center: LatLng
        get() = checkNotNull(map?.projection?.visibleRegion?.latLngBounds?.center)

    /**
     * Tests the map center against the country outline's points, using the geodesic flag of the
     * polygon, which can still be read after it is removed.
     */
    private fun isLocationInPolygon(): Boolean {
        val currentLocation = center
        val isLocationInPolygon =
            PolyUtil.containsLocation(
                currentLocation,
                countryPolygon.points,
                countryPolygon.isGeodesic
            )

        if (isLocationInPolygon) {
            location = currentLocation
            binding.cityName.setTextColor(Color.GREEN)
            observe(viewModel.locationDetailsAr) {
                binding.cityName.text =
                    viewModel.getLocationDetails() + " " + preferencesManager.country?.name
            }
        } else {
            binding.cityName.setTextColor(Color.RED)
            binding.cityName.text = getString(R.string.choose_in_city)
        }
        return isLocationInPolygon
    }

    /**
     * Linear scan where the first containing polygon wins if cities overlap; e.g. a center inside
     * the third polygon gives index 2, so cities[2].id is returned. checkNotNull throws if that id
     * is null.
     */
    private fun getSelectedCityId(cities: List<City>): Int {
        val currentLocation = center
        var index = -1

        for (i in 0 until citiesPolygon.size) {
            if (PolyUtil.containsLocation(
                    currentLocation,
                    citiesPolygon[i].points,
                    citiesPolygon[i].isGeodesic
                )
            ) {
                index = i
                break
            }

        }

        if (index != -1) {
            city = cities[index]
            return checkNotNull(city.id)
        }

        return -1
    }

    /**
     * Checks the center against the city polygons instead of the country outline and labels it
     * with the city name, English when currentLanguage is "en", otherwise Arabic.
     */
    private fun isLocationInPolygon(cities: List<City>): Boolean {
        val currentLocation = center
        var isLocationInCityPolygon = false
        var index = -1

        for (i in 0 until citiesPolygon.size) {
            if (PolyUtil.containsLocation(
                    currentLocation,
                    citiesPolygon[i].points,
                    citiesPolygon[i].isGeodesic
                )
            ) {
                index = i
                break
            }

        }
        if (index == -1) {
            isLocationInCityPolygon = false
            binding.cityName.setTextColor(Color.RED)
            binding.cityName.text = getString(R.string.choose_in_city)
        } else {
            isLocationInCityPolygon = true
            city = cities[index]
            location = currentLocation
            binding.cityName.setTextColor(Color.GREEN)
            binding.cityName.text =
                if (preferencesManager.currentLanguage == "en") city.name?.en else city.name?.ar
        }
        return isLocationInCityPolygon
    }

    /**
     * Skipped for every country except "palestine"; the !! throws if the stored country has no
     * coordinates.
     */
    private fun drawCountryPolygon() {
        if (preferencesManager.country?.countryEn != "palestine") return
        val latLngs = mutableListOf<LatLng>()
        preferencesManager.country?.coordinates.let { coordinates ->
            coordinates!!.forEach {
                latLngs.add(LatLng(checkNotNull(it.lat), checkNotNull(it.lng)))
            }
        }
        val polygonOption: PolygonOptions =
            PolygonOptions().clickable(true).addAll(latLngs)
                .strokeColor(Color.GRAY)
        map?.let { map ->
            val countryPolygon = map.addPolygon(polygonOption)
            // The middle vertex is used as the camera target, e.g. index 5 for 10 points; an empty
            // list throws IndexOutOfBoundsException.
            val midLocation: LatLng = latLngs[(latLngs.size) / 2]
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(midLocation, 4f))
            this.countryPolygon = countryPolygon
            // The polygon is added and then removed at once, so it never shows, but the object
            // keeps its points for PolyUtil checks.
            countryPolygon.remove()
        }
    }

    /**
     * Rebuilds the list on every call, so polygons from an earlier cities list are dropped.
     */
    private fun drawCitiesPolygon(cities: List<City>) {
        citiesPolygon = mutableListOf()
        cities.forEach { city ->
            val latLngs = mutableListOf<LatLng>()
            // A city without coordinates throws here and stops the remaining cities from being
            // drawn.
            city.coordinates!!.forEach {
                latLngs.add(LatLng(checkNotNull(it.lat), checkNotNull(it.lng)))
            }
            val polygonOption: PolygonOptions =
                PolygonOptions().clickable(true).addAll(latLngs)
                    .strokeColor(Color.RED)
            // Skips only this city when the map is null, which would break the index alignment
            // with cities.
            val map = map ?: return@forEach
            val polygon = map.addPolygon(polygonOption)
            citiesPolygon.add(polygon)
            val midLocation: LatLng = latLngs[(latLngs.size) / 2]
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(midLocation, 4f))
            polygon.remove()
        }
    }


    /**
     * The location-permission lint is suppressed here and for isMyLocationEnabled, so the caller
     * must already hold the permission.
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(context: Context) {
        val mFusedLocationClient = FusedLocationProviderClient(context)
        mFusedLocationClient.lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A null device location exits early, even when lat and lng were passed in args.
                if (task.result == null) return@addOnCompleteListener
                val lat: Double
                val lng: Double
                // lat and lng are overridden independently: with args.lat blank and args.lng
                // "35.2", lat comes from the device and lng is 35.2. A non-numeric arg throws
                // NumberFormatException.
                if (args.lat.isBlank())
                    lat = checkNotNull(task.result?.latitude)
                else
                    lat = args.lat.toDouble()

                if (args.lng.isBlank())
                    lng = checkNotNull(task.result?.longitude)
                else
                    lng = args.lng.toDouble()

                val location = LatLng(lat, lng)
                setCameraView(location)

            } else {
                Timber.d("error: ${task.exception}")
            }
        }
    }

    private fun setCameraView(location: LatLng) {
        // Offsetting 100·√2 ≈ 141.4 m along bearings 225 and 45 gives corners 100 m south-west and
        // north-east, so the bounds form a square about 200 m wide around the point.
        val distanceFromCenterToCorner = 100 * sqrt(2.0)
        val southWestCorner = SphericalUtil.computeOffset(location, distanceFromCenterToCorner, 225.0)
        val northEastCorner = SphericalUtil.computeOffset(location, distanceFromCenterToCorner, 45.0)
        val bounds = LatLngBounds(southWestCorner, northEastCorner)

        // newLatLngBounds with padding needs a laid-out map and otherwise throws; at width 0 the
        // camera stays where polygon drawing left it.
        if (binding.mapView.width != 0)
            map?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    0
                )
            )
    }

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
        // GPS is checked again on every resume, so the prompt reappears after returning with GPS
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



    /**
     * Shows the dialog only when GPS is off; its OK button just dismisses it and does not open any
     * settings.
     */
    private fun requestGps() {
        requireContext().apply {
            if (isGpsEnable())
                return
            AlertDialog.Builder(this)
                .setMessage("You have to turn on the GPS ")
                .setPositiveButton("OK", null)
                .create()
                .show()
        }
    }
}
