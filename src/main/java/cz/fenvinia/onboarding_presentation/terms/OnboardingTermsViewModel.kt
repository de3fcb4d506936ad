/*
 * Drives the onboarding terms screen by holding its consents and request flag in a StateFlow that
 * the UI observes. Every UI event enters through onEvent, which launches coroutines in
 * viewModelScope. On start the country's legal consents are loaded into state, and checkbox
 * toggles are applied to that map. On confirmation the flag is raised, the consents are submitted,
 * Firebase consent is updated only on success, then the flag is cleared and navigation follows the
 * launch context. All navigation is sent through the event bus rather than returned.
 */
package cz.fenvinia.onboarding_presentation.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.onboarding_domain.domain.model.consent.consentsByCountry
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OnboardingTermsViewModel @Inject constructor(
    val appSettingRepository: AppSettingRepository,
    private val useCases: OnboardingUseCases,
    private val onboardingEventBus: EventBusController,
) : ViewModel() {

    /**
     * Single mutable source of screen state; only this class writes it, while the UI reads the
     * read-only state view.
     */
    private val _state = MutableStateFlow(OnboardingTermsState())
    val state: StateFlow<OnboardingTermsState> = _state.asStateFlow()

    fun onEvent(event: OnboardingTermsEvent) {
        when (event) {
            OnboardingTermsEvent.GetTermsConsents -> {
                viewModelScope.launch {
                    val appSetting = appSettingRepository.getAppSetting()
                    // Any result other than Success is ignored, so the screen keeps its previous
                    // consents and shows no error.
                    val legalConsentResult = useCases.getLegalConsent(appSetting.country)
                    if (legalConsentResult is Resource2.Success) {
                        val legalConsentList = legalConsentResult.data!!
                        // The list is narrowed to the consents for the current country's code
                        // before replacing the consents map.
                        val consents = legalConsentList.consentsByCountry(appSetting.country.countryCode)
                        _state.value = _state.value.copy(
                            consents = consents,
                        )
                    }
                }
            }

            is OnboardingTermsEvent.ConsentStateChanged -> {
                viewModelScope.launch {
                    applyConsentChange(
                        consentType = event.consent.type,
                        isGranted = event.consent.isGranted
                    )
                }
            }

            is OnboardingTermsEvent.ConfirmConsents -> {
                Timber.d("Confirm consents: ${event.consents}")
                viewModelScope.launch {
                    updateRequestInProgress(
                        isRequestInProgress = true,
                    )

                    // Each wrapper in the event is unwrapped to its consent model and all are sent
                    // in one request.
                    val resource = useCases.updateConsent.updateConsent(consents = event.consents.map { it.consent })

                    // Propagate the consents only when the consent update succeeded
                    if (resource is Resource2.Success && resource.data == true) {
                        event.consents.forEach {
                            Timber.d("Update: $it")
                            // For every confirmed consent, its analytics consent mode names are
                            // set to that consent's granted flag.
                            useCases.updateFirebaseConsent.updateConsents(it.consent.analyticsConsentModeNames, it.consent.isGranted)
                        }
                    }

                    // Clearing the flag and navigating run whether or not the update succeeded, so
                    // the screen is left even after a failed request.
                    updateRequestInProgress(false)
                    handleLaunchContext(event.launchContext)
                }
            }

            is OnboardingTermsEvent.BackPressed -> {
                // Back presses act only when the screen was opened from Settings; in other launch
                // contexts they do nothing.
                if (event.launchContext == OnboardingTermsScreenLaunchContext.Settings) {
                    viewModelScope.launch {
                        onboardingEventBus.emitAppEvent(
                            EventBusController.AppEvent.SendUiEvent(
                                UiEvent.Navigation(
                                    NavigationType.NavigateUp
                                )
                            )
                        )
                        // A second NavigateUp follows the first, so two navigate-up events are
                        // emitted for one back press.
                        onboardingEventBus.emitAppEvent(
                            EventBusController.AppEvent.SendUiEvent(
                                UiEvent.Navigation(
                                    NavigationType.NavigateUp
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Onboarding and SplashScreen send the user to the dashboard, while Settings pops one level
     * back.
     */
    private suspend fun handleLaunchContext(launchContext: OnboardingTermsScreenLaunchContext) {
        when (launchContext) {
            OnboardingTermsScreenLaunchContext.Onboarding,
            OnboardingTermsScreenLaunchContext.SplashScreen,
                -> {
                onboardingEventBus.emitAppEvent(EventBusController.AppEvent.NavigateToDashboard)
            }

            OnboardingTermsScreenLaunchContext.Settings -> {
                onboardingEventBus.emitAppEvent(
                    EventBusController.AppEvent.SendUiEvent(
                        UiEvent.Navigation(
                            NavigationType.NavigateUp
                        )
                    )
                )
            }
        }
    }

    /**
     * Works on a copy of the map so the new state is a distinct object. For example, with consents
     * {a: unchecked}, toggling a to true yields {a: checked}. A type missing from the map leaves
     * the copy unchanged.
     */
    private fun applyConsentChange(consentType: String, isGranted: Boolean) {

        Timber.d("This consent type: $consentType is now: $isGranted")

        _state.update { state ->
            state.copy(consents = HashMap(state.consents).apply {
                state.consents[consentType]?.let { this[consentType] = it.copy(isChecked = isGranted) }
            })
        }
    }

    /**
     * update retries its lambda on concurrent writes, so this flag change cannot overwrite a
     * simultaneous consents change.
     */
    private fun updateRequestInProgress(isRequestInProgress: Boolean) {
        _state.update { state ->
            state.copy(isRequestInProgress = isRequestInProgress)
        }
    }
}
