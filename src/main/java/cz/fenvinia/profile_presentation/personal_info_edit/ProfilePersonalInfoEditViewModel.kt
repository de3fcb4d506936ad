/*
 * Holds the editable personal-info form as a StateFlow, covering full name, email, street, city
 * and postal code, and saves it through the account-address use case. While the view model lives,
 * the form is filled from the phone-number profile flow. Typing replaces one field's value and
 * clears its error. Pressing save raises isSavingData, validates every field, then calls the
 * update use case. Success asks the event bus to navigate up and then shows a success snackbar,
 * while failure shows an error snackbar. Every change swaps in a new copy of the immutable state
 * in mutableState, so the UI only observes state.
 */
package cz.fenvinia.profile_presentation.personal_info_edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendNavigateUp
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.validators.CityValidatorImpl
import cz.fenvinia.core_ui.validators.EmailTextFieldValidatorImpl
import cz.fenvinia.core_ui.validators.FullNameValidatorImpl
import cz.fenvinia.core_ui.validators.PostalCodeValidatorImpl
import cz.fenvinia.core_ui.validators.StreetValidatorImpl
import cz.fenvinia.core_ui.validators.TextFieldValidator
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import cz.fenvinia.profile_presentation.R

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfilePersonalInfoEditViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val eventBus: EventBusController,
    private val profileUseCases: ProfileUseCases
) : ViewModel() {

    /**
     * Single writable holder for the screen. Each method below replaces its value with a copy
     * rather than mutating fields, and state exposes it read-only.
     */
    private val mutableState = MutableStateFlow(ProfilePersonalInfoEditState())
    val state = mutableState.asStateFlow()

    init {
        // The collection runs for the whole viewModelScope. Every non-null emission overwrites the
        // five field values, including text the user has already typed, but keeps each field's
        // current error flag and text.
        viewModelScope.launch {
            profileUseCases.phoneNumberProfileFlow.getPhoneNumberProfile().collect {
                mutableState.value = fillFromProfile(mutableState.value, it)
            }
        }
    }

    /**
     * Only the value changes and the error is reset, so an error shown by a failed save disappears
     * as soon as the user edits that field. No validation happens while typing.
     */
    private fun updateTextField(
        newValue: String,
        currentTextFieldState: ProfilePersonalInfoEditState.TextFieldState
    ): ProfilePersonalInfoEditState.TextFieldState =
        currentTextFieldState.copy(
            value = newValue,
            isError = false,
            errorText = UiText.DynamicString("")
        )

    /**
     * Reads the field chosen by type from the current state, runs the validator on its value, and
     * writes back a copy with the error flag and message set. It returns true when the field is
     * valid. The resolver only gets the updated field state and must build the whole screen state
     * itself.
     */
    private fun validateField(
        validator: TextFieldValidator,
        type: ProfilePersonalInfoEditState.TextFieldType,
        newScreenStateResolver: (ProfilePersonalInfoEditState.TextFieldState) -> ProfilePersonalInfoEditState
    ): Boolean {
        val isError: Boolean
        // Assigned from a when expression, so every TextFieldType must have a branch here. A new
        // field type also needs branches in onEvent.
        val stateForField = when (type) {
            ProfilePersonalInfoEditState.TextFieldType.FULL_NAME -> state.value.fullNameState
            ProfilePersonalInfoEditState.TextFieldType.EMAIL -> state.value.emailState
            ProfilePersonalInfoEditState.TextFieldType.STREET -> state.value.streetState
            ProfilePersonalInfoEditState.TextFieldType.CITY -> state.value.cityState
            ProfilePersonalInfoEditState.TextFieldType.POSTAL_CODE -> state.value.postalCodeState
        }

        // Success clears the message to an empty DynamicString. Failure shows the validator's
        // causeMessage under the field.
        when (val validationResource = validator.validate(stateForField.value, true)) {
            is Resource2.Success -> {
                isError = false
                val validState = stateForField.copy(
                    isError = isError,
                    errorText = UiText.DynamicString("")
                )
                mutableState.value = newScreenStateResolver(validState)
            }

            is Resource2.Failure -> {
                isError = true
                val invalidState = stateForField.copy(
                    isError = isError,
                    errorText = validationResource.causeMessage
                )
                mutableState.value = newScreenStateResolver(invalidState)
            }
        }
        return !isError
    }

    private fun fillFromProfile(
        state: ProfilePersonalInfoEditState,
        profileData: ProfilePhoneNumberModel?
    ): ProfilePersonalInfoEditState {
        // A null profile leaves the state untouched, including isLoading and isSavingData.
        return if (profileData != null) {
            state.copy(
                isSavingData = false,
                isLoading = false,
                fullNameState = state.fullNameState.copy(value = profileData.address.fullName),
                emailState = state.emailState.copy(value = profileData.email),
                streetState = state.streetState.copy(value = profileData.address.street),
                cityState = state.cityState.copy(value = profileData.address.city),
                postalCodeState = state.postalCodeState.copy(value = profileData.address.postalCode)
            )
        } else {
            state
        }
    }

    // Every field is validated so that each one shows its own error.
    private fun validateAll(): Boolean {
        // Each resolver copies mutableState.value when it is invoked, after the previous
        // validateField has already written its result. For example, the full-name error set here
        // survives the email update that follows.
        val isFullNameValid = validateField(
            FullNameValidatorImpl,
            ProfilePersonalInfoEditState.TextFieldType.FULL_NAME
        ) { mutableState.value.copy(fullNameState = it) }
        val isEmailValid = validateField(
            EmailTextFieldValidatorImpl,
            ProfilePersonalInfoEditState.TextFieldType.EMAIL
        ) { mutableState.value.copy(emailState = it) }
        val isStreetValid = validateField(
            StreetValidatorImpl,
            ProfilePersonalInfoEditState.TextFieldType.STREET
        ) { mutableState.value.copy(streetState = it) }
        val isCityValid = validateField(
            CityValidatorImpl,
            ProfilePersonalInfoEditState.TextFieldType.CITY
        ) { mutableState.value.copy(cityState = it) }
        val isPostalCodeValid = validateField(
            PostalCodeValidatorImpl(null),
            ProfilePersonalInfoEditState.TextFieldType.POSTAL_CODE
        ) { mutableState.value.copy(postalCodeState = it) }
        // The results are kept in vals before combining. A direct && chain would short-circuit and
        // skip validating the fields after the first invalid one.
        return isFullNameValid && isEmailValid && isPostalCodeValid && isStreetValid && isCityValid
    }

    fun onEvent(event: ProfilePersonalInfoEditEvent) {
        when (event) {
            is ProfilePersonalInfoEditEvent.TextFieldValueChanged -> {
                // Exactly one field's TextFieldState is replaced, chosen by event.fieldType. The
                // raw newValue is stored as typed.
                mutableState.value = when (event.fieldType) {
                    ProfilePersonalInfoEditState.TextFieldType.FULL_NAME -> {
                        mutableState.value.copy(
                            fullNameState = updateTextField(
                                event.newValue,
                                mutableState.value.fullNameState
                            )
                        )
                    }

                    ProfilePersonalInfoEditState.TextFieldType.EMAIL -> {
                        mutableState.value.copy(
                            emailState = updateTextField(
                                event.newValue,
                                mutableState.value.emailState
                            )
                        )
                    }

                    ProfilePersonalInfoEditState.TextFieldType.STREET -> {
                        mutableState.value.copy(
                            streetState = updateTextField(
                                event.newValue,
                                mutableState.value.streetState
                            )
                        )
                    }

                    ProfilePersonalInfoEditState.TextFieldType.CITY -> {
                        mutableState.value.copy(
                            cityState = updateTextField(
                                event.newValue,
                                mutableState.value.cityState
                            )
                        )
                    }

                    ProfilePersonalInfoEditState.TextFieldType.POSTAL_CODE -> {
                        mutableState.value.copy(
                            postalCodeState = updateTextField(
                                event.newValue,
                                mutableState.value.postalCodeState
                            )
                        )
                    }
                }
            }

            ProfilePersonalInfoEditEvent.SaveButtonClicked -> {
                viewModelScope.launch {
                    // Raised before validation. Every exit path below lowers it again: invalid
                    // input, a failed update, and the end of a successful save.
                    mutableState.value = mutableState.value.copy(isSavingData = true)
                    // Tracked on every save click before validation, so attempts with invalid
                    // input are counted too.
                    analyticsHelper.trackProfileEdit()

                    // Runs on the main coroutine started by launch and writes field errors into
                    // state before any network call.
                    val isValid = validateAll()
                    if (!isValid) {
                        mutableState.value = mutableState.value.copy(isSavingData = false)
                        return@launch
                    }

                    // Reads state.value after validateAll, so the input is built from the values
                    // that just passed validation.
                    when (val result = profileUseCases.updateAccountAddressProfile.updateAccountAddress(
                        state.value.toUpdateAddressInput()
                    )) {
                        is Resource2.Success -> {
                            // After the navigate-up request, execution falls through to the
                            // success snackbar below.
                            eventBus.sendNavigateUp()
                        }

                        is Resource2.Failure -> {
                            eventBus.sendSnackBar(
                                Message.Error(result.causeMessage)
                            )
                            mutableState.value = mutableState.value.copy(isSavingData = false)
                            // Returning here ensures that a failed update never reaches the
                            // success snackbar.
                            return@launch
                        }
                    }

                    // Reached only after a successful update.
                    eventBus.sendSnackBar(Message.Success(UiText.StringResource(R.string.profile_personal_info_saved)), 200)
                    mutableState.value = mutableState.value.copy(isSavingData = false)
                }
            }
        }
    }
}
