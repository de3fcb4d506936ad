/*
 * Backs the package list screen by merging stored packages, locker metadata and the repository's
 * API call state into one list state, and by tracking one selected package whose model is rebuilt
 * from its own package and metadata streams. The selection lives in selectedPackageIdFlow. The
 * list combiner moves it to the first package when the selected id is no longer listed, and
 * selectPackageById accepts only ids in the current Success list. Screen actions call repositories
 * and use cases in coroutines and report back through SingleEvent LiveData for errors, snackbars
 * and profile checks, plus a plain loading flag. A countdown job formats the time left as mm:ss
 * and re-applies the selection when it reaches zero.
 */
package cz.fenvinia.app.packages.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.R
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.extensions.runAndReportErrors
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.common.utils.TimerUtility
import cz.fenvinia.app.dashboard.domain.insurance_promo.use_case.MarkInsurancePromoScreenAsSeen
import cz.fenvinia.app.packages.domain.usecase.PackagesDomainUsecase
import cz.fenvinia.app.packages.model.toPackageModel
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.network.util.ApiCallState
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

/**
 * Every dependency comes through the constructor, so state held here lasts only as long as this
 * view model does.
 */
@HiltViewModel
class PackageListViewModel @Inject constructor(
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val packageRepository: PackageRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val orderRepository: OrderRepository,
    private val zboxRepository: PickupZBoxRepository,
    private val featureConfigurationRepository: FeatureConfigurationRepository,
    private val zboxReportingRepository: ZBoxReportingRepository,
    private val packagesDomainUsecase: PackagesDomainUsecase,
    private val userSettingRepository: UserSettingRepository,
    private val markInsurancePromoScreenAsSeenUseCase: MarkInsurancePromoScreenAsSeen,
    private val eventBus: EventBusController
): ViewModel() {
    /**
     * Holds the profile's isNameAndEmailFilled value, posted by canUserSendPackagesSync and by
     * getUserProfile.
     */
    private val canSendPackagesLiveData = MutableLiveData<SingleEvent<Boolean>>()
    private val userProfileLiveData = MutableLiveData<SingleEvent<Boolean>>()
    /**
     * Shared error channel: it goes to runAndReportErrors and to updatePackageDataFromApi, and
     * getUserProfile posts failure text to it directly.
     */
    private val errorMessage = MutableLiveData<SingleEvent<String?>>()
    private val deleteErrorLiveData = MutableLiveData<SingleEvent<UiText>>()
    private val snackbarLiveData = MutableLiveData<SingleEvent<UiText>>()
    /**
     * Holds a plain Boolean rather than a SingleEvent, so an observer that subscribes later still
     * receives the last loading value.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()

    private val placeholderLiveData = MutableLiveData<Any?>()

    private val resourceLiveData: LiveData<BadlyNamedResource<Any>> = MutableLiveData()
    private val resourceMediator = MediatorLiveData<BadlyNamedResource<Any>>()

    /**
     * Exposed only through getFeatureFlow, while secondaryFeatureFlow below is public directly.
     */
    private val featureFlow: Flow<Boolean> = featureConfigurationRepository.isAddSharedPackageAvailable()

    val secondaryFeatureFlow: Flow<Boolean> = featureConfigurationRepository.isOrderInsurancePromoScreenEnabled()

    /**
     * A null value means nothing is selected. The list combiner and selectPackageById are the only
     * places that write it.
     */
    private val selectedPackageIdFlow = MutableStateFlow<Long?>(null)

    /**
     * flatMapLatest cancels the streams for the previous id when the id changes, so a late
     * emission for an old package cannot replace the new selection. Eagerly keeps this running for
     * the whole view model lifetime, so the selectedPackage getter has a current value even when
     * nothing collects.
     */
    val selectedPackageModelFlow: StateFlow<PackageModel?> = selectedPackageIdFlow
        .flatMapLatest { id ->
            if (id != null) {
                val packageEntityFlow = packageRepository.observePackage(id)
                val metadataFlow = zboxReportingRepository.observePackageMetadata(id)
                Timber.d("SelectedPackageModel changed: $id")
                // combine emits only after both the package stream and the metadata stream have
                // emitted once. A missing package entity gives a null model.
                combine(packageEntityFlow, metadataFlow) { packageEntity, metadataEntity ->
                    packageEntity?.toPackageModel(metadataEntity)
                }
            } else {
                // With no id selected, the flow emits a single null.
                flowOf(null)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * WhileSubscribed(5000) keeps the upstream alive for 5 s after the last collector leaves, so a
     * quick resubscribe such as a rotation does not restart it. When nothing is collecting, .value
     * stays at Loading.
     */
    private val packageListStateFlow: StateFlow<PackageListState> =
        combine(
            packageRepository.observePackages(),
            zboxRepository.observeMetadata(),
            packageRepository.callState
        ) { packagesEntity, metadataEntity, apiCallState ->
            if (packagesEntity.isNullOrEmpty()) {
                Timber.i("Package Api call state: $apiCallState")
                return@combine when (apiCallState) {
                    ApiCallState.Empty -> PackageListState.Empty
                    is ApiCallState.Error -> PackageListState.Empty
                    else -> PackageListState.Loading
                }
            } else {
                // Each package takes the first metadata entry whose packageId equals its id. A
                // package with no match is converted with null metadata.
                val packages = packagesEntity.map { pack ->
                    val targetMetadata = metadataEntity.firstOrNull { it.packageId == pack.id }
                    pack.toPackageModel(targetMetadata)
                }
                // The combiner reads and writes the selection as a side effect. For example, if
                // the selected id is 7 and the list is [3, 5], the selection becomes 3, which
                // makes selectedPackageModelFlow switch to package 3.
                val selectedPackage = selectedPackageIdFlow.value
                val selectedPackageExists = packages.firstOrNull { it.packageId == selectedPackage }

                // Falls back to the first package when the selected one is no longer listed
                if (selectedPackageExists == null && packages.isNotEmpty()) {
                    selectedPackageIdFlow.value = packages.first().packageId
                }
                return@combine PackageListState.Success(packages)
            }
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = PackageListState.Loading
            )



    init {
        // Re-posts each value from resourceLiveData into the mediator. MediatorLiveData only
        // observes its sources while it has active observers.
        resourceMediator.addSource(resourceLiveData) { resource: BadlyNamedResource<Any> ->
            resourceMediator.postValue(
                resource
            )
        }
    }

    /**
     * Suspends until the profile is fetched. When the profile has data, this posts
     * isNameAndEmailFilled and returns it; when the data is null, it posts nothing and returns
     * false.
     */
    suspend fun canUserSendPackagesSync(): Boolean {
        val data = getPhoneNumberProfile.fetchPhoneNumberProfile().data
        if (data != null) {
            val canSend = data.isNameAndEmailFilled
            canSendPackagesLiveData.postValue(
                SingleEvent(
                    canSend
                )
            )
            return canSend
        }
        return false
    }

    fun confirmPackageDropoff(packageModel: PackageModel) {
        // The scope is created here rather than taken from viewModelScope, so clearing the view
        // model does not cancel this call.
        CoroutineScope(Dispatchers.Main).launch {
            runAndReportErrors(errorMessage) {
                val reservation = packageModel.zboxDropOffData?.reservation
                val phoneModel = getPhoneNumberProfile.fetchPhoneNumberProfile().data
                // If the package has no drop-off reservation or the profile has no data, nothing
                // is sent and no error is posted.
                if (reservation != null && phoneModel != null) {
                    // positionId takes the packetId and pickingPackageId takes the packageId. The
                    // phone number serves as the user code.
                    zboxRepository.confirmPackageAction(
                        userCode = phoneModel.phone,
                        shipmentId = reservation.shipmentId,
                        pickingPointId = reservation.lockerId,
                        positionId = packageModel.packetId,
                        pickingPackageId = packageModel.packageId,
                        packageDirection = packageModel.direction
                    )
                }
            }
        }
    }

    fun confirmPackagePickup(packageModel: PackageModel) {
        CoroutineScope(Dispatchers.Main).launch {
            runAndReportErrors(errorMessage) {
                // Pickup takes the shipment and locker ids straight from zboxPickupData instead of
                // from a reservation.
                val pickupData = packageModel.zboxPickupData
                val phoneModel =
                    getPhoneNumberProfile.fetchPhoneNumberProfile().data
                if (pickupData != null && phoneModel != null) {
                    zboxRepository.confirmPackageAction(
                        userCode = phoneModel.phone,
                        shipmentId = pickupData.shipmentId,
                        pickingPointId = pickupData.lockerId,
                        positionId = packageModel.packetId,
                        pickingPackageId = packageModel.packageId,
                        packageDirection = packageModel.direction
                    )
                }
            }
        }
    }

    fun getCanSendPackagesLiveData(): LiveData<SingleEvent<Boolean>> {
        return canSendPackagesLiveData
    }

    fun getUserProfileLiveData(): LiveData<SingleEvent<Boolean>> {
        return this.userProfileLiveData
    }

    fun getDeleteErrorLiveData(): LiveData<SingleEvent<UiText>> {
        return deleteErrorLiveData
    }

    val packageListState: StateFlow<PackageListState>
        get() = packageListStateFlow

    val selectedPackage: PackageModel?
        get() = selectedPackageModelFlow.value

    fun getUserProfile(context: Context?) {
        viewModelScope.launch {
            // On Failure, the message is posted only when a Context is supplied, because resolving
            // the UiText needs one. On Success, a null data field posts nothing.
            when (val profileResult = getPhoneNumberProfile.fetchPhoneNumberProfile()) {
                is Resource2.Failure -> {
                    context?.let {
                        errorMessage.postValue(SingleEvent(profileResult.causeMessage.asString(context)))
                    }
                }
                is Resource2.Success -> {
                    profileResult.data?.let {
                        canSendPackagesLiveData.postValue(SingleEvent(it.isNameAndEmailFilled))
                    }
                }
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            runAndReportErrors(errorMessage) {

            }
        }

    }

    /**
     * postValue lets this be called from any thread. The value arrives on the main thread later.
     */
    fun hideLoading() {
        loadingLiveData.postValue(false)
    }

    fun getFeatureFlow(): Flow<Boolean> {
        return featureFlow
    }

    fun markInsurancePromoAsShown() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                Timber.d("Marked insurance promo screen as shown.")
                // The log line is written before the use case runs.
                markInsurancePromoScreenAsSeenUseCase.markAsSeen()
            }
        }
    }

    fun markPackagesAsSeen(packageModel: PackageModel) {
        CoroutineScope(Dispatchers.Main).launch {
            runAndReportErrors(errorMessage) {
                packageRepository.markPackageAsSeen(packageModel)
            }
        }
    }

    fun onEvent(event: PackageListEvent) {
        when (event) {
            is PackageListEvent.CancelingShipment -> {
                viewModelScope.launch {
                    // On Failure, the cause text goes to deleteErrorLiveData. On Success, the
                    // snackbar shows and the list refreshes only when isSuccess is true. If
                    // isSuccess is false, nothing is posted; if the data is null, the result is
                    // only logged.
                    when (val response = packagesDomainUsecase.deletePackagesById.execute(event.packageId)) {
                        is Resource2.Failure -> {
                            deleteErrorLiveData.postValue(SingleEvent(response.causeMessage))
                        }
                        is Resource2.Success -> {
                            response.data?.let {
                                if (it.isSuccess) {
                                    snackbarLiveData.postValue(SingleEvent(
                                        UiText.StringResource(
                                            R.string.package_list_snackbar_canceled_shipment
                                        )
                                    ))
                                    refreshPackages()
                                }
                            } ?: Timber.e("Data from delete package are null.")
                        }
                    }
                }
            }

            is PackageListEvent.ShowSnackbar -> {
                viewModelScope.launch {
                    // Wraps the event's string resource id so the observer can resolve it against
                    // its own Context.
                    snackbarLiveData.postValue(SingleEvent(
                        UiText.StringResource(
                            event.messageResId
                        )
                    ))
                }
            }
        }
    }

    fun refreshPackages() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so the loading flag is set with .value
            // around the suspending API update. The flag turns false once that update returns.
            loadingLiveData.value = true
            packageRepository.updatePackageDataFromApi(errorMessage)
            loadingLiveData.value = false

        }
    }

    fun selectPackageById(packageId: Long) {
        // When the list state is not Success, or the id is not in it, the call is ignored. This
        // includes the time before any collector has started the list flow, when .value is still
        // Loading.
        when (val state = packageListStateFlow.value) {
            is PackageListState.Success -> {
                val selectedPackage = state.packages.firstOrNull { it.packageId == packageId }
                selectedPackage?.packageId?.let {
                    Timber.d("SelectPackageById: setSelectedPackage: $it")
                    selectedPackageIdFlow.value = packageId
                }
            }
            else -> {}
        }
    }

    fun showLoading() {
        loadingLiveData.postValue(true)
    }

    fun getSnackbarLiveData(): LiveData<SingleEvent<UiText>> {
        return snackbarLiveData
    }

    /**
     * Holds the one running countdown. Starting a new countdown cancels the previous one first.
     */
    private var countdownJob: Job? = null
    fun startCountdownTimer(
        targetDate: Date,
        action: (String, Boolean) -> Unit
    ) {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            val interval = 1000L

            // Sends the first tick with no delay, then repeats every 1000 ms inside the job, so
            // cancelling countdownJob also ends the ticks.
            TimerUtility.startTimer(
                delayMillis = 0,
                repeatMillis = interval,
                action = {

                    if (!isActive) return@startTimer

                    val currentDate = Date()
                    val diffInMS: Long = (targetDate.time - currentDate.time).coerceAtLeast(0L)

                    val diffInMIN: Long = diffInMS / (60 * 1000)
                    val diffInSec: Long = (diffInMS - (diffInMIN * 60 * 1000)) / 1000
                    val sb = StringBuilder()
                    if (diffInMIN >= 10) {
                        sb.append(diffInMIN)
                    } else {
                        sb.append("0").append(diffInMIN)
                    }
                    sb.append(":")
                    if (diffInSec >= 10) {
                        sb.append(diffInSec)
                    } else {
                        sb.append("0").append(diffInSec)
                    }
                    var isDone = false
                    if (diffInMIN == 0L && diffInSec == 0L)
                        isDone = true

                    action(sb.toString(), isDone)
                    if (isDone) {
                        // At zero, the current selection is passed back through selectPackageById,
                        // which takes effect only while the list is Success and still contains
                        // that id.
                        val target = selectedPackageModelFlow.value
                        target?.packageId?.let {
                            Timber.d("startCountdownTimer: setSelectedPackage: $it")
                            selectPackageById(it)
                        }
                    }
                }
            )
        }

    }

    fun cancelCountdownTimer() {
        countdownJob?.cancel()
    }

    fun trackEvent(event: TrackedEventEnum) {
        analyticsHelper.trackEvent(event)
    }

    fun trackEventWithBundle(event: TrackedEventEnum, bundle: Bundle) {
        analyticsHelper.trackEventWithBundle(event, bundle)
    }

    /**
     * The analytics bundle carries the package id and delivery type under the keys package_id and
     * type.
     */
    fun trackPasswordDisplayed(packageModel: PackageModel) {
        trackEventWithBundle(
            TrackedEventEnum.PACKAGE_PASSWORD_DISPLAYED,
            bundleOf(
                "package_id" to packageModel.packageId,
                "type" to packageModel.deliveryType
            )
        )
    }

    fun logEvent(event: TrackedEventEnum) {
        analyticsHelper.trackZboxEvent(event)
    }

    /**
     * One open click logs two events: the general open event and the pickup-specific one.
     */
    fun trackZBoxOpenClicked() {
        logEvent(TrackedEventEnum.ZBOX_OPEN_CLICKED)
        logEvent(TrackedEventEnum.ZBOX_PICKUP_OPEN_CLICKED)
    }

    fun getErrorMessageLiveData(): LiveData<SingleEvent<String?>> {
        return errorMessage
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return loadingLiveData
    }

    /**
     * Archives the package, then refreshes and tracks the event. refreshPackages starts its own
     * coroutine, so tracking does not wait for the refresh to finish, and an exception from
     * archivePackage skips both steps.
     */
    fun archivePackage(packageModel: PackageModel) {
        CoroutineScope(Dispatchers.Main).launch {
            runAndReportErrors(errorMessage) {
                Timber.d("archivePackage: ${packageModel.packageId}")
                packageRepository.archivePackage(packageModel.packageId)
                Timber.d("archivePackage: postArchivePackageForId: ${packageModel.packageId}")
                refreshPackages()
                trackEvent(TrackedEventEnum.PACKAGE_ARCHIVED)
            }

        }
    }

}
