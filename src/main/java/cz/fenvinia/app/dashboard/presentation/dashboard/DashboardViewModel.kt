/*
 * Backs the dashboard screen by loading homefeed content (FAQ pages, promotions, the nearby branch
 * and a warning message) and notification info from repositories, then posting the results to
 * LiveData that the screen observes. The pickup-point rating list and its progress flag live in a
 * single StateFlow, which changes only through onEvent. Network loads run in viewModelScope on
 * Dispatchers.IO, and each is wrapped in runAndReportErrors with errorMessageLiveData as the
 * shared error target. Creating the ViewModel starts a package refresh straight away. Callers
 * request data through the load and get methods and read results through the LiveData getters,
 * state and getEventsFlow.
 */
package cz.fenvinia.app.dashboard.presentation.dashboard

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.extensions.runAndReportErrors
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.dashboard.domain.use_case.DashboardRatingUseCase
import cz.fenvinia.app.dashboard.model.enums.NearbyBranchStateEnum
import cz.fenvinia.app.dashboard.model.toNearbyBranchModel
import cz.fenvinia.app.dashboard.model.toPageModel
import cz.fenvinia.app.dashboard.model.toWarningMessageModel
import cz.fenvinia.app.dashboard.model.view.NearbyBranchModel
import cz.fenvinia.app.dashboard.model.view.PageModel
import cz.fenvinia.app.dashboard.model.view.WarningMessageModel
import cz.fenvinia.app.dashboard.repository.HomefeedRepository
import cz.fenvinia.app.notifications.repository.NotificationCenterRepository
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.graphql.gwd.type.RatingBranchRejectV1Input
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val homefeedRepository: HomefeedRepository,
    private val notificationCenterRepository: NotificationCenterRepository,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val featureConfigurationRepository: FeatureConfigurationRepository,
    private val ratingUseCase: DashboardRatingUseCase,
    private val packageRepository: PackageRepository,
) : ViewModel() {

    /**
     * Holds the rating list and the in-progress flag; changes go through update with copy, so a
     * change to one field keeps the current value of the other.
     */
    private val mutableState = MutableStateFlow(value = DashboardState())
    val state = mutableState.asStateFlow()

    /**
     * BUFFERED lets sends go ahead without waiting for a collector until the buffer fills, and
     * receiveAsFlow gives each event to only one collector.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    private val eventsFlow = eventChannel.receiveAsFlow()

    /**
     * Wrapped in SingleEvent because canUserSendPackagesSync posts a fresh result on every check.
     */
    private val canSendPackagesLiveData = MutableLiveData<SingleEvent<Boolean>>()

    private val errorMessageLiveData: MutableLiveData<SingleEvent<String?>> = MutableLiveData()
    private val infoLiveData: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()

    private val sourceLiveData: LiveData<BadlyNamedResource<Any>> = MutableLiveData()
    private val mediatorLiveData = MediatorLiveData<BadlyNamedResource<Any>>()

    private val faqLiveData: MutableLiveData<List<PageModel>> = MutableLiveData()
    private val nearbyBranchLiveData: MutableLiveData<NearbyBranchModel?> = MutableLiveData()
    private val newNotificationsLiveData: MutableLiveData<WarningMessageModel?> = MutableLiveData()
    private val promotionLiveData: MutableLiveData<List<PageModel>> = MutableLiveData()
    /**
     * Taken from the repository once, when the ViewModel is built, and exposed unchanged.
     */
    val featureConfigurationFlow = featureConfigurationRepository.isAddSharedPackageAvailable()

    /**
     * Starts as true and is replaced on each loadHomefeedData call; loadClosestBranchData logs the
     * last value set there.
     */
    private var locationPermissionGranted = true

    /**
     * Keeps the last location passed to setLocation; as a StateFlow it ignores a value equal to
     * the current one.
     */
    private val locationFlow = MutableStateFlow<Location?>(null)

    init {
        // Every value emitted by sourceLiveData is re-posted on the mediator, so the mediator
        // reflects that source.
        mediatorLiveData.addSource(sourceLiveData) {
            mediatorLiveData.postValue(it)
        }
        // Runs from init, so package data starts refreshing as soon as the ViewModel exists.
        updatePacketsFromApi()
    }

    fun getCanSendPackagesLiveData(): LiveData<SingleEvent<Boolean>> = canSendPackagesLiveData

    fun getFaqLiveData(): LiveData<List<PageModel>> = faqLiveData

    fun getNearbyBranchLiveData(): LiveData<NearbyBranchModel?> = nearbyBranchLiveData

    fun getNewNotificationsLiveData(): LiveData<WarningMessageModel?> = newNotificationsLiveData

    fun getPromotionLiveData(): LiveData<List<PageModel>> = promotionLiveData

    fun getEventsFlow(): Flow<UiEvent> = eventsFlow

    fun getNewNotifications() {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            runAndReportErrors(errorMessageLiveData) {
                val newNotificationsResponse = notificationCenterRepository.getNewNotifications()
                // The newNotifications flag goes to infoLiveData as a SingleEvent, not to
                // newNotificationsLiveData, which carries the homefeed warning message; postValue
                // is needed because this runs on an IO thread.
                infoLiveData.postValue(SingleEvent(newNotificationsResponse.data.newNotifications))
            }
        }
    }

    fun getErrorMessageLiveData(): LiveData<SingleEvent<String?>> = errorMessageLiveData

    fun getInfoLiveData(): LiveData<SingleEvent<Boolean>> = infoLiveData

    fun setLocation(location: Location?) {
        locationFlow.value = location
    }

    fun loadClosestBranchData(location: Location?) {
        Timber.d("locationPermission: $locationPermissionGranted location: $location")
        // Runs in viewModelScope like the other homefeed loads, so it is cancelled with the
        // ViewModel.
        viewModelScope.launch(Dispatchers.IO) {
            runAndReportErrors(errorMessageLiveData) {
                // A null location sends null latitude and longitude, and the request is still
                // made.
                val latitude = location?.latitude?.toString()
                val longitude = location?.longitude?.toString()
                // Posts only when the response body is non-null; otherwise the previous nearby
                // branch stays in place.
                homefeedRepository.fetchHomefeed(latitude, longitude).body()
                    ?.let { nearbyBranchLiveData.postValue(it.toNearbyBranchModel()) }
                Timber.i("location data ready")
            }
        }
    }

    fun loadHomefeedData(
        refreshData: Boolean,
        locationPermissionGranted: Boolean = false,
        location: Location? = null,
    ) {
        // Logs the previous permission value, since the next line replaces it.
        Timber.d("locationPermission: ${this.locationPermissionGranted} location: $location")
        this.locationPermissionGranted = locationPermissionGranted
        viewModelScope.launch(Dispatchers.IO) {
            runAndReportErrors(errorMessageLiveData) {
                val latitude = location?.let { it.latitude.toString() }
                val longitude = location?.let { it.longitude.toString() }
                // Missing coordinates are only logged; the fallback request still goes out with
                // nulls.
                if (latitude.isNullOrBlank() || longitude.isNullOrBlank()) {
                    Timber.w("homefeed location not available")
                }
                val body = homefeedRepository.fetchHomefeedFallback(latitude, longitude).body()
                // With a null body nothing is posted, so every LiveData keeps its earlier content.
                if (null == body) {
                    Timber.w("null data")
                } else {
                    val homefeed = body.homefeed
                    // FAQ and promotion lists are posted only when present, so a missing list
                    // keeps the previous one instead of clearing it.
                    homefeed.faqPages?.let { faqLiveData.postValue(it.map { page -> page.toPageModel() }) }
                    homefeed.promotionPages?.let { promotionLiveData.postValue(it.map { page -> page.toPageModel() }) }

                    // The feed's branch, or null, is posted first, and the permission checks below
                    // may overwrite it. Example: permission granted and location null gives the
                    // branch or null, then NO_LOCATION. Because postValue passes only the latest
                    // pending value to the main thread, observers may see just NO_LOCATION.
                    homefeed.nearbyBranch?.let {
                        nearbyBranchLiveData.postValue(it.toNearbyBranchModel())
                    } ?: run {
                        nearbyBranchLiveData.postValue(null)
                    }
                    // With permission and a location, the branch from the feed stays as the final
                    // value.
                    if (locationPermissionGranted) {
                        if (location == null) {
                            nearbyBranchLiveData.postValue(
                                NearbyBranchModel(
                                    state = NearbyBranchStateEnum.NO_LOCATION
                                )
                            )
                        }
                    } else {
                        nearbyBranchLiveData.postValue(
                            NearbyBranchModel(
                                state = NearbyBranchStateEnum.NO_PERMISSION
                            )
                        )
                    }
                    // A warning is posted only when the feed has one, so an older warning is not
                    // cleared here.
                    homefeed.warningMessage?.let {
                        newNotificationsLiveData.postValue(it.toWarningMessageModel())
                    }
                }
                Timber.i("dashboard data ready")
            }
        }
    }

    /**
     * Each event starts its own coroutine in viewModelScope, which runs on the main dispatcher, so
     * state reads and updates in these blocks happen on that thread.
     */
    fun onEvent(event: DashboardEvent) {
        Timber.d("Received DashboardEvent: $event")
        when (event) {
            is DashboardEvent.CancelPickupPointRating -> {
                viewModelScope.launch {
                    // No suspension happens between this check and setting the flag below, so a
                    // second cancel that arrives while one is running stops here.
                    if (state.value.isPointRatingOperationInProgress) {
                        Timber.i("CancelPickupPointRating: operation already in progress")
                        return@launch
                    }

                    //create data
                    val input = RatingBranchRejectV1Input(
                        packageId = event.item.packageId,
                        branchId = event.item.branchId
                    )
                    Timber.d("Pickup point data size:${state.value.ratingPlaceList.size}")

                    //Show progress
                    mutableState.update {
                        it.copy(isPointRatingOperationInProgress = true)
                    }

                    //cancel send & refresh data
                    Timber.d("Pickup point data before minus size:${state.value.ratingPlaceList.size}")
                    // Only a Success result triggers the refresh; any other result just clears the
                    // progress flag below.
                    if (ratingUseCase.cancelBranchRating.cancel(input) is Resource.Success) {
                        Timber.i("Pickup point: cancel refresh data.")
                        // The refresh starts as a separate coroutine, so the log and the flag
                        // reset after it can run before the new list arrives.
                        onEvent(DashboardEvent.GetRatingPickupPointThatNeedToBeRated)
                    }

                    Timber.d("Pickup point data after minus size:${state.value.ratingPlaceList.size}")

                    //Hide progress
                    mutableState.update {
                        it.copy(isPointRatingOperationInProgress = false)
                    }
                }
            }

            DashboardEvent.GetRatingPickupPointThatNeedToBeRated -> {
                viewModelScope.launch {
                    // Only Success replaces the list, and null data becomes an empty list; other
                    // results leave the current list unchanged.
                    ratingUseCase.getDashboardRatingPlaceList.fetch().let {
                        if (it is Resource.Success) {
                            Timber.i("Pickup point data: ${it.data}")
                            val places = it.data

                            Timber.i("Pickup point data size ${places?.size}")

                            mutableState.update {
                                it.copy(
                                    ratingPlaceList = places.orEmpty()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun trackEvent(event: TrackedEventEnum) {
        analyticsHelper.trackEvent(event)
    }

    fun trackPackageSendStartEvent() {
        // Runs on Dispatchers.Default. SEND_PACKAGE_START goes to all analytics services first,
        // then SEND_PACKAGE_BUTTON_CLICKED is tracked through trackEvent.
        viewModelScope.launch(context = Dispatchers.Default) {
            analyticsHelper.trackEventToAllServices(event = TrackedEventEnum.SEND_PACKAGE_START)
            trackEvent(TrackedEventEnum.SEND_PACKAGE_BUTTON_CLICKED)
        }
    }

    /**
     * Returns isNameAndEmailFilled and also posts it as a SingleEvent. When the profile has no
     * data, it returns false and posts nothing.
     */
    suspend fun canUserSendPackagesSync(): Boolean {
        getPhoneNumberProfile.fetchPhoneNumberProfile()
            .data?.let { model ->
                canSendPackagesLiveData.postValue(SingleEvent(model.isNameAndEmailFilled))
                return model.isNameAndEmailFilled
            }
        return false
    }

    fun updatePacketsFromApi() {
        viewModelScope.launch {
            // Passes errorMessageLiveData so the repository can report errors to the same observer
            // as the homefeed loads.
            packageRepository.updatePackageDataFromApi(errorMessageLiveData)
        }
    }

}
