/*
 * Backs the personal-info profile screen. At creation it starts collecting the phone-number
 * profile flow and merges each emission into a state flow that the screen observes. Button events
 * become navigation requests, and main-screen events are forwarded; both are sent over the app
 * event bus. Every bus emission runs in its own coroutine in the view model scope, so it is
 * cancelled once the view model is cleared.
 */
package cz.fenvinia.profile_presentation.personal_info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventToMainScreen
import cz.fenvinia.core_ui.extension.normalizePhone
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfilePersonalInfoViewModel @Inject constructor(
    private val profileUseCases: ProfileUseCases,
    private val eventBus: EventBusController,
    private val phoneNumberUtil: PhoneNumberUtil,
) : ViewModel() {

    /**
     * Starts from a default ProfilePersonalInfoState until the first non-null profile arrives;
     * only this class writes it, and the screen sees the read-only view.
     */
    private val mutableState = MutableStateFlow(ProfilePersonalInfoState())
    val state: StateFlow<ProfilePersonalInfoState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection lasts for the view model's lifetime, and each emission is merged into the
            // latest state, so fields the profile does not set keep their values.
            profileUseCases.phoneNumberProfileFlow.getPhoneNumberProfile().collect { profileData ->
                mutableState.value = applyProfileData(
                    state = mutableState.value,
                    profileData = profileData
                )
            }
        }
    }

    private fun navigateTo(directions: NavDirections) {
        viewModelScope.launch {
            eventBus.emitAppEvent(
                EventBusController.AppEvent.SendUiEvent(
                    UiEvent.Navigation(NavigationType.NavigateDirection(directions)),
                )
            )
        }
    }

    private fun applyProfileData(
        state: ProfilePersonalInfoState,
        profileData: ProfilePhoneNumberModel?,
    ): ProfilePersonalInfoState {
        // A null emission returns the state unchanged, so isLoading keeps its previous value
        // instead of being cleared.
        return if (profileData != null) {
            // fullName is read from the address rather than the top level of the model, and the
            // phone is normalized before it is shown.
            state.copy(
                isLoading = false,
                initials = profileData.initials,
                isAccountDeletionRequestPending = profileData.isDeleteAccountPending,
                deleteAccountMessage = profileData.deleteAccountMessage,
                fullName = profileData.address.fullName,
                address = profileData.address,
                phone = phoneNumberUtil.normalizePhone(phone = profileData.phone),
                email = profileData.email,
            )
        } else {
            state
        }
    }

    fun onEvent(event: ProfilePersonalInfoEvent) {
        when (event) {
            // Each button maps to exactly one destination; the navigation itself is done by
            // whatever handles the UI event from the bus.
            ProfilePersonalInfoEvent.DeleteAccountButtonClicked -> navigateTo(
                ProfilePersonalInfoFragmentDirections.actionDeleteAccount()
            )

            ProfilePersonalInfoEvent.DeleteAccountTermsButtonClicked -> navigateTo(
                ProfilePersonalInfoFragmentDirections.actionDeleteAccountTerms()
            )

            ProfilePersonalInfoEvent.EditPersonalProfileButtonClicked -> navigateTo(
                ProfilePersonalInfoFragmentDirections.actionEditPersonalProfile()
            )
        }
    }

    /**
     * Launched so that callers need not be in a coroutine; the call returns at once.
     */
    fun sendEventToMainScreen(event: EventToMainScreen) {
        viewModelScope.launch {
            eventBus.emitMainScreenEvent(event)
        }
    }
}
