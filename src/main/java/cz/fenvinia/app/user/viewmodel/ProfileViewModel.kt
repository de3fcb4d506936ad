/*
 * Backs the profile screen. It feeds the repository's user record into one long-lived LiveData,
 * records analytics, signals sign-out and saves the night-mode choice. Each loadUserProfile call
 * swaps which repository LiveData feeds userProfileMediator, so a screen observes userProfile once
 * and keeps receiving data across reloads.
 */
package cz.fenvinia.app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.common.analytics.TrackedEventEnum
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.packages.repository.ContactsRepository
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.user.model.db.UserEntity
import cz.fenvinia.app.user.model.toUserModel
import cz.fenvinia.app.user.repository.UserRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.setting.repository.AppSettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val contactsRepository: ContactsRepository,
    private val packageRepository: PackageRepository,
    private val userRepository: UserRepository,
    private val appSetting: AppSettingRepository,
) : ViewModel() {

    /**
     * Holds the repository LiveData currently attached to the mediator. It starts as an empty
     * placeholder, so the first removeSource call has nothing to detach.
     */
    private var userProfileSource: LiveData<*> = MutableLiveData<BadlyNamedResource<*>>()
    private var userProfileMediator: MediatorLiveData<BadlyNamedResource<*>> = MediatorLiveData()
    val userProfile: LiveData<BadlyNamedResource<*>> = userProfileMediator

    private val _signedOut = MutableLiveData<Boolean>()
    val signedOut: LiveData<Boolean> = _signedOut

    fun loadUserProfile(forceReload: Boolean = false, remoteUserId: Int? = null): LiveData<*> {
        // Detaching the previous source first means only the newest repository LiveData feeds
        // userProfile, so an older load cannot keep posting after a reload.
        userProfileMediator.removeSource(userProfileSource)
        userProfileSource = userRepository.loadUserLiveData().also {
            userProfileMediator.addSource(it) { response ->
                userProfileMediator.postValue(response)
                // Logs only on forced reloads once the load has finished, and only whether the
                // name and email are filled, not their values. For example, loadUserProfile(true,
                // 7) with an empty name logs nameFilled: false and flowId:7. refreshProfile uses
                // the defaults and logs nothing.
                if (forceReload && response.status.isFinished) {
                    (response.data as UserEntity?)
                        ?.toUserModel()
                        ?.run {
                            val nameFilled = fullName.isNotEmpty()
                            val emailFilled = email.isNotEmpty()
                            Timber.i("nameFilled: $nameFilled, emailFilled: $emailFilled, emailVerified: ${isEmailVerified}, flowId:${remoteUserId}")
                        }
                }
            }
        }

        return userProfileMediator
    }

    // the name the profile screen reloads under
    fun refreshProfile() = loadUserProfile()

    /**
     * Only records the event and posts true. Nothing here clears the user's data.
     */
    fun signOut() {
        trackEvent(TrackedEventEnum.USER_SIGNED_OUT)
        _signedOut.postValue(true)
    }

    fun onEvent(events: ProfileEvents) {
        when (events) {
            is ProfileEvents.UpdateNightMode -> {
                // viewModelScope cancels the save if the ViewModel is cleared before it completes.
                viewModelScope.launch {
                    appSetting.changeNightMode(nightMode = events.nightMode)
                }
            }
        }
    }

    fun trackEvent(event: TrackedEventEnum) {
        analyticsHelper.logEvent(event)
    }
}
