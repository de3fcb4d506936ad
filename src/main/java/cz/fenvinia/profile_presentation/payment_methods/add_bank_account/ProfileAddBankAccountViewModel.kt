/*
 * Backs the add or edit bank account screen with a single state flow that the UI observes and
 * changes only through onEvent. At creation, saved navigation arguments decide the mode. Add mode
 * fetches the allowed countries and preselects one. Edit mode instead fills the state from the
 * passed account and limits the country list to that account's country. Each change to the number
 * or the country re-runs the country-specific validator to toggle the save button. Saving calls
 * the add use case, shows a snackbar and navigates up only on success.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventToMainScreen
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.core_ui.validators.CzechBankAccountValidatorImpl
import cz.fenvinia.core_ui.validators.HungaryBankAccountValidatorImpl
import cz.fenvinia.core_ui.validators.RomaniaBankAccountValidatorImpl
import cz.fenvinia.core_ui.validators.SlovakiaBankAccountValidatorImpl
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import cz.fenvinia.profile_presentation.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProfileAddBankAccountViewModel @Inject constructor(
    private val useCases: ProfileUseCases,
    private val eventBus: EventBusController,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Every write goes through update with copy, which retries atomically, so coroutines launched
     * by different events change only their own fields without overwriting each other's.
     */
    private val mutableState = MutableStateFlow(ProfileAddBankAccountState())
    val state: StateFlow<ProfileAddBankAccountState> = mutableState.asStateFlow()

    init {
        // If the "isEditMode" argument is absent, the state keeps the default from
        // ProfileAddBankAccountState and no edit title is emitted.
        savedStateHandle.get<Boolean>("isEditMode")?.let { isEditMode ->
            mutableState.update { it.copy(isEditMode = isEditMode) }
            if (isEditMode)
                setEditModeTitle()
        }

        // The mode update above runs synchronously before this coroutine, so state.value already
        // reflects the navigation argument here.
        viewModelScope.launch {
            if (!state.value.isEditMode) {
                // Add mode reuses the same event path the UI can trigger to retry fetching
                // countries.
                onEvent(ProfileAddBankAccountEvent.GetAvailableCountryForAddingBankAccount)
            } else {
                // Missing arguments fall back to empty strings and are stored unchanged.
                val bankAccountNumber: String =
                    savedStateHandle.get<String>("bank_account_number") ?: ""

                val bankAccountCountry: String =
                    savedStateHandle.get<String>("bank_account_country") ?: ""

                // Edit mode makes no network call, and the number shown is taken as given without
                // running validation.
                updateAvailableCountries(
                    selectedCountry = bankAccountCountry,
                    accountNumber = bankAccountNumber,
                )
            }
        }
    }

    /**
     * Handles incoming events from the UI and updates the UI state accordingly.
     * All screen events from the UI should be passed through here.
     */
    fun onEvent(event: ProfileAddBankAccountEvent) {
        when (event) {
            ProfileAddBankAccountEvent.GetAvailableCountryForAddingBankAccount -> {
                viewModelScope.launch {
                    // Clearing the previous error at the start lets a retry hide an old failure
                    // message while the spinner shows.
                    mutableState.update {
                        it.copy(
                            isFetchingAllowedCountries = true,
                            fetchingAllowedCountriesErrorMessage = null
                        )
                    }

                    // Neither branch returns early, so the fetching flag is reset after both
                    // success and failure.
                    when (val result = useCases.bankAccountProfile.fetchBankAccountProfile()) {
                        is Resource2.Failure -> {
                            mutableState.update {
                                it.copy(fetchingAllowedCountriesErrorMessage = result.causeMessage)
                            }
                        }
                        is Resource2.Success -> {
                            val allowedCountries =
                                result.data?.countries ?: emptyList<String>()

                            // Only the result's data is read, so a failed or empty phone lookup
                            // just yields a null country and the fallback below applies.
                            val phoneNumber = useCases.phoneNumberProfile.fetchPhoneNumberProfile()

                            val countryCodeOfProvidedNumber = phoneNumber.data?.country

                            // Worked example: allowed ["A","B"] and phone country "B" select "B".
                            // A null phone country selects "A". An empty allowed list keeps the
                            // current selectedCountry.
                            val selectedCountry = allowedCountries.firstOrNull {
                                it == countryCodeOfProvidedNumber
                            } ?: allowedCountries.firstOrNull() ?: state.value.selectedCountry

                            Timber.d("Allowed countries: $allowedCountries")
                            mutableState.update {
                                it.copy(
                                    allowedCountries = allowedCountries,
                                    selectedCountry = selectedCountry
                                )
                            }
                        }
                    }

                    mutableState.update {
                        it.copy(isFetchingAllowedCountries = false)
                    }
                }
            }
            is ProfileAddBankAccountEvent.UpdateBankAccount -> {
                // The raw text, spaces included, is kept for display, and only validation and
                // saving strip whitespace.
                viewModelScope.launch {
                    mutableState.update {
                        it.copy(
                            accountNumber = event.newValue,
                        )
                    }
                    // Validation reads the selected country from state, so the same text can pass
                    // for one country and fail for another.
                    when (validateBankAccountNumber(event.newValue)) {
                        is Resource2.Failure ->
                            mutableState.update { it.copy(isSaveBankAccountEnabled = false) }
                        is Resource2.Success ->
                            mutableState.update { it.copy(isSaveBankAccountEnabled = true) }
                    }
                }
            }
            is ProfileAddBankAccountEvent.UpdateSelectedCountry -> {
                viewModelScope.launch {
                    Timber.d("Selected item country: ${event.country}")
                    mutableState.update {
                        it.copy(
                            selectedCountry = event.country,
                        )
                    }
                    // The stored number is rechecked against the newly selected country so the
                    // save button matches the new rules.
                    when (validateBankAccountNumber(mutableState.value.accountNumber)) {
                        is Resource2.Failure ->
                            mutableState.update { it.copy(isSaveBankAccountEnabled = false) }
                        is Resource2.Success ->
                            mutableState.update { it.copy(isSaveBankAccountEnabled = true) }
                    }
                }
            }
            is ProfileAddBankAccountEvent.AddBankAccount -> {
                viewModelScope.launch {
                    // Both result branches below turn loading off before showing their snackbar.
                    setLoading(true)

                    // The number is sent without whitespace, so "12 34" is submitted as "1234".
                    val result = useCases.addBankAccountProfile(
                        bankCountry = state.value.selectedCountry,
                        bankAccountNumber = removeWhitespace(state.value.accountNumber)
                    )

                    when (result) {
                        is Resource2.Failure -> {
                            Timber.d("Add bank account failed ${result.causeMessage}")
                            setLoading(false)
                            // Only the failure snackbar uses the padding stored through
                            // AddSnackbarBottomPadding.
                            eventBus.sendSnackBar(
                                message = Message.Error(result.causeMessage),
                                bottomPadding = state.value.snackBarBottomPadding
                            )
                            // Returning here skips navigation, so the user stays on the screen to
                            // correct the input or retry.
                            return@launch
                        }
                        is Resource2.Success -> {
                            Timber.d("Add bank account added ${result.data}")
                            setLoading(false)
                            eventBus.sendSnackBar(
                                message = Message.Success(
                                    UiText.StringResource(
                                        R.string.bank_account_added
                                    )
                                )
                            )
                        }
                    }

                    // Reached only after a successful add, this closes the screen.
                    eventBus.emitAppEvent(
                        EventBusController.AppEvent.SendUiEvent(
                            UiEvent.Navigation(
                                type = NavigationType.NavigateUp
                            )
                        )
                    )
                }
            }

            is ProfileAddBankAccountEvent.AddSnackbarBottomPadding -> {
                // Updates the state directly without a coroutine, so the padding is in place
                // before any later snackbar is sent.
                mutableState.update {
                    it.copy(snackBarBottomPadding = event.bottomPadding)
                }
            }
        }
    }

    /**
     * Emits the edit title to the main screen's top bar through the event bus. Init calls it when
     * edit mode is true.
     */
    fun setEditModeTitle() {
        viewModelScope.launch {
            eventBus.emitMainScreenEvent(
                EventToMainScreen.StatefulEvents.TopBarState(
                    title = UiText.StringResource(R.string.edit_bank_account_title)
                )
            )
        }
    }

    /**
     * Remove whitespace in the bank account number
     *
     * @param bankAccountText bank account number
     *
     * @return bank account number without whitespace
     */
    private fun removeWhitespace(bankAccountText: String): String {
        // Drops every whitespace character anywhere in the text, not only at the ends.
        return bankAccountText.filter { !it.isWhitespace() }
    }

    /**
     * This method triggers a state change in terms of a visual loading state.
     *
     * @param loadingState true if loading state active, false otherwise
     */
    private fun setLoading(loadingState: Boolean) {
        // Drives the save button's progress indicator through buttonLoadingState.
        mutableState.update { it.copy(buttonLoadingState = loadingState) }
    }

    /**
     * Update the available countries and the selected country
     * @param selectedCountry the selected country code
     * @param accountNumber the account number
     */
    private fun updateAvailableCountries(selectedCountry: String, accountNumber: String) {
        // Keeps only the codes equal to selectedCountry, so the list holds the passed country or
        // is empty when no CountryEnum entry has that code.
        val allowedCountries = CountryEnum.getAllCountries()
            .map { mapEntry -> mapEntry.countryCode }
            .filter { it == selectedCountry }

        mutableState.update {
            it.copy(
                allowedCountries = allowedCountries,
                selectedCountry = selectedCountry,
                accountNumber = accountNumber
            )
        }
    }

    /**
     * The when is used as an expression without an else, so it compiles only because these four
     * branches cover every CountryEnum constant. Each validator gets whitespace-free text with
     * userInitiated set to true.
     */
    private fun validateBankAccountNumber(bankAccountText: String): Resource2<Unit, Boolean> {
        return when (CountryEnum.findByCountryCode(
            mutableState.value.selectedCountry
        )) {
            CountryEnum.CZECHIA -> {
                CzechBankAccountValidatorImpl.validate(
                    text = removeWhitespace(bankAccountText),
                    userInitiated = true
                )
            }
            CountryEnum.SLOVAKIA -> {
                SlovakiaBankAccountValidatorImpl.validate(
                    text = removeWhitespace(bankAccountText),
                    userInitiated = true
                )
            }
            CountryEnum.HUNGARY -> {
                HungaryBankAccountValidatorImpl.validate(
                    text = removeWhitespace(bankAccountText),
                    userInitiated = true
                )
            }
            CountryEnum.ROMANIA -> {
                RomaniaBankAccountValidatorImpl.validate(
                    text = removeWhitespace(bankAccountText),
                    userInitiated = true
                )
            }
        }
    }
}
