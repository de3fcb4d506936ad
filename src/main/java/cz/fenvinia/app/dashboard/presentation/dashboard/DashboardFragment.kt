/*
 * Drives the dashboard screen: it builds the lists and pagers for rating prompts, promotions and
 * FAQ entries, then feeds them from the view model's LiveData and Flow outputs. Location flows
 * through two paths. A passive last-known fix is taken on creation and on refresh, and loads the
 * home feed. An explicit request from the nearby-branch button walks through permission, location
 * settings and a fresh fix, and loads the closest branch. The mutable flag canAddSharedPackage is
 * written by three observers and read whenever the action dialog or a detail page is opened, so
 * the latest write wins. fusedLocationClient must be assigned by refreshLocation before any
 * location callback uses it.
 */
package cz.fenvinia.app.dashboard.presentation.dashboard

import android.app.Activity
import android.content.IntentSender
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import cz.fenvinia.app.R
import cz.fenvinia.app.branches.domain.model.BranchDetailData
import cz.fenvinia.app.common.extensions.getStringFromResources
import cz.fenvinia.app.common.extensions.dimenOf
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.common.view.custom.SpaceHorizontalItemDecoration
import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace
import cz.fenvinia.app.dashboard.model.enums.DashboardAction
import cz.fenvinia.app.dashboard.model.enums.DetailPageTypeEnum
import cz.fenvinia.app.dashboard.model.view.NearbyBranchModel
import cz.fenvinia.app.dashboard.model.view.PageModel
import cz.fenvinia.app.dashboard.model.view.WarningMessageModel
import cz.fenvinia.app.dashboard.presentation.rating.RatingPickupPointFragment
import cz.fenvinia.app.dashboard.view.OffsetPageTransformer
import cz.fenvinia.app.dashboard.view.adapter.FaqListAdapter
import cz.fenvinia.app.dashboard.view.adapter.PromotionListAdapter
import cz.fenvinia.app.dashboard.view.fragment.DashboardActionDialogFragment
import cz.fenvinia.app.databinding.FragmentDashboardBinding
import cz.fenvinia.app.map.PermissionHelper
import cz.fenvinia.app.map.requestCurrentLocation
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.core_ui.util.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(),
    DashboardActionDialogFragment.DashboardActionListener {

    private val viewModel: DashboardViewModel by viewModels()

    /**
     * Kept as fields so the LiveData observers can submit lists to them; they stay null until
     * initViews creates them.
     */
    private var adapterNotificationCenter: PromotionListAdapter? = null
    private var adapterFaqList: FaqListAdapter? = null


    private var pickupPointAdapter: DashboardPickupPointAdapter? = null
    private lateinit var binding: FragmentDashboardBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Starts true and is overwritten by canUserSendPackagesSync, the can-send LiveData and
     * featureConfigurationFlow, in whatever order they deliver.
     */
    private var canAddSharedPackage: Boolean = true

    /**
     * Each permission name maps to whether it was granted; the map goes to
     * handlePermissionsResult.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            handlePermissionsResult(permissions)
    }

    /**
     * Receives the outcome of the system dialog launched by onLocationSettingsFailure; only
     * RESULT_OK goes on to request a fresh location, and a cancel just logs.
     */
    private val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Timber.d("location dialog result ok")
            initLocationListener()
        } else {
            Timber.d("location dialog result canceled")
        }
    }

    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Timber.d("requestNotificationPermission $isGranted")
        }

    /**
     * Only the two actions that showActionDialog can offer are handled; any other value is logged
     * as an error and otherwise ignored.
     */
    override fun onActionClick(action: DashboardAction) {
        when (action) {
            DashboardAction.ADD_SHARED_PACKAGE -> openAddSharedPackage()
            DashboardAction.RETURN_PACKAGE -> openReturnPackage()
            else -> Timber.e("Unknown action: $action")
        }
    }

    private fun openAddSharedPackage() {
        NavigationHelper.openSendStart(requireActivity())
    }

    private fun openReturnPackage() {
        // Tracking and navigation both sit inside the block, so neither happens unless
        // runIfCanSendPackage runs it.
        runIfCanSendPackage {
            viewModel.trackEvent(TrackedEventEnum.RETURN_PACKAGE_BUTTON_CLICKED)
            NavigationHelper.openPackageReturn(requireActivity())
        }
    }

    companion object {
        private val TAG: String = DashboardFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("[%s]::[onCreateView]", TAG)

        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        // The header starts hidden and is shown only when the info LiveData reports a badge
        // through onBadgeVisibilityChanged.
        binding.setHeaderVisible(false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A tab's root shows the bottom bar, as the map and the profile do (it starts hidden).
        mMainActivityListener.showBottomNavigation()
        // Sent on every resume, so the rating prompts are refetched each time the user comes back
        // to this screen.
        viewModel.onEvent(DashboardEvent.GetRatingPickupPointThatNeedToBeRated)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Besides loading the feed, this assigns the lateinit fusedLocationClient that the later
        // location callbacks depend on.
        refreshLocation(false)
        setFragmentResultListener(RatingPickupPointFragment.resultKey) { _, bundle ->
            val result = bundle.getBoolean(RatingPickupPointFragment.argumentKey, false)
            Timber.d("Pickup point result: $result")
            if (result) {
                Timber.d("Pickup point refresh:")
                viewModel.onEvent(DashboardEvent.GetRatingPickupPointThatNeedToBeRated)
            }
        }
    }

    private fun handleLocationResult(task: Task<Location>) {
        // Reading result is only reached from the current-location callback; a null fix does
        // nothing, while a real one loads the closest branch and stores the location.
        val location = task.result
        if (location != null) {
            Timber.d("location: $location")
            viewModel.loadClosestBranchData(location)
            viewModel.setLocation(location)
        }
    }

    private fun onRefresh() {
        // Passing true asks the view model to update the nearby branch as well, unlike the first
        // load from onViewCreated.
        refreshLocation(true)
        viewModel.updatePacketsFromApi()
        viewModel.onEvent(DashboardEvent.GetRatingPickupPointThatNeedToBeRated)
    }

    private fun initViews() {

        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        binding.header.button.setOnClickListener { openHelp(it) }
        binding.dashboardRatingPickupPointRecycler.apply {
            // Each list is set up only while its adapter is unset, so running this again on the
            // same view adds no second decoration or snap helper.
            if (adapter == null) {
                pickupPointAdapter = DashboardPickupPointAdapter(
                    openRatingPlace = {
                        openRatingPlace(it)
                    },
                    closeRatingDialog = {
                        closeRatingDialog(it)
                    }
                )
                adapter = pickupPointAdapter
                addItemDecoration(SpaceHorizontalItemDecoration(dimenOf(R.dimen.space_u)))
                // Snaps the horizontal rating cards so that one settles centred after a fling.
                LinearSnapHelper().attachToRecyclerView(this)
            }
        }
        binding.send.button.setOnClickListener { onAddPackageClick() }
        binding.send.button2.setOnClickListener { onReturnPackageButtonClick() }
        binding.promotionList.viewPager.apply {
            if (adapter == null) {
                adapterNotificationCenter = PromotionListAdapter { openPage(it, DetailPageTypeEnum.PROMOTION) }
                // Keeps up to three pages on each side alive, so neighbouring promotions are laid
                // out and OffsetPageTransformer can offset them.
                offscreenPageLimit = 3
                setPageTransformer(OffsetPageTransformer())
                adapter = adapterNotificationCenter
                // The empty tab configuration gives tabs no text; attaching only keeps the tab
                // indicators in step with the pager's pages.
                TabLayoutMediator(binding.promotionList.tabLayout, binding.promotionList.viewPager) { _, _ -> }.attach()
            }
        }
        binding.faqList.recyclerView.apply {
            if (adapter == null) {
                adapterFaqList = FaqListAdapter { openPage(it, DetailPageTypeEnum.FAQ) }
                setHasFixedSize(true)
                adapter = adapterFaqList
                addItemDecoration(SpaceHorizontalItemDecoration(this@DashboardFragment.dimenOf(R.dimen.space_u)))
            }
        }
    }

    private fun onReturnPackageButtonClick() {
        runIfCanSendPackage {
            // Tracks a different event than openReturnPackage, although both reach the same return
            // flow.
            viewModel.trackPackageSendStartEvent()
            NavigationHelper.openPackageReturn(requireActivity())
        }
    }

    private fun onAddPackageClick() {
        showActionDialog()
    }

    override fun initObservers() {
        super.initObservers()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is RESUMED and restarts on each resume. An empty list
            // hides the recycler without clearing the adapter, so the old cards reappear at once
            // if the list fills again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect { state ->
                    Timber.d("Received new state. PickupPointRating count: ${state.ratingPlaceList.size}")
                    if (state.ratingPlaceList.isNotEmpty()) {
                        Timber.i("Pickup point -> show")
                        setRatingRecyclerVisible(true)
                        pickupPointAdapter?.submitList(state.ratingPlaceList)
                    } else {
                        Timber.i("Pickup point -> invisible")
                        setRatingRecyclerVisible(false)
                    }
                }
            }
        }


        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // No repeatOnLifecycle here: events are collected from view creation until the
                // view is destroyed, and only snackbar events have an effect.
                viewModel.getEventsFlow().collect { event ->
                    when (event) {
                        is UiEvent.ShowSnackbar ->
                            event.showSnackbar(binding.root, event)
                        else -> Unit
                    }
                }
            }
        }

        // Runs on the fragment's own lifecycle, polling for new notifications every 30 seconds
        lifecycleScope.launchWhenStarted {
            // Read once when the loop starts, before the first poll, so the flag has a value even
            // if the other sources have not delivered yet.
            val canSendPackages = viewModel.canUserSendPackagesSync()
            canAddSharedPackage = canSendPackages
            // The loop never ends by itself; launchWhenStarted pauses it below STARTED, and
            // cancelling the fragment's scope stops it. For example, three polls take about a
            // minute, at 30_000 ms apart.
            while (true) {
                viewModel.getNewNotifications()
                delay(30_000)
            }
        }

        with(viewLifecycleOwner) {
            viewModel.getFaqLiveData().observe(this) { onFaqListChanged(it) }
            viewModel.getPromotionLiveData().observe(this) { onPromotionListChanged(it) }
            viewModel.getNearbyBranchLiveData().observe(this) { onNearbyBranchChanged(it) }
            viewModel.getNewNotificationsLiveData().observe(this) { it?.let { onWarningChanged(it) } }
            // SingleEventObserver wraps these observers, unlike the plain ones above, because
            // their values are one-shot events.
            viewModel.getInfoLiveData().observe(this, SingleEventObserver { onBadgeVisibilityChanged(it) })
            viewModel.getErrorMessageLiveData().observe(this, SingleEventObserver { errorMessage ->
                if (errorMessage == null || errorMessage.isBlank()) return@SingleEventObserver
                Timber.e("errorMessage: $errorMessage")
                val noInternetMessage = getStringFromResources(R.string.dashboard_no_internet_message, requireContext())
                // Text equal to the no-internet resource string is shown in the warning banner
                // with an empty url, and tapping that banner then refreshes location. Any other
                // non-blank text goes to a long snackbar.
                if (errorMessage == noInternetMessage) {
                    onWarningChanged(WarningMessageModel(noInternetMessage, ""))
                } else
                    Snackbar.make(binding.dashboardRoot, errorMessage, Snackbar.LENGTH_LONG).show()
            })
            viewModel.getCanSendPackagesLiveData().observe(this, SingleEventObserver { onCanSendPackageChanged(it) })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.featureConfigurationFlow.collect {
                    // Overwrites whatever the can-send LiveData or the sync check stored last.
                    canAddSharedPackage = it
                }
            }
        }
    }

    private fun onCanSendPackageChanged(canSendPackage: Boolean) {
        Timber.d("canSendPackage: $canSendPackage")
        canAddSharedPackage = canSendPackage
    }

    private fun onBadgeVisibilityChanged(showBadge: Boolean) {
        Timber.d("showBadge: $showBadge")
        binding.setHeaderVisible(showBadge)
    }

    private fun onFaqListChanged(list: List<PageModel>) {
        updateFaqList(list)
    }

    private fun onPromotionListChanged(list: List<PageModel>) {
        updatePromotionList(list)
    }

    private fun onNearbyBranchChanged(model: NearbyBranchModel?) {
        bindNearbyBranch(model)
    }

    private fun refreshLocation(updateNearbyBranch: Boolean) {
        // A new client is fetched on every call, so after a refresh later callbacks use the newest
        // instance.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val hasLocationPermissions = PermissionHelper.hasAnyLocationPermission(requireActivity())
        fetchNearbyBranches(hasLocationPermissions, updateNearbyBranch)
    }

    private fun onWarningChanged(model: WarningMessageModel) {
        bindWarningMessage(model)
    }

    private fun openHelp(view: View) {
        activity?.let {
            NavigationHelper.openHelp(it)
        }
    }

    private fun updatePromotionList(pageList: List<PageModel>) {
        // Receives true when the list has items; the promotion binding decides how to show each
        // state.
        binding.promotionList.setEmpty(pageList.isNotEmpty())
        adapterNotificationCenter?.submitList(pageList)
    }

    private fun openPage(pageModel: PageModel, type: DetailPageTypeEnum) {
        activity?.let {
            // The enum's name is passed as the page type, along with the current shared-package
            // flag, so the detail screen sees the value at the moment of the click.
            NavigationHelper.openPageDetail(it, pageModel.id, type.name, canAddSharedPackage)
        }
    }

    private fun updateFaqList(pageList: List<PageModel>) {
        binding.faqList.setFaqVisible(pageList.isNotEmpty())
        adapterFaqList?.submitList(pageList)
    }

    private fun bindNearbyBranch(model: NearbyBranchModel?) {
        // Both this and bindWarningMessage stop the swipe spinner, so a refresh ends when either a
        // branch or a warning arrives.
        binding.swipeRefresh.isRefreshing = false
        binding.nearbyBranch.setNearbyBranch(model)
        // The click listeners are rebound on every emission, so a click uses the model from the
        // latest emission.
        binding.nearbyBranch.button.setOnClickListener { onNearbyBranchClicked(model) }
        binding.nearbyBranch.detailButton.setOnClickListener { this.onNearbyBranchButtonClick() }
    }

    private fun onNearbyBranchClicked(model: NearbyBranchModel?) {
        // Opening is posted with a short delay rather than done in the click callback itself.
        binding.dashboardRoot.postAfterShortDelay { openNearbyBranch(model) }
    }

    private fun openNearbyBranch(model: NearbyBranchModel?) {
        activity?.let {
            // A null model leaves the click with no effect.
            if (model != null) {
                NavigationHelper.openBranchDetail(
                    it, BranchDetailData(model.branchId, model.exchangePointId), HolidayContext.PICKUP)
            }
        }
    }

    private fun onNearbyBranchButtonClick() {
        // Without any location permission the user is asked for it; with one, the location
        // settings are checked before a fresh fix is requested.
        if (!PermissionHelper.hasAnyLocationPermission(requireActivity())) requestLocationPermission() else
            checkLocationSettings()
    }

    private fun requestLocationPermission() {
        // Below API 31 only the legacy fine permission is requested; from 31 on, fine and coarse
        // are asked together, so on API 30 the map has one entry.
        permissionLauncher.launch(if (Build.VERSION.SDK_INT < 31) {
            PermissionHelper.legacyFineLocationPermission
        } else PermissionHelper.fineAndCoarseLocationPermissions)
    }

    private fun initLocationListener() {
        // Delivers a fresh fix to handleLocationResult, unlike fetchNearbyBranches, which uses the
        // cached last location.
        fusedLocationClient.requestCurrentLocation(requireContext()) { handleLocationResult(it) }
    }

    private fun handlePermissionsResult(locationPermissionsResult: Map<String, Boolean>) {
        // Any single grant counts. For example {fine: false, coarse: true} gives true, while an
        // empty map, as when the request is dismissed, gives false.
        val hasLocationPermossions = if (locationPermissionsResult.isEmpty()) false else
            locationPermissionsResult.values.any { it }
        // The result reloads the home feed without forcing a nearby-branch update, and does not go
        // on to check location settings.
        fetchNearbyBranches(hasLocationPermossions, false)
    }

    private fun checkLocationSettings() {
        val task = PermissionHelper.checkLocationSettings2(requireActivity())
        // Success leads straight to a fresh fix; failure may raise the system resolution dialog.
        task.addOnSuccessListener { onLocationSettingsEnabled(it) }
        task.addOnFailureListener { onLocationSettingsFailure(it) }
    }

    private fun openRatingPlace(dashboardRatingPlace: DashboardRatingPlace) {
        NavigationHelper.openRatingPickupPoint(requireActivity(), dashboardRatingPlace)
    }

    private fun closeRatingDialog(dashboardRatingPlace: DashboardRatingPlace) {
        viewModel.onEvent(DashboardEvent.CancelPickupPointRating(dashboardRatingPlace))
    }

    private fun fetchNearbyBranches(hasLocationPermissions: Boolean, updateNearbyBranch: Boolean) {
        Timber.d("permissionGranted: $hasLocationPermissions, refresh: $updateNearbyBranch")
        if (hasLocationPermissions) {
            // The cached fix is used, so no new location request is made; the feed and the stored
            // location are both updated in the success callback.
            val task = fusedLocationClient.lastLocation
            task.addOnSuccessListener { location ->
                Timber.d("location: $location")
                viewModel.loadHomefeedData(updateNearbyBranch, true, location)
                viewModel.setLocation(location)
            }
        } else {
            Timber.d("location not available")
            // Without permission the feed loads without a location argument.
            viewModel.loadHomefeedData(updateNearbyBranch)
        }
    }

    private fun onLocationSettingsEnabled(locationSettings: LocationSettingsResponse) {
        Timber.d("location enabled")
        initLocationListener()
    }

    private fun onLocationSettingsFailure(exception: Exception) {
        // Only a resolvable failure shows the system dialog; any other exception is dropped
        // without a log.
        val apiException = exception as? ResolvableApiException
        apiException?.let { e ->
            Timber.d("location disabled")
            try {
                Timber.d("location dialog start")
                locationSettingsLauncher.launch(IntentSenderRequest.Builder(e.resolution).build())
            } catch (ex: IntentSender.SendIntentException) {
                Timber.e("location exception: $ex")
            }
        }
    }

    private fun showActionDialog() {
        val activity = activity
        // A missing, finishing or destroyed activity means no dialog is shown.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val actions = mutableListOf<DashboardAction>()
            // Return is always offered. Shared add is appended only while the flag is true, so
            // when it is false the dialog has just one action.
            actions.add(DashboardAction.RETURN_PACKAGE)
            if (canAddSharedPackage) {
                actions.add(DashboardAction.ADD_SHARED_PACKAGE)
            }
            val dialogFragment = DashboardActionDialogFragment.newInstance(
                *actions.toTypedArray()
            )
            dialogFragment.setActionListener(this)
            // Checking the tag keeps repeated taps from stacking a second dialog.
            if (childFragmentManager.findFragmentByTag(DashboardActionDialogFragment.tag) == null) {
                dialogFragment.show(childFragmentManager, DashboardActionDialogFragment.tag)
            }
        }
    }

    private fun bindWarningMessage(model: WarningMessageModel) {
        binding.swipeRefresh.isRefreshing = false
        binding.warning.setMessage(model)
        binding.warning.button.setOnClickListener { onWarningClicked(model) }
    }

    private fun onWarningClicked(model: WarningMessageModel) {
        // A blank url, such as the empty one given to the no-internet warning, makes a tap refresh
        // location and the feed; otherwise the url opens in a web view titled with the message
        // text.
        if (model.url.isBlank()) {
            refreshLocation(true)
        } else NavigationHelper.openBasicWebView(requireActivity(), model.url, model.text)
    }

    private fun setRatingRecyclerVisible(state: Boolean) {
        // GONE rather than INVISIBLE, so a hidden rating list takes no space in the layout.
        binding.dashboardRatingPickupPointRecycler.visibility = if (state) View.VISIBLE else View.GONE
    }

}
