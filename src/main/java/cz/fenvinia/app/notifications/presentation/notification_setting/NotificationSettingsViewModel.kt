/*
 * Backs a notification-consent settings screen, keeping the consents in a state flow and sending
 * one-off snackbar events through a buffered channel. At start it checks the stored consent; it
 * either asks the onboarding event bus to show the terms screen or loads the account consents. A
 * toggle updates the state at once, then a debounced send puts the event on an internal channel.
 * One collector coroutine takes each event from that channel and enqueues a server update on the
 * job queue. The queue's successful results are written back into the state, so the server's
 * answer replaces the local edits.
 */
package cz.fenvinia.app.notifications.presentation.notification_setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.notifications.domain.notification_setting.model.AccountsConsents
import cz.fenvinia.app.notifications.domain.notification_setting.model.Consent
import cz.fenvinia.app.notifications.domain.notification_setting.model.UpdateAccountConsentRequest
import cz.fenvinia.app.notifications.domain.notification_setting.model.UpdateConsentRequest
import cz.fenvinia.app.notifications.domain.notification_setting.usecase.NotificationSettingUsecase
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.scheduling.DefaultJobExecutor
import cz.fenvinia.core.scheduling.JobQueue
import cz.fenvinia.core.util.Debouncer
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import cz.fenvinia.onboarding_presentation.OnboardingEventBus
import cz.fenvinia.onboarding_presentation.terms.OnboardingTermsScreenLaunchContext
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import cz.fenvinia.core.di.DefaultDispatcher
import javax.inject.Inject

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val notificationSettingUsecase: NotificationSettingUsecase,
    private val onboardingUseCases: OnboardingUseCases,
    private val eventBusController: OnboardingEventBus,
) : ViewModel() {

    /**
     * Keyed debouncer. Toggles that build the same key share one debounce slot, and toggles with
     * different keys are debounced apart.
     */
    private val debouncer = Debouncer()

    /**
     * Runs the consent update calls in the view model scope on the default dispatcher. Their
     * results come back through results, which the third init coroutine collects.
     */
    private val jobQueue = JobQueue<Resource2<AccountsConsents?, ErrorStatus>>(
        scope = viewModelScope,
        dispatcher = defaultDispatcher,
        executor = DefaultJobExecutor(viewModelScope),
    )

    /**
     * Holds the sections, groups and consents shown on screen, plus the loading flag. Both local
     * toggles and server results write here.
     */
    private val _state = MutableStateFlow(NotificationSettingState())
    val state: StateFlow<NotificationSettingState> = _state.asStateFlow()

    /**
     * Buffered so that a snackbar sent while no one collects waits for a collector and does not
     * suspend the sender.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    /**
     * Debounced toggle events pass through here so that a single loop turns them into queued jobs.
     */
    private val updateSettingsEvent =
        Channel<NotificationSettingEvent>(Channel.BUFFERED)

    init {
        // If the stored consent fetch fails, the error is only logged and the account consents are
        // still loaded. If it succeeds with true, only the terms screen event is emitted and no
        // consents are loaded here.
        viewModelScope.launch {
            when (val result = onboardingUseCases.fetchAndStoreConsent()) {
                is Resource2.Failure -> {
                    handleConsentsResult(result)
                    onEvent(NotificationSettingEvent.GetAccountsConsents)
                }

                is Resource2.Success -> {
                    if (result.data == true)
                        eventBusController.emitEvent(
                            OnboardingEventBus.OnboardingEventToActivity.ShowTermsScreen(OnboardingTermsScreenLaunchContext.Settings)
                        )
                    else {
                        onEvent(NotificationSettingEvent.GetAccountsConsents)
                    }
                }
            }
        }

        viewModelScope.launch {
            // This loop ends only when the channel is closed or the scope is cancelled. Events
            // other than the two update kinds are dropped.
            for (nextElement in updateSettingsEvent) {
                when (nextElement) {
                    is NotificationSettingEvent.UpdateConsent -> {
                        processConsentUpdate(nextElement)
                    }

                    is NotificationSettingEvent.UpdateConsentHeader -> {
                        processConsentHeaderUpdate(nextElement)
                    }

                    else -> {}
                }
            }
        }

        viewModelScope.launch {
            // Failures are skipped here because each job already sent its own snackbar. A success
            // replaces the whole consent section with the returned data.
            jobQueue.results.collect { result ->
                when (result) {
                    is Resource2.Success -> {
                        handleConsentsResult(result)
                        Timber.i("Updated sync finished")
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A header toggle reports its own isChecked value to the analytics consent, without reading it
     * back from the state.
     */
    private suspend fun processConsentHeaderUpdate(event: NotificationSettingEvent.UpdateConsentHeader) {
        jobQueue.enqueue {
            // Built inside the job, so it reads the state when the job runs, not when the event
            // came in. It therefore carries every local edit made up to that point.
            val requestBody = buildUpdateRequest()
            val result =
                notificationSettingUsecase.updateAccountConsents.updateConsents(requestBody)
            when (result) {
                is Resource2.Failure -> {
                    _events.send(
                        UiEvent.ShowSnackBarCompose(
                            Message.OldDesign(result.causeMessage)
                        )
                    )
                }

                is Resource2.Success -> {
                    onboardingUseCases.updateFirebaseConsent.updateConsents(
                        event.analyticsConsentModeNames, event.isChecked
                    )
                }
            }
            result
        }
    }

    /**
     * The analytics consent for a single toggle is worked out from the whole group. For example,
     * if a group has two consents and one is granted, true is passed even when this toggle turned
     * a consent off.
     */
    private suspend fun processConsentUpdate(event: NotificationSettingEvent.UpdateConsent) {
        jobQueue.enqueue {
            val requestBody = buildUpdateRequest()
            val result =
                notificationSettingUsecase.updateAccountConsents.updateConsents(requestBody)
            when (result) {
                is Resource2.Failure -> {
                    _events.send(
                        UiEvent.ShowSnackBarCompose(
                            Message.OldDesign(result.causeMessage)
                        )
                    )
                }

                is Resource2.Success -> {
                    // The group is matched by its analyticsConsentModeNames. If no group matches,
                    // no analytics update is made.
                    val currentState = _state.value
                    val currentConsentGroup = currentState.consentSection
                        .flatMap { it.consentGroups }
                        .firstOrNull { it.analyticsConsentModeNames == event.analyticsConsentModeNames }
                    currentConsentGroup?.let {
                        val isGrantedConsent =
                            currentConsentGroup.consents.any { it.isGranted == true }
                        onboardingUseCases.updateFirebaseConsent.updateConsents(
                            event.analyticsConsentModeNames, isGrantedConsent
                        )
                    }
                }
            }
            result
        }
    }

    /**
     * Sets isGranted on every consent whose parentType and type pair appears in contentGroup, in
     * any section or group. All other consents stay as they are.
     */
    private fun updateGroupConsents(contentGroup: List<Consent>, isChecked: Boolean) {
        _state.update { currentState ->
            val updatedSections = currentState.consentSection.map { section ->
                val updatedGroups = section.consentGroups.map { group ->
                    val updatedConsents = group.consents.map { consent ->
                        if (contentGroup.any { it.parentType == consent.parentType && it.type == consent.type }) {
                            consent.copy(isGranted = isChecked)
                        } else {
                            consent
                        }
                    }
                    group.copy(consents = updatedConsents)
                }
                section.copy(consentGroups = updatedGroups)
            }
            currentState.copy(
                consentSection = updatedSections
            )
        }
    }

    /**
     * Changes only the consents that match this parentType and type pair. If a pair appears in
     * more than one group, each copy changes.
     */
    private fun updateConsent(parentType: String, type: String, isChecked: Boolean) {
        _state.update { currentState ->
            val updatedSections = currentState.consentSection.map { section ->
                val updatedGroups = section.consentGroups.map { group ->
                    val updatedConsents = group.consents.map { consent ->
                        if (consent.parentType == parentType && consent.type == type) {
                            consent.copy(isGranted = isChecked)
                        } else {
                            consent
                        }
                    }
                    group.copy(consents = updatedConsents)
                }
                section.copy(consentGroups = updatedGroups)
            }
            currentState.copy(
                consentSection = updatedSections
            )
        }
    }

    /**
     * Accepts a result of any data type, so the Failure path can also log the init result. A
     * Success is read as AccountsConsents, and null data gives an empty section list.
     */
    private fun handleConsentsResult(result: Resource2<*, ErrorStatus>) {
        when (result) {
            is Resource2.Failure -> {
                Timber.e(result.error.toString())
            }

            is Resource2.Success -> {
                // Clears the loading flag only on success. A failure keeps the current state.
                _state.update { currentState ->
                    val accountConsents = result.data as AccountsConsents?
                    currentState.copy(
                        isLoading = false,
                        consentSection = accountConsents?.consentsSection ?: emptyList()
                    )
                }
            }
        }
    }

    /**
     * Sends all consents, not only the changed ones, in the order of section, then group, then
     * consent.
     */
    private fun buildUpdateRequest(): UpdateAccountConsentRequest {
        val updateRequest = UpdateAccountConsentRequest(
            consentsToUpdate = _state.value.consentSection
                .flatMap { it.consentGroups }
                .flatMap { it.consents }
                .map { consent ->
                    UpdateConsentRequest(
                        parentType = consent.parentType,
                        type = consent.type,
                        isGranted = consent.isGranted
                    )
                }
        )
        return updateRequest
    }

    /**
     * Entry point for screen actions. Loading consents runs right away, while both toggle kinds
     * first edit the state and then reach the server after the debounce.
     */
    fun onEvent(event: NotificationSettingEvent) {
        when (event) {
            NotificationSettingEvent.GetAccountsConsents -> {
                viewModelScope.launch {
                    val result = notificationSettingUsecase.getAccountConsents()
                    when (result) {
                        is Resource2.Failure -> {
                            // The loading flag is cleared even on failure, so the screen does not
                            // stay in a loading state.
                            _state.update { it.copy(isLoading = false) }
                            _events.send(
                                UiEvent.ShowSnackBarCompose(
                                    Message.OldDesign(result.causeMessage)
                                )
                            )
                        }

                        is Resource2.Success -> {
                            handleConsentsResult(result)
                        }
                    }
                }
            }

            is NotificationSettingEvent.UpdateConsent -> {
                // Applied at once so the UI reflects the toggle before the debounced server call.
                updateConsent(
                    parentType = event.parentType,
                    type = event.type,
                    isChecked = event.isGranted
                )
                // For example, parentType "A", type "B" and name "C" give "A-B-C". Repeated
                // toggles of that one consent therefore share a single debounce slot.
                val debounceKey =
                    "${event.parentType}-${event.type}-${event.name}"
                // The send is launched in a new coroutine because the channel send suspends, and
                // this keeps onEvent itself non-suspending.
                debouncer.debounce(debounceKey) {
                    viewModelScope.launch {
                        updateSettingsEvent.send(event)
                    }
                }
            }

            is NotificationSettingEvent.UpdateConsentHeader -> {
                updateGroupConsents(
                    contentGroup = event.contentGroup,
                    isChecked = event.isChecked
                )
                // contentGroup must not be empty, since first() throws on an empty list. For
                // example, parentType "A" with isChecked true gives "A-true", so turning a header
                // on and off uses different keys.
                val debounceKey =
                    "${event.contentGroup.first().parentType}-${event.isChecked}"
                debouncer.debounce(debounceKey) {
                    viewModelScope.launch {
                        updateSettingsEvent.send(event)
                    }
                }
            }
        }
    }

    /**
     * Cancels pending jobs and debounced sends before the scope goes away, so no debounced action
     * is left waiting after the view model is cleared.
     */
    override fun onCleared() {
        jobQueue.cancel()
        debouncer.cancelAll()
        super.onCleared()
    }
}
