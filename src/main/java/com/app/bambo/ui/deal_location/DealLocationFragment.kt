/*
 * Shows a deal's coordinates on a map, taking the deal from navigation args. onCreateView creates
 * the MapView with the saved state, and onViewCreated asks for the map asynchronously, adding the
 * marker and camera only once the map is ready. Every lifecycle callback is forwarded to the
 * MapView: start and resume after super, pause, stop and destroy before it, so the map winds down
 * while the fragment is still in that state.
 */
package com.app.bambo.ui.deal_location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.app.bambo.databinding.FragmentDealLocationBinding
import com.app.bambo.extentions.*
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint

/**
 * A map with a marker on the deal's location. The MapView gets the fragment's lifecycle calls, as
 * the Maps SDK requires.
 */
@AndroidEntryPoint
class DealLocationFragment : Hilt_DealLocationFragment() {

    private lateinit var binding: FragmentDealLocationBinding
    private val args: DealLocationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDealLocationBinding.inflate(inflater, container, false)
        // Has to get the saved state here, before the map is requested in onViewCreated.
        binding.mapView.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        onBackClick({ navigateUp() }, binding.back)
        // Without both coordinates the map request is skipped, so no marker is added and the
        // camera is not moved.
        val lat = args.deal.lat ?: return
        val lng = args.deal.lng ?: return
        binding.mapView.getMapAsync { map ->
            val location = LatLng(lat, lng)
            map.addMarker(MarkerOptions().position(location))
            // Jumps straight to the marker at zoom level 15, with no animation.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Tied to the view rather than the fragment, since the MapView belongs to the view's
        // binding.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This can run before onCreateView has set the binding; the check keeps the lateinit read
        // from throwing.
        if (::binding.isInitialized) binding.mapView.onSaveInstanceState(outState)
    }
}
