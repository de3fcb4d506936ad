/*
 * Backs the profile main screen with one observable state that several independent sources write
 * into. Init starts three jobs: a collector of the stored profile flow, a one-off profile fetch,
 * and a combined watch of allowed countries against the current app setting. UI events become
 * analytics calls plus navigation events sent over the shared event bus. Resending the contact
 * form enqueues background work, and its progress is fed through handleWorkInfo back into onEvent
 * and the state.
 */
package cz.fenvinia.profile_presentation.main

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.work.WorkInfo
import androidx.work.WorkManager
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.SystemInfoUtils
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventBusController.AppEvent
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.extension.normalizePhone
import cz.fenvinia.core_ui.util.AppIntents
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormResult
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import cz.fenvinia.profile_domain.use_case.favorite_places.GetRedirectionSettingsAllowedCountries
import cz.fenvinia.profile_presentation.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class ProfileMainScreenViewModel @Inject constructor(
    application: Application,
    private val analyticsHelper: AnalyticsHelper,
    private val profileUseCases: ProfileUseCases,
    private val eventBus: EventBusController,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val getRedirectionSettingsAllowedCountries: GetRedirectionSettingsAllowedCountries,
    private val appSettingRepository: AppSettingRepository,
    private val workManager: WorkManager
) : AndroidViewModel(application) {

    /**
     * Single source of screen state, written both by direct value assignment and through update
     * from many coroutines in viewModelScope.
     */
    private val _state = MutableStateFlow(ProfileMainScreenState())
    val state: StateFlow<ProfileMainScreenState> = _state.asStateFlow()

    private fun trackEvent(event: TrackedEventEnum) {
        analyticsHelper.trackEvent(event)
    }

    /**
     * Init never fills appVersion, so the screen has to call this to show it.
     */
    fun updateAppVersion(context: Context) {
        _state.value = _state.value.copy(appVersion = SystemInfoUtils.getAppVersion(context))
    }

    /**
     * The three jobs run concurrently, so the stored-profile collector and the one-off fetch can
     * both write the same profile fields, in either order.
     */
    init {
        viewModelScope.launch {
            // Null emissions are skipped, so the previous state is kept. A non-null profile also
            // clears isLoading, independently of loadPhoneNumberProfile.
            profileUseCases.phoneNumberProfileFlow.getPhoneNumberProfile().collect { phoneNumberProfile ->
                phoneNumberProfile?.let {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        initials = it.initials,
                        name = it.address.fullName,
                        phoneNumber = phoneNumberUtil.normalizePhone(it.phone),
                        isAccountDeletionRequestPending = it.isDeleteAccountPending,
                        deleteAccountMessage = it.deleteAccountMessage
                    )
                }
            }
        }

        // Kept in its own coroutine so the fetch is not queued behind the collect above, which
        // suspends for as long as its flow keeps running.
        viewModelScope.launch {
            loadPhoneNumberProfile()
        }

        observeRedirectionSettings()
    }

    /**
     * Entry point for UI events. handleWorkInfo also calls it internally to record contact form
     * results.
     */
    fun onEvent(event: ProfileMainScreenEvent) {
        when (event) {
            is ProfileMainScreenEvent.NavigationButtonClicked -> {
                val navDestination = event.destination
                // Most destinations go through navigateTo. The archive uses its own app event, and
                // Facebook and Instagram launch external intents directly. DebugMenu is the only
                // branch that tracks no analytics event.
                when (navDestination) {
                    NavigationDestination.MyAccount -> {
                        trackEvent(TrackedEventEnum.PROFILE_PERSONAL_INFO_CLICKED)
                        navigateTo(ProfileMainScreenFragmentDirections.actionToMyAccount())
                    }
                    NavigationDestination.PaymentMethods -> {
                        trackEvent(TrackedEventEnum.PROFILE_PAYMENT_METHODS_CLICKED)
                        navigateTo(ProfileMainScreenFragmentDirections.actionToPaymentMethods())
                    }
                    NavigationDestination.PackagesArchive -> {
                        trackEvent(TrackedEventEnum.PROFILE_ARCHIVE_CLICKED)
                        viewModelScope.launch {
                            eventBus.emitAppEvent(AppEvent.NavigateToArchive)
                        }
                    }
                    NavigationDestination.Notifications -> {
                        trackEvent(TrackedEventEnum.PROFILE_NOTIFICATION_SETTINGS_CLICKED)
                        navigateTo(ProfileMainScreenFragmentDirections.actionToNotifications())
                    }
                    NavigationDestination.HomeBranch -> {
                        trackEvent(TrackedEventEnum.PROFILE_HOME_BRANCH)
                        navigateTo(ProfileMainScreenFragmentDirections.actionToHomeBranch())
                    }
                    NavigationDestination.LanguageAndCountry -> {
                        trackEvent(TrackedEventEnum.PROFILE_LOCALIZATION_CLICKED)
                        navigateTo(ProfileMainScreenFragmentDirections.actionToLanguageAndCountry())
                    }
                    NavigationDestination.Facebook -> {
                        trackEvent(TrackedEventEnum.PROFILE_FACEBOOK_CLICKED)
                        // Falls back to the application context when the event carries none.
                        AppIntents.openFacebook(event.context ?: getApplication())
                    }
                    NavigationDestination.Instagram -> {
                        trackEvent(TrackedEventEnum.PROFILE_INSTAGRAM_CLICKED)
                        AppIntents.openInstagram(event.context ?: getApplication())
                    }
                    NavigationDestination.Documents -> {
                        trackEvent(TrackedEventEnum.PROFILE_DOCUMENTS_CLICKED)
                        navigateTo(ProfileMainScreenFragmentDirections.actionToDocuments())
                    }
                    NavigationDestination.FrequentlyAskedQuestions -> {
                        trackEvent(TrackedEventEnum.PROFILE_FAQ_CLICKED)
                        navigateTo(ProfileMainScreenFragmentDirections.actionToFaq())
                    }
                    NavigationDestination.ContactForm -> {
                        trackEvent(TrackedEventEnum.PROFILE_CONTACT_FORM_CLICKED)
                        navigateTo(ProfileMainScreenFragmentDirections.actionToContactForm())
                    }
                    NavigationDestination.DebugMenu -> {
                        navigateTo(ProfileMainScreenFragmentDirections.actionToDebugMenu())
                    }
                }
            }

            is ProfileMainScreenEvent.LogoutButtonClicked -> {
                // Loading is switched on before the logout event is emitted. Nothing in this
                // branch switches it off again.
                _state.value = _state.value.copy(isLoading = true)
                viewModelScope.launch {
                    eventBus.emitAppEvent(AppEvent.LogoutEvent(event.context))
                }
            }

            is ProfileMainScreenEvent.UpdateContactFormResult -> {
                // Only SUCCESS and FAILURE log a screen view, each with an empty second argument.
                // Every other result is stored silently.
                when (event.result) {
                    ProfileContactFormResult.SUCCESS -> {
                        analyticsHelper.trackScreenView(
                            getApplication<Application>().getString(R.string.contact_form_result_success),
                            ""
                        )
                    }

                    ProfileContactFormResult.FAILURE -> {
                        analyticsHelper.trackScreenView(
                            getApplication<Application>().getString(R.string.contact_form_result_failure),
                            ""
                        )
                    }

                    else -> {}
                }
                // The result is stored whatever branch ran above, so the screen sees every
                // reported value.
                _state.update {
                    it.copy(
                        contactFormResult = event.result,
                    )
                }
            }

            ProfileMainScreenEvent.ResendContactForm -> {
                viewModelScope.launch {
                    // When the use case returns a null id, the inner coroutine returns at once.
                    // Neither contactFormResult nor isResendingContactFormResult changes in that
                    // case.
                    val uuid = profileUseCases.enqueueWorkRequestToSendContactFormResult()
                    // Collection runs in a separate child coroutine, so the outer one finishes
                    // after enqueueing. Each collector stops once the work reaches a finished
                    // state or its info is no longer available.
                    viewModelScope.launch {
                        workManager.getWorkInfoByIdFlow(uuid ?: return@launch).first { workInfo ->
                            handleWorkInfo(workInfo)
                            // first stops at the first emission for which this is true, and
                            // handleWorkInfo has already run for it. For example, ENQUEUED keeps
                            // collecting, RUNNING sets the resending flag and keeps collecting,
                            // and SUCCEEDED is handled and then ends the collection.
                            workInfo == null || workInfo.state.isFinished
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls the fetch with true and wraps it in a loading flag that is always cleared at the end,
     * whatever the outcome. A Success with null data changes nothing except the loading flag.
     */
    private suspend fun loadPhoneNumberProfile() {
        _state.value = _state.value.copy(isLoading = true)
        val result = profileUseCases.phoneNumberProfile.fetchPhoneNumberProfile(true)
        when (result) {
            is Resource2.Success -> {
                result.data?.let {
                    // Writes the same fields as the stored-profile collector in init. Whichever of
                    // the two writes last wins.
                    _state.value = _state.value.copy(
                        initials = it.initials,
                        name = it.address.fullName,
                        phoneNumber = phoneNumberUtil.normalizePhone(it.phone),
                        isAccountDeletionRequestPending = it.isDeleteAccountPending,
                        deleteAccountMessage = it.deleteAccountMessage
                    )
                }
            }

            is Resource2.Failure -> {
                // The snackbar is sent from a separate coroutine, so isLoading is cleared without
                // waiting for the bus to accept the message.
                viewModelScope.launch {
                    eventBus.sendSnackBar(
                        Message.Error(
                            message = result.causeMessage
                        )
                    )
                }
            }
        }
        _state.value = _state.value.copy(isLoading = false)
    }

    /**
     * Wraps the directions in a navigation UiEvent and emits it from a new coroutine, so every
     * onEvent branch stays non-suspending.
     */
    private fun navigateTo(directions: NavDirections) {
        viewModelScope.launch {
            eventBus.emitAppEvent(AppEvent.SendUiEvent(UiEvent.Navigation(NavigationType.NavigateDirection(directions))))
        }
    }

    private fun observeRedirectionSettings() {
        // Emits only after both flows have produced a value, and again whenever either one
        // changes. The flag is true when the current setting's country code is in the allowed
        // list. For example, allowed [A, B] with current B gives true, and a later switch to C
        // gives false.
        combine(
            flow = getRedirectionSettingsAllowedCountries(),
            flow2 = appSettingRepository.getAppSettingFlow(),
            transform = { allowedCountries, currentCountry ->
                allowedCountries.contains(currentCountry.country.countryCode)
            }
        )
            .onEach { showRedirectionSettings ->
                _state.update {
                    it.copy(
                        showRedirectionSettings = showRedirectionSettings
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Maps one work snapshot to screen state. ENQUEUED is ignored, RUNNING marks the resend as in
     * progress, and SUCCEEDED records success. A null snapshot and every other state are recorded
     * as a failure.
     */
    private fun handleWorkInfo(workInfo: WorkInfo?) {
        when (workInfo?.state) {
            WorkInfo.State.ENQUEUED -> {
                // Nothing to show until the work starts running
            }

            WorkInfo.State.RUNNING -> {
                _state.update {
                    it.copy(
                        isResendingContactFormResult = true
                    )
                }
            }

            WorkInfo.State.SUCCEEDED -> {
                // Going through onEvent applies the same analytics call and contactFormResult
                // write as an externally reported result.
                onEvent(
                    ProfileMainScreenEvent.UpdateContactFormResult(
                        result = ProfileContactFormResult.SUCCESS
                    )
                )
                // The flag is cleared after the result is stored, so the screen never sees a
                // finished resend with the old result.
                _state.update {
                    it.copy(
                        isResendingContactFormResult = false
                    )
                }
            }

            else -> {
                // Also reached for a null snapshot, so losing the work info counts as a failed
                // resend.
                onEvent(
                    ProfileMainScreenEvent.UpdateContactFormResult(
                        result = ProfileContactFormResult.FAILURE
                    )
                )
                _state.update {
                    it.copy(
                        isResendingContactFormResult = false
                    )
                }
            }
        }
    }
}
