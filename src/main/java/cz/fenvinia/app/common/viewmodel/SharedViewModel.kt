/*
 * Holds state shared between package and profile screens: one-shot events for errors, archive
 * results and extended packages, analytics calls, and several views of the signed-in user. Package
 * actions run in viewModelScope or in the caller's coroutine, and they report back by posting
 * SingleEvent wrappers so each result is consumed once. User data comes from three places: a
 * StateFlow of the phone-number profile, a one-shot liveData fetch, or a MediatorLiveData whose
 * repository source is swapped on every refresh.
 */
package cz.fenvinia.app.common.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.packages.model.api.PatchPackageRequest
import cz.fenvinia.core.model.BaseResponse
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.extensions.withErrorHandling
import cz.fenvinia.app.common.extensions.resolveString
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.repository.ContactsRepository
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfileFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SharedViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val contactsRepository: ContactsRepository,
    private val packageRepository: PackageRepository,
    private val appSetting: AppSettingRepository,
    getPhoneNumberProfileFlow: GetPhoneNumberProfileFlow,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val userRepository: cz.fenvinia.app.user.repository.UserRepository,
) : ViewModel() {

    companion object

    /**
     * Carries error texts and also the confirmation shown after a successful prolongation.
     */
    private val _errorMessage: MutableLiveData<SingleEvent<String>> = MutableLiveData()

    private val _packageExtended: MutableLiveData<SingleEvent<PackageEntity>> = MutableLiveData()

    /**
     * Emits the id of each package archived through archivePackage.
     */
    private val statusLiveData: MutableLiveData<SingleEvent<Long>> = MutableLiveData()
    private val sourceLiveData: MutableLiveData<BadlyNamedResource<Any>> = MutableLiveData()
    private val resultLiveData: MediatorLiveData<BadlyNamedResource<Any>> = MediatorLiveData()
    private val action: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()

    private val combinedLiveData =
        MediatorLiveData<BadlyNamedResource<Any>>()

    private val archiveAction: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()

    private val event = MutableLiveData<Any>()

    /**
     * Starts as null until the first profile arrives. The upstream stays collected for 2000 ms
     * after the last subscriber leaves, so a quick resubscribe, such as after a configuration
     * change, reuses it.
     */
    val phoneNumberFlow =
        getPhoneNumberProfileFlow.getPhoneNumberProfile()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2000), null)

    init {
        // Every value set on sourceLiveData is forwarded to resultLiveData while resultLiveData is
        // observed.
        resultLiveData.addSource(sourceLiveData) { resource ->
            resultLiveData.postValue(resource)
        }
    }

    /**
     * Runs on Dispatchers.IO, hence postValue; a failed fetch is only logged and emits no event.
     */
    private fun refreshPackage(packageId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val packageEntity = packageRepository.fetchPackage(packageId)
                Timber.d("[PackageExtend] Package $packageId extended - new lastPickupDate: ${packageEntity.lastPickupDate}")
                _packageExtended.postValue(SingleEvent(packageEntity))
            } catch (e: Exception) {
                Timber.e(e, "Failed to refresh package after extend")
            }
        }
    }

    /**
     * A null message falls back to a fixed string resource, resolved through the application
     * context.
     */
    private fun trackError(errorMessage: String?) {
        _errorMessage.postValue(
            SingleEvent(
                errorMessage
                    ?: 2131951974.resolveString(FenviniaApplication.appContext)
            )
        )
    }

    fun emitAction() {
        action.postValue(SingleEvent(true))
    }

    fun emitArchive() {
        archiveAction.postValue(SingleEvent(true))
    }

    /**
     * refreshPackage only launches the fetch, so the confirmation and the analytics event are
     * posted before the extended package arrives on _packageExtended. The carrier id is sent as
     * the event's "type".
     */
    suspend fun prolongTerm(packageId: Long, carrierId: String) {
        _errorMessage.withErrorHandling {
            val requestResult = packageRepository.prolongTerm(packageId)

            if (requestResult.success) {
                refreshPackage(packageId)

                _errorMessage.postValue(
                    SingleEvent(
                        2131952603.resolveString(FenviniaApplication.appContext)
                    )
                )
                analyticsHelper.trackEventWithBundle(
                    TrackedEventEnum.PACKAGE_STORAGE_PERIOD_EXTENDED,
                    bundleOf("type" to carrierId)
                )
            } else {
                // error may be null, in which case trackError uses its fallback text.
                trackError(requestResult.error?.message)
            }
        }
    }

    fun trackEvent(event: TrackedEventEnum) {
        analyticsHelper.trackEvent(event)
    }

    fun getErrorMessageLiveData(): LiveData<SingleEvent<String>> {
        return _errorMessage
    }

    fun archivePackage(packageId: Long) {
        viewModelScope.launch {
            _errorMessage.withErrorHandling {
                // The status event follows archivePackage in the same block, so it is posted only
                // after that call returns.
                packageRepository.archivePackage(packageId)
                statusLiveData.postValue(SingleEvent(packageId))
            }
        }
    }

    /**
     * Refreshes the stored packages from the API (the repository keeps the call state).
     */
    fun loadPackages() {
        viewModelScope.launch {
            packageRepository.updatePackageDataFromApi(MutableLiveData())
        }
    }

    fun getStatusLiveData(): LiveData<SingleEvent<Long>> {
        return statusLiveData
    }

    fun getCombinedLiveData(): LiveData<BadlyNamedResource<Any>> {
        return combinedLiveData
    }

    fun patchPackage(packageId: Long, request: PatchPackageRequest): LiveData<BadlyNamedResource<BaseResponse>> =
        packageRepository.updatePackageDetail(packageId, request)

    /** The signed-in user's profile, loading first, then as fetched. */
    fun getUser(): LiveData<BadlyNamedResource<ProfilePhoneNumberModel>> = liveData {
        // The block runs once an observer becomes active, emitting loading before the fetch
        // result.
        emit(BadlyNamedResource.loading())
        // A failure becomes an error with code 999; a null causeMessage turns into the text "null"
        // through toString.
        when (val result = getPhoneNumberProfile.fetchPhoneNumberProfile()) {
            is Resource2.Success -> emit(BadlyNamedResource.success(result.data))
            is Resource2.Failure -> emit(BadlyNamedResource.error(result.causeMessage.toString(), 999))
        }
    }

    /**
     * Always forces a reload. The result is only logged, and only when needToWaitForIt is true and
     * the fetch succeeded with non-null data, so nothing is posted to observers.
     */
    fun loadUserProfile(needToWaitForIt: Boolean = false) {
        viewModelScope.launch {
            val model = getPhoneNumberProfile.fetchPhoneNumberProfile(forceReload = true)
            if (needToWaitForIt && model is Resource2.Success) {
                model.data?.let {
                    val isNameFilled = it.address.fullName.isNotEmpty()
                    val isEmailFilled = it.email.isNotEmpty()
                    Timber.i("nameFilled: $isNameFilled, emailFilled: $isEmailFilled")
                }
            }
        }
    }

    // the signed-in user as the legacy profile screens read it: stored, then refreshed from the server
    private val userResourceMediator = MediatorLiveData<BadlyNamedResource<cz.fenvinia.app.user.model.db.UserEntity>>()
    /**
     * Remembers the source currently attached so refresh can detach it; otherwise every earlier
     * source would keep writing into the mediator.
     */
    private var userResourceSource: LiveData<BadlyNamedResource<cz.fenvinia.app.user.model.db.UserEntity>>? = null
    val userResource: LiveData<BadlyNamedResource<cz.fenvinia.app.user.model.db.UserEntity>> = userResourceMediator

    /** The signed-in user, refreshed from the server. */
    @Suppress("UNCHECKED_CAST")
    fun userData(): LiveData<BadlyNamedResource<cz.fenvinia.app.user.model.db.UserEntity?>> {
        refresh()
        return userResource as LiveData<BadlyNamedResource<cz.fenvinia.app.user.model.db.UserEntity?>>
    }

    fun refresh() {
        userResourceSource?.let { userResourceMediator.removeSource(it) }
        // The mediator relays the repository's values only while userResource itself is observed.
        // addSource delivers on the main thread, so setting value directly is valid there.
        userResourceSource = userRepository.loadUserLiveData().also { source ->
            userResourceMediator.addSource(source) { userResourceMediator.value = it }
        }
    }
}
