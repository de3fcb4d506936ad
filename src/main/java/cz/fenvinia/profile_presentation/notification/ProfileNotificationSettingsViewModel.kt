/*
 * Runs the notification consent settings screen. At start it fetches and stores consent, may ask
 * for the terms screen, then loads the account's consent sections into state. Each toggle changes
 * state at once and emits into a debounced flow. After 1.5 s without toggles the whole consent
 * list is sent to the server: on success that state becomes the saved baseline and analytics
 * consent modes are applied, and on failure state reverts to the baseline and a snackbar is shown.
 * Turning off the "3_Marketing_company" type first opens a confirmation bottom sheet instead of
 * changing anything.
 */
package cz.fenvinia.profile_presentation.notification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.areNotificationsEnabled
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import cz.fenvinia.profile_domain.model.notification.AccountsConsents
import cz.fenvinia.profile_domain.model.notification.Consent
import cz.fenvinia.profile_domain.model.notification.ConsentSection
import cz.fenvinia.profile_domain.model.notification.UpdateAccountConsentRequest
import cz.fenvinia.profile_domain.model.notification.UpdateConsentRequest
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import cz.fenvinia.profile_presentation.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProfileNotificationSettingsViewModel @Inject constructor(
    private val application: Application,
    private val profileUseCases: ProfileUseCases,
    private val onboardingUseCases: OnboardingUseCases,
    private val eventBus: EventBusController,
    private val analyticsHelper: AnalyticsHelper
) : AndroidViewModel(application) {

    /**
     * Single source of screen state; every change goes through update, which retries on concurrent
     * writes so coroutines and UI calls don't overwrite each other.
     */
    private val _stateFlow: MutableStateFlow<ProfileNotificationsSettingState> = MutableStateFlow(ProfileNotificationsSettingState())
    val state: StateFlow<ProfileNotificationsSettingState> = _stateFlow.asStateFlow()

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills;
     * receiveAsFlow hands each event to one collector only.
     */
    private val eventToUiChannel = Channel<ProfileNotificationSettingEventToUI>(Channel.BUFFERED)
    val eventFlow = eventToUiChannel.receiveAsFlow()

    /**
     * No replay and no buffer, so emit suspends until the debounce collector takes the value; only
     * the arrival matters, not the event's content.
     */
    private val _events = MutableSharedFlow<ProfileNotificationSettingEvent>()
    /**
     * Last consent state the server accepted (or loaded); restored when a submit fails.
     */
    private var savedConsents = listOf<ConsentSection>()

    init {
        viewModelScope.launch {
            // Account consents are requested only when this call succeeds; on failure loading
            // stops and the list stays empty.
            when (val result = onboardingUseCases.fetchAndStoreConsent()) {
                is Resource2.Failure -> {
                    _stateFlow.update {
                        it.copy(isLoading = false)
                    }
                    eventBus.sendSnackBar(Message.Error(message = result.causeMessage))
                }
                is Resource2.Success -> {
                    // Comparing with true makes both false and null skip the terms screen.
                    if (result.data == true) {
                        eventBus.emitAppEvent(
                            EventBusController.AppEvent.ShowTermsScreen(
                                launchContext = OnboardingTermsScreenLaunchContext.Settings
                            )
                        )
                    }
                    // Reuses the public event path so loading and its error handling live in one
                    // place.
                    onEvent(ProfileNotificationSettingEvent.GetAccountsConsents)
                }
            }
        }

        //debounce detecting changes in consent
        viewModelScope.launch {
            // Each emit restarts the 1500 ms window, e.g. toggles at 0, 1000 and 2000 ms give one
            // submit at about 3500 ms. The submit reads current state, so it carries all three
            // toggles.
            _events
                .debounce(1500L)
                .collect { event ->
                    submitConsentUpdate()
                }
        }
    }

    /**
     * Matches on the parentType and type pair across every section and group; with no match the
     * state is copied unchanged.
     */
    private fun updateConsentGranted(parentType: String, type: String, isGranted: Boolean) {
        _stateFlow.update { currentState ->
            currentState.copy(
                consentSection = currentState.consentSection.map { section ->
                    section.copy(
                        consentGroups = section.consentGroups.map { group ->
                            group.copy(
                                consents = group.consents.map { consent ->
                                    if (consent.parentType == parentType && consent.type == type) {
                                        consent.copy(isGranted = isGranted)
                                    } else consent
                                }
                            )
                        }
                    )
                }
            )
        }
    }

    private fun applyConsentSettings() {
        // A group counts as granted if any of its consents is granted; each of its mode names is
        // paired with that flag.
        val consents = _stateFlow.value.consentSection.flatMap { it.consentGroups }
        val allSettings = consents.flatMap { consentGroup ->
            val granted = consentGroup.consents.any { it.isGranted }
            consentGroup.analyticsConsentModeNames.map { name -> name to granted }
        }
        // A name listed in several groups is granted if any of them grants it, e.g. granted in
        // group A and not in B gives true. Each name is then applied on its own.
        val settings = allSettings.groupBy { it.first }
        settings.forEach { (name, values) ->
            val isGranted = values.any { it.second }
            profileUseCases.updateFirebaseConsent.applyConsents(
                analyticsConsents = listOf(name),
                isGranted = isGranted
            )
        }
    }

    private fun handleConsentsResult(result: Resource2<AccountsConsents, ErrorStatus>) {
        when (result) {
            is Resource2.Failure -> {
                Timber.e("Failed to fetch consents: ${result.causeMessage}")
                _stateFlow.update { it.copy(isLoading = false) }
            }
            is Resource2.Success -> {
                // Null data becomes an empty list, which also becomes the baseline.
                val consentsList = result.data?.consentsSection ?: emptyList()
                savedConsents = consentsList
                _stateFlow.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        consentSection = consentsList
                    )
                }
            }
        }
    }

    /**
     * Sends every consent in state, not only changed ones, so the server receives the full current
     * picture.
     */
    private fun buildUpdateRequest(): UpdateAccountConsentRequest {
        val consents = _stateFlow.value.consentSection
            .flatMap { consentSection ->
                consentSection.consentGroups.flatMap { consentGroup ->
                    consentGroup.consents.map { consent ->
                        UpdateConsentRequest(
                            parentType = consent.parentType,
                            type = consent.type,
                            isGranted = consent.isGranted
                        )
                    }
                }
            }
        return UpdateAccountConsentRequest(
            consents = consents
        )
    }

    private suspend fun submitConsentUpdate() {
        // Snapshot taken before the suspending request, so toggles made while it runs are not
        // treated as saved.
        val submittedConsents = _stateFlow.value.consentSection
        val requestData = buildUpdateRequest()
        when (val result = profileUseCases.updateAccountConsents(requestData)) {
            is Resource2.Failure -> {
                Timber.e("Failed to update consents: ${result.causeMessage}")
                // Reverts to the baseline; this also replaces toggles made during the request, and
                // their pending submit will then send the reverted state.
                _stateFlow.update { currentState ->
                    currentState.copy(
                        consentSection = savedConsents
                    )
                }
                eventBus.sendSnackBar(Message.Error(message = result.causeMessage))
            }

            is Resource2.Success -> {
                Timber.d("Successfully updated consents")
                // Only the state that was sent becomes the baseline. Toggles made while the
                // request was running already have their own pending submit.
                savedConsents = submittedConsents
                // Analytics modes follow current state only after the server accepted a submit;
                // current state may already include newer toggles.
                applyConsentSettings()
            }
        }
    }

    /**
     * Sets every consent whose parentType and type pair appears in contentGroup, across all
     * sections; other consents keep their value.
     */
    private fun updateConsentGroups(contentGroup: List<Consent>, isChecked: Boolean) {
        _stateFlow.update { currentState ->
            currentState.copy(
                consentSection = currentState.consentSection.map { section ->
                    section.copy(
                        consentGroups = section.consentGroups.map { group ->
                            group.copy(
                                consents = group.consents.map { consent ->
                                    if (contentGroup.any { it.parentType == consent.parentType && it.type == consent.type }) {
                                        consent.copy(isGranted = isChecked)
                                    } else consent
                                }
                            )
                        }
                    )
                }
            )
        }
    }

    fun dismissBottomSheet() {
        // Returns the same state when already hidden, so the StateFlow emits nothing.
        _stateFlow.update { state -> if (state.showBottomSheet) state.copy(showBottomSheet = false) else state }
    }

    fun onEvent(event: ProfileNotificationSettingEvent) {
        when (event) {

            // Failure is handled here with a snackbar, so only Success reaches
            // handleConsentsResult.
            ProfileNotificationSettingEvent.GetAccountsConsents -> {
                viewModelScope.launch {
                    when (val result = profileUseCases.accountConsents()) {
                        is Resource2.Failure -> {
                            _stateFlow.update { it.copy(isLoading = false) }
                            eventBus.sendSnackBar(Message.Error(message = result.causeMessage))
                        }
                        is Resource2.Success -> handleConsentsResult(result)
                    }
                }
            }

            is ProfileNotificationSettingEvent.UpdateConsent -> {
                /*Check if we turn off marketing notifications*/
                if (!event.isGranted
                    && event.type == "3_Marketing_company"
                    && event.confirmationRequired
                ) {
                    // Reached only when the marketing type is being turned off and confirmation is
                    // required. State and server stay unchanged; the stored copy has
                    // confirmationRequired false, so passing it to onEvent again takes the else
                    // branch and applies it.
                    analyticsHelper.trackScreenView(
                        screenName = application.getString(R.string.m),
                        screenClass = ""
                    )
                    _stateFlow.update {
                        it.copy(
                            showBottomSheet = true,
                            bottomSheetContentType = ProfileNotificationsSettingState.BottomSheetContent.DisablingMarketingNotifications(
                                eventToDisableNotifications = event.copy(confirmationRequired = false)
                            )
                        )
                    }
                } else {
                    // State changes first so the UI reflects the toggle immediately, before the
                    // debounced submit.
                    updateConsentGranted(event.parentType, event.type, event.isGranted)
                    viewModelScope.launch {
                        // Launched because emit suspends until the debounce collector is ready.
                        _events.emit(event)
                    }
                }
            }

            is ProfileNotificationSettingEvent.UpdateConsentHeader -> {
                /*Check if we turn off marketing notifications*/
                if (!event.isChecked &&
                    event.contentGroup.first().type == "3_Marketing_company" && event.confirmationRequired
                ) {
                    // Only the first consent's type decides, so when isChecked is false
                    // contentGroup must not be empty, since first() throws on an empty list. The
                    // confirmation flow mirrors the single-consent case.
                    analyticsHelper.trackScreenView(
                        screenName = application.getString(R.string.m),
                        screenClass = ""
                    )
                    _stateFlow.update {
                        it.copy(
                            showBottomSheet = true,
                            bottomSheetContentType = ProfileNotificationsSettingState.BottomSheetContent.DisablingMarketingNotifications(
                                eventToDisableNotifications = event.copy(confirmationRequired = false)
                            )
                        )
                    }
                } else {
                    // Applies the header toggle to every listed consent, then triggers the same
                    // debounced submit.
                    updateConsentGroups(event.contentGroup, event.isChecked)
                    viewModelScope.launch {
                        _events.emit(event)
                    }
                }
            }

            is ProfileNotificationSettingEvent.CheckNotificationsAreEnabled -> {
                // When notifications are enabled the sheet is hidden and its content type kept;
                // this also hides an open marketing confirmation.
                val areNotificationsEnabled = areNotificationsEnabled(event.context)
                val currentBottomSheetContentType = if (areNotificationsEnabled) {
                    _stateFlow.value.bottomSheetContentType
                } else {
                    analyticsHelper.trackScreenView(
                        screenName = application.getString(R.string.l),
                        screenClass = ""
                    )
                    // Disabled notifications replace any previous sheet content and show the
                    // sheet.
                    ProfileNotificationsSettingState.BottomSheetContent.DisabledNotifications
                }
                _stateFlow.update {
                    it.copy(
                        showBottomSheet = !areNotificationsEnabled,
                        bottomSheetContentType = currentBottomSheetContentType
                    )
                }
            }
        }
    }

    /**
     * send may suspend once the buffer is full, so it runs in viewModelScope and the caller
     * returns immediately.
     */
    fun sendEventToUi(event: ProfileNotificationSettingEventToUI) {
        viewModelScope.launch {
            eventToUiChannel.send(event)
        }
    }

    companion object
}
