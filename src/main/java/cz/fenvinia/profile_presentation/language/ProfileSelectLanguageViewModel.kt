/*
 * Backs a screen where the user changes profile language and country. The init block mirrors the
 * phone-number profile into state, while onEvent launches coroutines that call profile use cases
 * and switch isLoading on and off around them. Changing country first fetches the consents for
 * that country. If there are any, they go into state and a one-shot UI event asks for a terms
 * bottom sheet, and only confirming it sends the consents and then the country. Failures are
 * reported as error snackbars on the shared event bus.
 */
package cz.fenvinia.profile_presentation.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.onboarding_domain.domain.model.consent.consentsByCountry
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateCountryConsentData
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateCountryConsentInput
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProfileSelectLanguageViewModel @Inject constructor(
    private val appSettingRepository: AppSettingRepository,
    private val eventBus: EventBusController,
    private val profileUseCases: ProfileUseCases,
    val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * Written by CountrySelected and read by ConsentsConfirmed. It is not cleared when the sheet
     * is dismissed, so a later confirm still uses the last country picked.
     */
    private var selectedCountry: String? = null

    private val mutableState = MutableStateFlow(ProfileSelectLanguageState())
    val state = mutableState.asStateFlow()

    /**
     * A channel with default capacity: send suspends until the screen collects, and receiveAsFlow
     * hands each event to one collector only.
     */
    private val eventChannel = Channel<ProfileSelectLanguageUiEvent>()
    val uiEventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Null profiles are skipped, so isLoading keeps its initial value until a profile
            // arrives. Each later emission overwrites language, country and branch, which is how
            // the screen shows the result of a successful update.
            profileUseCases.phoneNumberProfileFlow.getPhoneNumberProfile().collect { profileModel ->
                profileModel?.let { profile ->
                    mutableState.value = state.value.copy(
                        isLoading = false,
                        selectedLanguage = profile.language,
                        selectedCountry = profile.country,
                        defaultBranch = profile.defaultBranch,
                    )
                }
            }
        }
    }

    /**
     * Loading is cleared whether setCountry succeeded or failed.
     */
    private suspend fun updateProfileCountry(country: String) {
        val updateCountryResult = profileUseCases.fetchProfileAndUpdateAccountCountryProfile.setCountry(country)
        if (updateCountryResult is Resource2.Failure) {
            eventBus.sendSnackBar(Message.Error(updateCountryResult.causeMessage))
        }

        setLoading(false)
    }

    private fun setLoading(isLoading: Boolean) {
        mutableState.value = state.value.copy(isLoading = isLoading)
    }

    private fun updateConsent(type: String, isChecked: Boolean) {
        Timber.d("This consent type: $type is now: $isChecked")
        val newList = state.value.consents
        // Changes the map held in state in place, so no new state value is emitted. The `!!`
        // throws if the type is not already a key in the map.
        newList[type] = newList[type]?.copy(isChecked = isChecked)!!
    }

    fun onEvent(event: ProfileSelectLanguageEvent) {
        when (event) {
            is ProfileSelectLanguageEvent.LanguageSelected -> {
                viewModelScope.launch {
                    // Update loading
                    setLoading(true)

                    val resourceUpdate = profileUseCases.fetchProfileAndUpdateAccountCountryProfile.setLanguage(
                        language = event.language
                    )

                    // Loading is cleared below on both success and failure; the new language
                    // reaches state through the profile flow collected in init.
                    if (resourceUpdate is Resource2.Failure) {
                        eventBus.sendSnackBar(Message.Error(resourceUpdate.causeMessage))
                    }

                    setLoading(false)
                }
            }

            is ProfileSelectLanguageEvent.CountrySelected -> {
                viewModelScope.launch {
                    // Picking the country already in state does nothing, and loading is left
                    // untouched.
                    if (event.country == state.value.selectedCountry) {
                        return@launch
                    }

                    selectedCountry = event.country
                    // Consents from a previously picked country are dropped before the new fetch.
                    mutableState.value = state.value.copy(consents = HashMap())

                    // Update loading
                    setLoading(true)

                    val consents = profileUseCases.fetchProfileAndUpdateAccountCountryProfile.getCountryChangeConsents(
                        countryCode = event.country
                    )

                    when (consents) {
                        is Resource2.Success -> {
                            consents.data?.let {
                                // With a non-empty list the user must accept terms first; with an
                                // empty list the country is applied at once.
                                if (it.isNotEmpty()) {
                                    val countryConsents = it.consentsByCountry(event.country)

                                    mutableState.value = state.value.copy(consents = countryConsents)

                                    // Loading stays on here. It is cleared by ConsentsConfirmed or
                                    // TermsBottomSheetDismissed.
                                    eventChannel.send(ProfileSelectLanguageUiEvent.ShowTermsBottomSheet)
                                } else {
                                    updateProfileCountry(event.country)
                                }
                            }
                        }

                        is Resource2.Failure -> {
                            eventBus.sendSnackBar(Message.Error(consents.causeMessage))
                            setLoading(false)
                        }
                    }
                }
            }

            is ProfileSelectLanguageEvent.ConsentStateChanged -> {
                viewModelScope.launch {
                    updateConsent(
                        type = event.consent.type,
                        isChecked = event.consent.isGranted
                    )
                }
            }

            ProfileSelectLanguageEvent.ConsentsConfirmed -> {
                viewModelScope.launch {
                    val countryCode = selectedCountry
                    // Guards against a confirm arriving before any country was picked.
                    if (countryCode == null) {
                        setLoading(false)
                        return@launch
                    }

                    val appSetting = appSettingRepository.getAppSetting()
                    // Consents are sent as they stand in state, including checks changed in place
                    // by ConsentStateChanged.
                    val input = ProfileUpdateCountryConsentInput(
                        deviceId = appSetting.deviceIdHexString,
                        country = countryCode,
                        language = state.value.selectedLanguage,
                        consents = state.value.consents.map { (_, consent) ->
                            ProfileUpdateCountryConsentData(
                                type = consent.type,
                                isGranted = consent.isChecked
                            )
                        }
                    )

                    when (val consentResource = profileUseCases.updateCountryConsentProfile.update(input)) {
                        is Resource2.Success -> {
                            // The country is written only when the call succeeds with data equal
                            // to true. A false or null result leaves the country unchanged and
                            // shows no message.
                            if (consentResource.data == true) {
                                updateProfileCountry(countryCode)
                            }
                        }

                        is Resource2.Failure -> {
                            eventBus.sendSnackBar(Message.Error(consentResource.causeMessage))
                        }
                    }

                    // Runs on every path, even after updateProfileCountry has already cleared
                    // loading.
                    setLoading(false)
                }
            }

            // Only clears loading; selectedCountry and the consents in state stay as they were.
            ProfileSelectLanguageEvent.TermsBottomSheetDismissed -> {
                setLoading(false)
            }
        }
    }
}
