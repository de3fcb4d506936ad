/*
 * Shows pickup points as markers on a Google map and in a searchable list inside a bottom sheet,
 * then hands the chosen point back to the caller or opens its detail. When the view is created,
 * readArguments unpacks the bundle built by createArguments, configures the view model and sets
 * the branch-check flags. bindViews then starts the location permission flow and asks the MapView
 * for its map. The view model pushes clusters, list items, filter chips and loading state, and the
 * fragment redraws them; each camera idle sends the visible bounds back to the view model.
 * Clusters that arrive before the map exists wait in pendingClusters until onMapReady draws them.
 */
package cz.fenvinia.app.map.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.branches.domain.model.BranchDetailData
import cz.fenvinia.app.branches.model.LocationModel
import cz.fenvinia.app.common.extensions.getDimenPixelSize
import cz.fenvinia.app.common.extensions.isOnline
import cz.fenvinia.app.common.extensions.postAfterLongDelay
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.view.MainActivityListener
import cz.fenvinia.app.databinding.FragmentMapBinding
import cz.fenvinia.app.map.PermissionHelper
import cz.fenvinia.app.map.extensions.moveToMapBounds
import cz.fenvinia.app.map.extensions.setDefaultLocation
import cz.fenvinia.app.map.extensions.setMapPadding
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.map.model.enums.MapFragmentResultType
import cz.fenvinia.app.map.model.view.FilterInteractionRestrictionType
import cz.fenvinia.app.map.model.view.LocationLiveData
import cz.fenvinia.app.map.model.view.MapBoundsModel
import cz.fenvinia.app.map.model.view.MapFilterModel
import cz.fenvinia.app.map.model.view.MapListModel
import cz.fenvinia.app.map.util.MapIconGenerator
import cz.fenvinia.app.map.view.adapter.PickupPointListAdapter
import cz.fenvinia.app.map.viewmodel.MapViewModel
import cz.fenvinia.core.util.isNightMode
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.map_domain.wps.model.ClustersModel
import cz.fenvinia.map_domain.wps.model.GeoPosition
import cz.fenvinia.map_domain.wps.model.PickupPointData
import cz.fenvinia.packets_domain.model.MapFilterParameter
import cz.fenvinia.packets_domain.model.MapFilterUiParameter
import cz.fenvinia.packets_domain.model.getAppCountries
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment()  {

    companion object {
        private val className: String = MapFragment::class.java.name

        val logTag: String
            get() = className

        /**
         * Packs the navigation arguments into a Bundle under the keys that readArguments,
         * getFilterParameters and getHiddenFilterParameters read back. The holiday context is
         * stored as its string form and parsed with HolidayContext.valueOf, so that string must be
         * one valueOf accepts. The showBottomNavigation flag is stored under the hide_bottom_nav
         * key and is read back into showBottomNav.
         */
        fun createArguments(
            popToDashboard: Boolean,
            hiddenMapFilters: List<MapFilterParameter>,
            holidayContext: HolidayContext,
            generalMap: Boolean,
            branchLocation: LocationModel? = null,
            mapFragmentResultType: MapFragmentResultType,
            mapFilters: List<MapFilterUiParameter>? = null,
            showBottomNavigation: Boolean = true,
        ) = bundleOf(
            "argument_key_override_back_button" to popToDashboard,
            "argument_key_extra_map_result_type" to mapFragmentResultType,
            "argument_key_extra_branch_location" to branchLocation,
            "argument_key_extra_hide_bottom_nav" to showBottomNavigation,
            "argument_key_extra_holiday_context" to holidayContext.toString(),
            "argument_key_general_map" to generalMap,
            "argument_key_extra_hidden_filter_parameters" to hiddenMapFilters.toTypedArray()
        ).apply {
            // The visible filter array is stored only when one is given, so without it
            // getFilterParameters returns an empty list.
            mapFilters?.let { putParcelableArray("argument_key_extra_filter_parameters", it.toTypedArray()) }
        }
    }

    private lateinit var binding: FragmentMapBinding

    private val viewModel: MapViewModel by viewModels()

    private lateinit var pickupPointAdapter: PickupPointListAdapter

    private lateinit var holidayContext: HolidayContext

    private var branchLocation: LocationModel? = null

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is created. The callback receives one entry per requested permission.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissionsGranted: Map<String, @JvmSuppressWildcards Boolean> ->
        onPermissionResult(permissionsGranted)
    }

    /**
     * Null until onMapReady runs and again after onDestroyView, so every use goes through a null
     * check. While it is null, displayClustersOnMap caches its input instead of drawing.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Camera state applied when the map becomes ready. onResume fills it from the view model, and
     * each user location update refreshes it.
     */
    private var lastMapBounds: MapBoundsModel? = null

    /**
     * Holds only the latest clusters delivered while the map was missing; a newer delivery
     * overwrites an older one.
     */
    private var pendingClusters: ClustersModel? = null

    /**
     * The flags below are all set in readArguments and decide how openBranchById and onBackPressed
     * behave.
     */
    private var overrideBackButton: Boolean = false
    private var isFavoritesMode: Boolean = false
    private var hiddenFilters: Set<*> = emptySet<Any>()
    private var requiresBranchCheck: Boolean = false
    private var hasBranchLocation: Boolean = false

    private var hasSingleFilter: Boolean = false

    /**
     * Survives marker redraws: displayClustersOnMap reopens the info window of the marker whose
     * tag equals this id. A gesture or a cluster click clears it.
     */
    private var selectedBranchId: String? = null
    private var selectedMarker: Marker? = null

    private var showBottomNav: Boolean = true

    /**
     * Starts the permission flow before requesting the map, so a location result can arrive first;
     * startLocationTracking does nothing until googleMap is set.
     */
    private fun initMap() {
        checkLocationPermission()

        binding.mapView.getMapAsync(::onMapReady)
    }

    /**
     * Installs all map listeners, restores the camera and draws any clusters cached while the map
     * was loading.
     */
    private fun onMapReady(map: GoogleMap) {
        Timber.d("mapReady: ${map.hashCode()}")
        googleMap = map

        // Branch markers carry their point's externalId as a String tag and cluster markers carry
        // null, which is how this handler tells the two apart.
        map.setOnMarkerClickListener { marker ->
            val branchId = marker.tag as? String
            if (branchId != null) {
                Timber.d("Branch marker clicked: $branchId")
                selectedMarker?.hideInfoWindow()
                selectedMarker = null
                selectedBranchId = branchId

                val currentCenter = googleMap?.cameraPosition?.target
                // A tolerance of 0.000001 degrees in both axes counts as being centred on the
                // marker. In that case no camera move, and so no idle redraw, will happen, so the
                // info window is shown right away. Otherwise the camera animates there, and the
                // next redraw reopens the window through selectedBranchId.
                val isAlreadyAtMarker = currentCenter != null &&
                    Math.abs(currentCenter.latitude - marker.position.latitude) < 0.000001 &&
                    Math.abs(currentCenter.longitude - marker.position.longitude) < 0.000001

                if (isAlreadyAtMarker) {
                    marker.showInfoWindow()
                    selectedMarker = marker
                } else {
                    googleMap?.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
                }
            } else {
                Timber.d("Cluster marker clicked, zooming in")
                selectedMarker?.hideInfoWindow()
                selectedMarker = null
                selectedBranchId = null
                val newPosition = marker.position
                googleMap?.let { mapInstance ->
                    val currentZoom: Float = mapInstance.cameraPosition?.zoom ?: 10f
                    val newZoom: Float = currentZoom + 2.0f
                    mapInstance.animateCamera(CameraUpdateFactory.newLatLngZoom(newPosition, newZoom))
                }
            }
            // Returning true consumes the click, so the map's default centring and info window do
            // not run on top of this logic.
            true
        }

        // Looks the point up in the latest cluster state by external id. If it is no longer there,
        // it counts as inactive and not full.
        map.setOnInfoWindowClickListener { marker ->
            (marker.tag as? String)?.let { branchId ->
                Timber.d("Info window clicked for branch: $branchId")
                // The same checks as a list tap, on the point's flags as its marker shows them.
                val cluster = viewModel.clustersModelState.value?.clusters?.firstOrNull { it.data?.externalId == branchId }
                val point = cluster?.data
                openBranchById(point != null && point.isOpened && !point.isFull && !point.isOnHoliday, point?.isFull == true,
                    cluster?.canBeSelected == true || viewModel.isNotPacketRedirection(), branchId, "")
            }
        }

        val context = requireContext()
        setupMap(map, context)

        // Restores the last known camera if there is one; otherwise it falls back to the default
        // location.
        if (lastMapBounds != null) {
            map.moveToMapBounds(lastMapBounds!!)
        } else {
            map.setDefaultLocation(context)
        }

        // Only user gestures clear the selection. The programmatic animation started by a marker
        // click keeps selectedBranchId, so the redraw after it can reselect the marker.
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                selectedBranchId = null
                selectedMarker = null
            }
        }

        // Every idle camera, whether gesture, animation or location jump, sends new bounds to the
        // view model. That also clears the search text.
        map.setOnCameraIdleListener {
            Timber.d("onCameraIdleListener")
            reportMapBounds(map)
        }
        // Returning false lets the map perform its own move to the user's position. Bounds are
        // reported again after the long delay, once that move has had time to finish.
        map.setOnMyLocationButtonClickListener {
            binding.mapView.postAfterLongDelay {
                reportBoundsOnLayout(map)
            }

            false
        }

        // Draws clusters that displayClustersOnMap cached while googleMap was null, then drops the
        // cache so they are not drawn twice.
        pendingClusters?.let { clusters ->
            Timber.d("Displaying pending clusters that were cached during map initialization")
            displayClustersOnMap(clusters)
            pendingClusters = null
        }
    }

    private fun reportBoundsOnLayout(map: GoogleMap) {
        reportMapBounds(map)
    }

    /**
     * Reads the bottom sheet state from the behaviour attached to contentLayout; only the fully
     * expanded state counts.
     */
    private val isBottomSheetExpanded: Boolean
        get() = BottomSheetBehavior.from(binding.contentLayout).state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * The UI event collector is not wrapped in repeatOnLifecycle, so it runs as long as the view's
     * lifecycle scope lives. A NavigateTo event must carry BranchDetailData or the cast throws;
     * any other event navigates up.
     */
    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEventFlow.collect { event ->
                if (event is UiEvent.NavigateTo<*>) openBranchDetail(event.data as BranchDetailData)
                else activity?.let { NavigationHelper.navigateUp(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null cluster states are skipped, leaving the markers already drawn on the map.
                viewModel.clustersModelState.collect { clusters ->
                    displayClustersOnMap(clusters ?: return@collect)
                }
            }
        }

        viewModel.getBranchList().observe(viewLifecycleOwner) { dataList ->
            updateList(dataList)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getFilterList().collect { filterList ->
                    updateFilterChips(filterList)
                }
            }
        }
        viewModel.getLoadingState().observe(viewLifecycleOwner) { isLoading ->
            onLoadingChanged(isLoading)
        }
    }

    /**
     * Code 125 is the one passed to startIntentSenderForResult in showLocationSettingsDialog. OK
     * means the user turned location on, and tracking starts. Cancel shows the snackbar. Other
     * result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult requestCode: $requestCode resultCode: $resultCode")
        when (requestCode) {
            // request code of the location settings dialog
            125 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Timber.d("activity result ok") //location on
                        startLocationTracking()
                    }
                    Activity.RESULT_CANCELED -> {
                        Timber.d("activity result canceled")
                        showLocationSnackbar()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement MainActivityListener. onPause, onResume and
            // updateBottomNavVisibility call it without further checks.
            mMainActivityListener = context as MainActivityListener
        } catch (e: IllegalStateException) {
            throw IllegalStateException("activity must implement ToolbarListener", e)
        }
    }

    /**
     * An expanded bottom sheet takes the first back press and only collapses. After that, back
     * pops to the dashboard when the caller asked for it, or navigates up.
     */
    override fun onBackPressed() {
        Timber.d("onBackPressed")
        hideKeyboard()
        if (isBottomSheetExpanded) {
            collapseBottomSheet()
            return
        }
        activity?.let {
            if (overrideBackButton) {
                NavigationHelper.popBackToDashboard(it)
            } else {
                NavigationHelper.navigateUp(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressedCallbackEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FragmentMapBinding.inflate(inflater, container, false)

        return binding.root
    }


    /**
     * Resets the view model's map state only for maps opened with hidden filters. The binding
     * check covers a fragment destroyed before its view was ever created.
     */
    override fun onDestroy() {
        Timber.d("[%s]::[onDestroy]", className)
        if (hiddenFilters.isNotEmpty()) viewModel.resetMap()
        if (::binding.isInitialized) {
            binding.mapView.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * MapView lifecycle calls are forwarded by hand, as the Maps SDK requires for a MapView.
     * Nulling googleMap makes later cluster emissions go to pendingClusters until a new view gets
     * a new map.
     */
    override fun onDestroyView() {
        Timber.d("[%s]::[onDestroyView]", className)
        binding.mapView.onDestroy()
        super.onDestroyView()
        googleMap = null
        if (!isStateSaved) {
            hideKeyboard()
        }
    }

    override fun onLowMemory() {
        Timber.d("[%s]::[onLowMemory]", className)
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        Timber.d("[%s]::[onPause]", className)
        // Pairs with onResume: when showBottomNav is set, the listener gets
        // setBottomNavHidden(true) on resume and setBottomNavHidden(false) on pause.
        if (shouldHideBottomNav()) mMainActivityListener.setBottomNavHidden(false)
        binding.mapView.onPause()
        super.onPause()
    }

    /**
     * Only the first permission's result is checked. A denial shows the snackbar only when the
     * system would not show a rationale for that permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // request code of the location permission request
            5314 -> {
                Timber.d("location permission")
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates()
                } else if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) {
                    showLocationSnackbar()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The stored bounds are loaded asynchronously and only saved in lastMapBounds. They move the
     * camera only if onMapReady runs afterwards, not on a map that is already shown.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("[%s]::[onResume]", className)

        binding.mapView.onResume()

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMapBounds()?.let { setLastBounds(it) }
        }
        if (shouldHideBottomNav()) mMainActivityListener.setBottomNavHidden(true)
        updateBottomNavVisibility()
        hideKeyboard()
    }

    /**
     * The binding check covers state saved before the view exists. The MapView then writes its own
     * state into the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        Timber.d("[%s]::[onSaveInstanceState]", className)
        super.onSaveInstanceState(outState)
        if (::binding.isInitialized) {
            binding.mapView.onSaveInstanceState(outState)
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.d("[%s]::[onStart]", className)
        binding.mapView.onStart()
    }

    override fun onStop() {
        Timber.d("[%s]::[onStop]", className)
        binding.mapView.onStop()
        super.onStop()
    }

    /**
     * readArguments must run before bindViews, because bindViews reads the result type that
     * readArguments sets on the view model. mapView.onCreate must also come before getMapAsync in
     * initMap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        Timber.d("onViewCreated")
        binding.mapView.onCreate(savedInstanceState)
        bindViews()
    }

    /**
     * Rebuilds every marker from scratch on each delivery. selectedMarker is reset because clear
     * removes the old marker objects.
     */
    private fun displayClustersOnMap(clusters: ClustersModel) {
        Timber.d("[displayClustersOnMap] called with ${clusters.clusters.size} clusters")

        if (googleMap == null) {
            Timber.d("[displayClustersOnMap] GoogleMap not initialized, caching clusters in pendingClusters")
            pendingClusters = clusters
            return
        }

        var totalMarkersAdded = 0
        var markerToSelect: Marker? = null
        selectedMarker = null

        googleMap?.clear()

        clusters.clusters.forEach { cluster ->
            val position: GeoPosition? = cluster.coordinates?.center
            // Clusters without a centre are skipped and are not counted in totalMarkersAdded.
            if (position != null) {
                val latLng: LatLng = LatLng(position.latitude, position.longitude)
                val markerOptions: MarkerOptions = MarkerOptions().position(latLng)

                if (cluster.isData) {
                    val pickupPoint: PickupPointData? = cluster.data
                    Timber.d("[displayClustersOnMap] Adding single point marker: ${pickupPoint?.name}")
                    // A point counts as open only if it exists, is opened, is not full and is not
                    // on holiday. The same rule is used in the info window click handler.
                    val isOpen: Boolean = pickupPoint != null && pickupPoint.isOpened && !pickupPoint.isFull && !pickupPoint.isOnHoliday

                    // MarkerOptions setters return the same instance, so the icon, title and
                    // snippet set here are all on markerOptions when it is passed to addMarker.
                    val branchMarkerOptions: MarkerOptions = markerOptions.icon(
                        MapIconGenerator.getMarkerIcon(
                            requireContext(),
                            pickupPoint?.isBox ?: false,
                            isOpen,
                            cluster.isData
                        )
                    )

                    val title: MarkerOptions = branchMarkerOptions.title(pickupPoint?.name ?: "")
                    title.snippet(pickupPoint?.place ?: "")

                    val marker: Marker? = googleMap?.addMarker(markerOptions)
                    // A missing pickup point leaves the tag null, so clicking that marker is
                    // handled like a cluster click.
                    marker?.tag = pickupPoint?.externalId
                    totalMarkersAdded++

                    if (selectedBranchId != null && pickupPoint?.externalId == selectedBranchId) {
                        markerToSelect = marker
                    }
                } else {
                    Timber.d("[displayClustersOnMap] Adding cluster marker: dataNodesCount=${cluster.dataNodesCount}, childrenCount=${cluster.childrenCount}")

                    // Cluster markers show the number of data nodes both as the icon and as the
                    // title.
                    markerOptions.icon(MapIconGenerator.createCountIcon(requireContext(), cluster.dataNodesCount))
                        .title(cluster.dataNodesCount.toString())

                    val marker: Marker? = googleMap?.addMarker(markerOptions)
                    marker?.tag = null
                    totalMarkersAdded++
                }
            }
        }

        Timber.d("[displayClustersOnMap] Total markers added to map: $totalMarkersAdded")
        markerToSelect?.let { marker ->
            marker.showInfoWindow()
            selectedMarker = marker
        }
    }

    /**
     * Permission alone is not enough: the device location settings are checked next against the
     * request of the LocationLiveData singleton.
     */
    private fun startLocationUpdates() {
        checkLocationSettings(LocationLiveData.getInstance().locationRequest, requireActivity())
    }

    /**
     * Handles each location fix from LocationLiveData. While isLocationDialogNeeded returns true,
     * the fix is treated as the first one: the flag is flipped, the camera jumps to zoom 15 at the
     * user, and that location is sent to the view model.
     */
    private fun onUserLocationChanged(
        map: GoogleMap,
        userLocation: Location,
        listener: LocationSource.OnLocationChangedListener?
    ) {
        Timber.d("userLocation : $userLocation")

        val isFirstLocation = viewModel.isLocationDialogNeeded()

        if (isFirstLocation) {
            viewModel.setLocationDialogDismissed(true)
            val latitude: Double = userLocation.latitude
            val longitude: Double = userLocation.longitude
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15.0f))
        }

        // Read after moveCamera, so on a first fix the bounds describe the zoom-15 view around the
        // user.
        val bounds: LatLngBounds = map.projection.visibleRegion.latLngBounds
        if (isFirstLocation) {
            viewModel.updateLocation(15.0f, userLocation, bounds)
        }
        val zoom: Float = map.cameraPosition.zoom
        val target: LatLng = map.cameraPosition.target
        this.lastMapBounds = MapBoundsModel(
            zoom,
            target,
            bounds
        )
        // Passing the fix on to the map's listener is what moves the blue my-location dot.
        listener?.onLocationChanged(userLocation)
    }

    private fun checkLocationPermission() {
        // Any location permission, fine or coarse, is enough to go on to the settings check.
        if (PermissionHelper.hasAnyLocationPermission(requireActivity())) {
            startLocationUpdates()
            return
        }
        // Where a rationale is due, a snackbar with a settings action replaces the request. Below
        // Android 12 only fine location is requested; from Android 12 on, fine and coarse are
        // requested together, as that version expects.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) showLocationSnackbar()
        else locationPermissionLauncher.launch(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PermissionHelper.fineLocationPermission
            else PermissionHelper.fineAndCoarseLocationPermissions
        )
    }

    /**
     * A single granted entry is enough. For example, coarse granted with fine denied still starts
     * updates. An empty map, such as from a cancelled request, ends in the snackbar.
     */
    private fun onPermissionResult(locationPermissionsResult: Map<String, @JvmSuppressWildcards Boolean>) {
        locationPermissionsResult.entries.takeUnless { it.isEmpty() }?.let {
            for (entry in it) if (entry.value) {
                startLocationUpdates()
                return
            }
        }
        Timber.d("Permission not granted")
        showLocationSnackbar()
    }

    /**
     * Suggestion rows move the camera to their bounds instead of opening a point. A row with a
     * blank branch id is only logged.
     */
    private fun onListItemClick(listModel: MapListModel) {
        hideKeyboard()
        collapseBottomSheet()
        listModel.branchId.let {
            Timber.i("onListItemClick branchId: $it")
            when {
                listModel.isSuggestion() -> {
                    showBoundsAfterLayout(listModel.getBounds())
                }
                it.isNotBlank() -> {
                    openBranchById(
                        listModel.isActive,
                        listModel.isFull,
                        listModel.canBeSelected,
                        it,
                        exchangePointId = listModel.exchangePointId ?: ""
                    )
                }
                else -> {
                    Timber.e("branch id is empty")
                }
            }
        }
    }

    /**
     * Posted with a short delay so the camera move follows the bottom sheet collapse started in
     * onListItemClick.
     */
    private fun showBoundsAfterLayout(bounds: LatLngBounds) {
        binding.coordinatorLayout.postAfterShortDelay {
            applyGeoapifyLocation(bounds)
        }
    }

    /**
     * Clears the search text and the list, animates to the suggestion's bounds, then after the
     * long delay reports those bounds to the view model. The reported centre is the bounds'
     * centre, not the camera target.
     */
    private fun applyGeoapifyLocation(bounds: LatLngBounds) {
        Timber.d("set geoapify location to map")
        binding.searchView.setSearchText("")
        pickupPointAdapter.setItems(listOf())
        googleMap?.let { safeMap ->
            moveCameraToBounds(safeMap, bounds)
            binding.mapView.postAfterLongDelay {
                updateViewModelBounds(
                    safeMap,
                    bounds
                )
            }
        }
    }

    private fun updateViewModelBounds(map: GoogleMap, bounds: LatLngBounds) {
        viewModel.updateMapBounds(
            MapBoundsModel(
                map.cameraPosition.zoom,
                bounds.center,
                bounds
            )
        )
    }

    /**
     * The action opens the permission settings; a long snackbar leaves time to tap it.
     */
    private fun showLocationSnackbar() {
        val snackbar = Snackbar.make(
            binding.coordinatorLayout,
            getString(R.string.enable_location),
            Snackbar.LENGTH_LONG
        )
        snackbar.show()
        snackbar.setAction(getString(R.string.location_settings_action)) { openPermissionSettings() }
    }

    /**
     * Uses 150 px padding around the bounds. Any exception, such as newLatLngBounds failing before
     * the map has a size, is only logged, and the camera stays where it is.
     */
    private fun moveCameraToBounds(
        map: GoogleMap,
        latLngBounds: LatLngBounds?
    ) {
        try {
            latLngBounds?.let {
                val cameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(it, 150)
                map.animateCamera(cameraUpdate)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun onSearchInput(sequence: CharSequence) {
        onSearchTextChanged(sequence)
    }

    /**
     * Text is trimmed, so whitespace alone counts as empty and hides the clear button. When
     * offline, the text never reaches the view model, which keeps its previous search.
     */
    private fun onSearchTextChanged(charSequence: CharSequence) {
        val text = charSequence.toString().trim()
        if (text.isEmpty()) binding.searchView.hideClearButton()
        else binding.searchView.showClearButton()

        if (!requireContext().isOnline()) {
            Timber.e("onSearchViewTextChanged device is offline")
            Snackbar.make(binding.coordinatorLayout, getString(R.string.error_offline_alert), Snackbar.LENGTH_LONG).show()
            return
        }
        viewModel.setSearchText(text)
    }

    private fun openBranchDetail(branchDetail: BranchDetailData) {
        activity?.let { NavigationHelper.openBranchDetail(it, branchDetail, holidayContext) }
    }

    /**
     * Replaces the map's location source with one backed by LocationLiveData. Enabling the
     * my-location layer makes the map call activate, which starts observing; deactivate removes
     * the observer.
     */
    private fun startLocationTracking() {
        googleMap?.let { safeMap ->
            Timber.d("[%s]::[startLocationTracking]", className)
            safeMap.setLocationSource(object : LocationSource {
                private var observer: Observer<Location?>? = null
                override fun activate(listener: LocationSource.OnLocationChangedListener) {
                    if (activity != null) {
                        Timber.d("[%s]::[startLocationTracking]::[activate]", logTag)
                        observer = Observer<Location?> { location ->
                            location?.also { onLocationUpdate(safeMap, it, listener) }
                        }
                        if (view != null && observer != null) {
                            // Observing with viewLifecycleOwner also removes the observer when the
                            // view is destroyed.
                            LocationLiveData.getInstance().observe(viewLifecycleOwner, observer!!)
                        }
                    }
                }

                override fun deactivate() {
                    Timber.d("[%s]::[startLocationTracking]::[deactivate]", logTag)
                    if (view != null && observer != null) {
                        LocationLiveData.getInstance().removeObserver(observer!!)
                    }
                }
            })
            safeMap.isMyLocationEnabled = true
        }
    }

    private fun onLocationUpdate(
        map: GoogleMap,
        location: Location,
        listener: LocationSource.OnLocationChangedListener?
    ) {
        onUserLocationChanged(map, location, listener)
    }

    private
    /**
     * Stops any fling before the items are swapped, so the list does not keep scrolling over the
     * new contents.
     */
    fun updateList(dataList: List<MapListModel>) {
        Timber.d("list data size: ${dataList.size}")
        binding.recyclerView.stopScroll()
        pickupPointAdapter.setItems(dataList)
    }

    private
    /**
     * Each filter emission rebuilds all chips and triggers a map reload for the current bounds.
     * For example, two checked filters show a counter of 2 and hide the filter icon; with zero
     * checked, the counter hides and the icon shows.
     */
    fun updateFilterChips(dataList: List<MapFilterModel>) {
        val context = binding.chipGroup.context
        val selectedFilterCount = dataList.count(MapFilterModel::isChecked)

        Timber.d("filter list size: ${dataList.size}, selectedFilterCount: $selectedFilterCount")

        binding.filterCounter.text = selectedFilterCount.toString()
        binding.filterCounter.isVisible = selectedFilterCount > 0
        binding.filterIcon.isVisible = selectedFilterCount <= 0

        binding.chipGroup.removeAllViews()
        dataList.forEach { filter: MapFilterModel ->
            val chip = createFilterChip(filter, context)
            binding.chipGroup.addView(chip)
        }
        viewModel.reloadMapForBounds()
    }

    /**
     * Must run after readArguments: the FAB is shown only for the Setting and the two favourite
     * result types, and it navigates up.
     */
    private fun bindViews() {
        initMap()
        pickupPointAdapter = PickupPointListAdapter (this::onListItemSelected)
        binding.fab.visibility = if(viewModel.getResultType() == MapFragmentResultType.FavoritePlacesZbox ||
            viewModel.getResultType() == MapFragmentResultType.Setting ||
            viewModel.getResultType() == MapFragmentResultType.FavoritePlacesPickupPoint)  View.VISIBLE else View.GONE
        binding.fab.setOnClickListener(::onBackButtonClick)
        binding.recyclerView.adapter = pickupPointAdapter
        binding.searchView.setOnTextTouchedListener(::onSearchTextTouched)
        // debounce(500) delivers only the text present after a 500 ms pause. Typing four letters
        // quickly therefore results in one search call.
        binding.searchView.textChanges()
            .debounce(500)
            .onEach(::onSearchInput)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.bottomSheetLayout.setOnClickListener(::onFilterButtonClick)
    }

    private fun onListItemSelected(branch: MapListModel) {
        onListItemClick(
            branch
        )
    }

    private fun onBackButtonClick(view: View) {
        activity?.let { activity ->
            NavigationHelper.navigateUp(activity)
        }
    }

    private fun onSearchTextTouched() {
        viewModel.showSearchHistory()
    }

    private
    /**
     * Turns off the map toolbar, styles the my-location button and applies padding. Night mode
     * loads the raw night style; a parse failure or a missing resource is only logged. Day mode
     * sets a null style, which restores the default look.
     */
    fun setupMap(map: GoogleMap, context: Context) {
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = true
        styleMyLocationButton()
        map.setMapPadding(context)

        if ((context.resources.isNightMode)) {
            try {
                val success: Boolean = map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.map_night_theme
                    )
                )
                if (success) {
                    return
                } else {
                    Timber.e("Style parsing failed.")
                    return
                }
            } catch (e: Resources.NotFoundException) {
                Timber.e("Can't find style. Error: $e")
            }
        } else {
            map.setMapStyle(null)
        }
    }

    /**
     * Opens the external filter screen with the filter parameters from this fragment's arguments,
     * not with the chips' current state.
     */
    private fun onFilterButtonClick(view: View) {
        activity?.let {
            viewModel.trackFiltersClicked()
            NavigationHelper.openMapWithExternalFilters(it, getFilterParameters())
        }
    }

    private
    /**
     * The chip id is set to the filter id so that onChipCheckedChanged can map a toggle back to
     * its filter. A restricted chip cannot be checked: if it is checked, it shows a tinted checked
     * icon, and a tap shows the restriction's error message, if it has one.
     */
    fun createFilterChip(
        filter: MapFilterModel,
        context: Context
    ): Chip {
        val chip = Chip(context)
        chip.id = filter.id
        chip.setText(context.getString(filter.textResId))
        chip.setChipIconResource(R.drawable.filter_ic_chip_default)

        chip.isChecked = filter.isChecked
        chip.isChipIconVisible = !filter.isChecked
        chip.setCheckedIconResource(R.drawable.filter_ic_chip_checked)

        val restriction = filter.interactionRestriction
        if (restriction is FilterInteractionRestrictionType.InteractionsDisabled) {
            chip.isActivated = true
            chip.isCheckable = false

            if (chip.isChecked) {
                chip.setChipIconResource(R.drawable.filter_ic_chip_checked)
                chip.isChipIconVisible = true
                chip.chipIconTint = context.getColorStateList(R.color.colorDisabledEmphasis)
            }

            chip.setOnClickListener { view ->
                restriction.errorMessage?.asString(context)?.let { message ->
                    view.postAfterShortDelay {
                        showChipMessage(
                            message
                        )
                    }
                }
            }
        } else chip.setOnCheckedChangeListener { buttonView, isChecked ->
            onChipCheckedChanged(
                chip,
                buttonView,
                isChecked
            )
        }

        return chip
    }

    private
    /**
     * Hides the default icon while checked so only the checked icon shows, then toggles the filter
     * in the view model by chip id.
     */
    fun onChipCheckedChanged(
        chip: Chip,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        Timber.d("checked: $isChecked")
        chip.isChipIconVisible = !isChecked

        viewModel.updateFilterById(id = buttonView.getId())
    }

    private
    fun showChipMessage(message: String) {
        Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_LONG).show()
    }

    private
    /**
     * Asks the device whether its location settings satisfy the request; the answer is handled in
     * onLocationSettingsResult.
     */
    fun checkLocationSettings(locationRequest: LocationRequest, context: Context) {
        val locationSettingsRequestBuilder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
        val locationSettingsTask: Task<LocationSettingsResponse> =
            settingsClient.checkLocationSettings(locationSettingsRequestBuilder.build())
        locationSettingsTask.addOnCompleteListener { task: Task<LocationSettingsResponse> ->
            onLocationSettingsResult(locationSettingsTask, task)
        }
    }

    private
    /**
     * Both arguments are the same task. getResult rethrows a failure as ApiException. Success
     * starts tracking; RESOLUTION_REQUIRED leads, through the view model's permission check, to
     * the settings dialog, but only while the fragment is added. Any other status code is ignored.
     */
    fun onLocationSettingsResult(
        locationSettingsTask: Task<LocationSettingsResponse>,
        ignored: Task<LocationSettingsResponse>
    ) {
        try {
            locationSettingsTask.getResult(ApiException::class.java)
            startLocationTracking()
        } catch (exception: ApiException) {
            when (exception.getStatusCode()) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    val resolvable = exception as ResolvableApiException
                    if (isAdded) {
                        viewModel.checkLocationPermission {
                            resolveLocationSettings(
                                resolvable
                            )
                        }
                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                } catch (e: ClassCastException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun resolveLocationSettings(e: ResolvableApiException) {
        showLocationSettingsDialog(e)
    }

    /**
     * Records that the dialog was shown, then starts the resolution with request code 125, which
     * onActivityResult handles.
     */
    private fun showLocationSettingsDialog(e: ResolvableApiException) {
        Timber.d("showLocationDialog")

        viewModel.recordLocationDialogShown()

        startIntentSenderForResult(
            e.resolution.intentSender,
            125,
            null,
            0,
            0,
            0,
            null
        )
    }

    private
    fun setLastBounds(mapBounds: MapBoundsModel) {
        this.lastMapBounds = mapBounds
    }

    private
    /**
     * Finds the map's built-in my-location button by its tag and moves it to the top right. It
     * gets a custom icon and padding_12 on the left, top and right, with none at the bottom. If
     * the button is not found, the exception is only logged.
     */
    fun styleMyLocationButton() {
        try {
            val rootViewOfGoogleMap: ImageView =
                binding.mapView.findViewWithTag("GoogleMapMyLocationButton")
            val locationButton =
                RelativeLayout.LayoutParams(rootViewOfGoogleMap.layoutParams)
            locationButton.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            locationButton.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
            rootViewOfGoogleMap.setImageResource(R.drawable.ic_location_arrow)

            val paddingEnd = getDimenPixelSize(R.dimen.padding_12)
            rootViewOfGoogleMap.setPadding(paddingEnd, paddingEnd, paddingEnd, 0)

            rootViewOfGoogleMap.setLayoutParams(locationButton)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Kept as one instance so that removeCallbacks can cancel a pending hide.
     */
    private val hideProgressRunnable = Runnable { hideProgressBar(false) }

    /**
     * Hiding waits 400 ms, and a new loading start inside that window cancels the hide. For
     * example, false at 0 ms followed by true at 200 ms keeps the bar visible without a flicker.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        if(isLoading) {
            binding.progressBar.removeCallbacks(hideProgressRunnable)
            binding.progressBar.post { showProgressBar(isLoading) }
        } else {
            binding.progressBar.postDelayed(hideProgressRunnable, 400)
        }
    }

    private fun showProgressBar(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun hideProgressBar(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Clears the search text, then sends the camera zoom, the camera target and the visible region
     * to the view model.
     */
    private fun reportMapBounds(map: GoogleMap) {
        binding.searchView.setSearchText("")
        viewModel.updateMapBounds(
            MapBoundsModel(
                map.cameraPosition.zoom,
                map.cameraPosition.target,
                map.projection.visibleRegion.latLngBounds
            )
        )
    }

    private
    /**
     * The order of checks decides which message is shown. Without a required check, or in
     * favourites mode, the point opens at once. Otherwise full wins over inactive, which wins over
     * not selectable. For example, a full and inactive point shows only the "full" alert.
     */
    fun openBranchById(isActive: Boolean, isFull: Boolean, canBeSelected: Boolean, branchId: String, exchangePointId: String) {
        Timber.i("open branch by id: $branchId, isActive: $isActive, isFull: $isFull")
        if (!requiresBranchCheck) {
            openBranch(branchId, exchangePointId)
        } else if (isFavoritesMode) {
            openBranch(branchId, exchangePointId)
        } else if (isFull) {
            Timber.e("branch full")
            Snackbar.make(binding.coordinatorLayout, getString(R.string.branch_is_full_alert), Snackbar.LENGTH_LONG).show()
        } else if (!isActive) {
            Timber.e("branch not active")
            Snackbar.make(binding.coordinatorLayout, getString(R.string.branch_not_active_alert), Snackbar.LENGTH_LONG).show()
        } else if (!canBeSelected) {
            Timber.e("branch can not be selected")
            Snackbar.make(binding.coordinatorLayout, getString(R.string.branch_can_not_be_selected_alert), Snackbar.LENGTH_LONG).show()
        } else {
            openBranch(branchId, exchangePointId)
        }
    }

    /**
     * Offline devices get a snackbar and nothing opens. The Setting and favourite types return the
     * id with every "I_" removed, Package returns the raw id, redirection navigates directly, and
     * DEFAULT loads the detail, which opens when uiEventFlow delivers NavigateTo.
     */
    private fun openBranch(branchId: String, exchangePointId: String) {
        if (!requireContext().isOnline()) {
            Timber.e("device offline")
            Snackbar.make(binding.coordinatorLayout, getString(R.string.error_offline_alert), Snackbar.LENGTH_LONG).show()
            return
        }

        when (viewModel.getResultType()) {
            MapFragmentResultType.Setting,
                MapFragmentResultType.FavoritePlacesZbox,
                MapFragmentResultType.FavoritePlacesPickupPoint,-> {
                setFragmentResult("request_key_open_map_from_setting", bundleOf("setting_branch_bundle" to branchId.replace("I_", "")))
                viewModel.navigateUp()
            }
            MapFragmentResultType.Package -> {
                setFragmentResult("request_key_open_map_from_package", bundleOf(
                    "package_branch_bundle" to branchId))
                viewModel.navigateUp()
            }
            MapFragmentResultType.PacketRedirection ->{
                activity?.let { NavigationHelper.openRedirectPacket(it, branchId) }
            }
            MapFragmentResultType.DEFAULT -> {
                viewModel.getPickupPointDetail(branchId, exchangePointId)
            }
        }
    }

    private
    /**
     * Uses the typed getter from API 33 on. Older versions drop array elements of any other type.
     * A missing key or missing arguments give an empty list.
     */
    fun getFilterParameters(): List<MapFilterUiParameter> {
         return arguments?.run {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArray("argument_key_extra_filter_parameters", MapFilterUiParameter::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableArray("argument_key_extra_filter_parameters")?.filterIsInstance<MapFilterUiParameter>()?.toTypedArray()
            }) ?: emptyArray()
        }?.asList() ?: emptyList()
    }

    private
    /**
     * Reads the hidden filters the same way, from their own argument key.
     */
    fun getHiddenFilterParameters(): List<MapFilterParameter> {
        return arguments?.run {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArray("argument_key_extra_hidden_filter_parameters", MapFilterParameter::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableArray("argument_key_extra_hidden_filter_parameters")?.filterIsInstance<MapFilterParameter>()?.toTypedArray()
            }) ?: emptyArray()
        }?.asList() ?: emptyList()
    }

    private fun shouldHideBottomNav() = showBottomNav

    private
    /**
     * The result type defaults to DEFAULT when it is absent or of another type. hiddenFilters
     * keeps only what getAppCountries returns, while the view model receives the full hidden list.
     * The arguments must hold the holiday context string, or the non-null assertion throws.
     */
    fun readArguments() {
        overrideBackButton = arguments?.getBoolean("argument_key_override_back_button") == true

        val type = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("argument_key_extra_map_result_type", MapFragmentResultType::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("argument_key_extra_map_result_type") as? MapFragmentResultType
            }
        } ?: MapFragmentResultType.DEFAULT

        val hiddenFilters = getHiddenFilterParameters()
        val externalFilters = getFilterParameters()
        this.hiddenFilters = hiddenFilters.getAppCountries()
        showBottomNav = arguments?.getBoolean("argument_key_extra_hide_bottom_nav") ?: true

        branchLocation = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("argument_key_extra_branch_location", LocationModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("argument_key_extra_branch_location") as? LocationModel
            }
        }

        hasBranchLocation = branchLocation != null
        hasSingleFilter = (this.hiddenFilters.size == 1) && !hasBranchLocation
        // A point check is needed when any app countries are hidden or when the map serves packet
        // redirection.
        requiresBranchCheck = this.hiddenFilters.isNotEmpty() || type == MapFragmentResultType.PacketRedirection
        isFavoritesMode = type in setOf(
            MapFragmentResultType.Setting,
            MapFragmentResultType.FavoritePlacesZbox,
            MapFragmentResultType.FavoritePlacesPickupPoint
        )

        viewModel.setResultType(type)
        viewModel.setMapArguments(externalFilters, hiddenFilters)

        updateBottomNavVisibility()

        val general = arguments?.getBoolean("argument_key_general_map") ?: false

        val contextName = arguments?.getString("argument_key_extra_holiday_context")!!
        holidayContext = HolidayContext.valueOf(contextName)

        viewModel.applyHolidayContext(holidayContext, general)
    }

    /**
     * Calls onRetry on the listener when the bottom navigation should show, and onNavigationUp
     * otherwise. It runs both from readArguments and from onResume.
     */
    private fun updateBottomNavVisibility() {
        if (showBottomNav) {
            mMainActivityListener.onRetry()
        } else {
            mMainActivityListener.onNavigationUp()
        }
    }

    private fun collapseBottomSheet() {
        BottomSheetBehavior.from(binding.contentLayout).setState(BottomSheetBehavior.STATE_COLLAPSED)
    }
}
