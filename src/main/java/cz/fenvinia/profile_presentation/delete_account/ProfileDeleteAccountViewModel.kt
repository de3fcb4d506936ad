/*
 * Drives the delete-account screen: it loads the planned-deletion terms text, runs delete and
 * cancel-delete requests through ProfileUseCases, and exposes loading and progress flags through a
 * read-only StateFlow. Failures become error snackbars on the shared event bus. A successful
 * deletion either broadcasts a logout intent or emits a navigate-up UI event. Each action starts
 * its own viewModelScope coroutine, so work stops when the ViewModel is cleared.
 */
package cz.fenvinia.profile_presentation.delete_account

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileDeleteAccountViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val profileUseCases: ProfileUseCases,
    private val eventBus: EventBusController,
) : ViewModel() {
    /**
     * The only writable copy of the screen state; the UI observes it through state below.
     */
    private val mutableState = MutableStateFlow(ProfileDeleteAccountState())
    val state: StateFlow<ProfileDeleteAccountState> = mutableState.asStateFlow()

    fun loadPlannedDeleteAccount() {
        viewModelScope.launch {
            val response = profileUseCases.plannedDeleteAccount.getPlannedDeleteAccount()

            // Both branches clear isLoadingTerms, so the loader ends whether the call fails or
            // succeeds.
            when (response) {
                is Resource2.Failure -> {
                    mutableState.update {
                        mutableState.value.copy(
                            isLoadingTerms = false,
                        )
                    }

                    eventBus.sendSnackBar(Message.Error(response.causeMessage))
                }

                is Resource2.Success -> {
                    mutableState.update {
                        mutableState.value.copy(
                            isLoadingTerms = false,
                            termsText = response.data?.message.orEmpty(),
                        )
                    }
                }
            }
        }
    }

    fun onEvent(deleteAccountEvent: ProfileDeleteAccountEvent) {
        when (deleteAccountEvent) {
            ProfileDeleteAccountEvent.DeleteAccountRequest -> {
                viewModelScope.launch {
                    // The flag is raised before the suspending call, so the UI can show progress
                    // while the request runs.
                    mutableState.value = mutableState.value.copy(deleteAccountRequestInProgress = true)

                    when (val result = profileUseCases.deleteAccount.execute()) {
                        is Resource2.Failure -> {
                            eventBus.sendSnackBar(Message.Error(result.causeMessage))
                        }

                        is Resource2.Success -> {
                            // A null data or null shouldLogout counts as false, so the screen
                            // navigates up instead.
                            if (result.data?.shouldLogout == true) {
                                // The intent carries only the action string; whatever receiver
                                // listens for it handles the logout, and this screen does not
                                // navigate.
                                val broadcastIntent = Intent("cz.fenvinia.LOGOUT")
                                context.sendBroadcast(broadcastIntent)
                            } else {
                                sendNavigateUp()
                            }
                        }
                    }

                    // Reached after either branch, so the progress flag is reset on both failure
                    // and success.
                    mutableState.value = mutableState.value.copy(deleteAccountRequestInProgress = false)
                }
            }

            ProfileDeleteAccountEvent.CancelDeleteAccountRequest -> {
                viewModelScope.launch {
                    mutableState.value = mutableState.value.copy(cancelDeleteAccountRequestInProgress = true)

                    // Success changes nothing here apart from resetting the progress flag below.
                    when (val result = profileUseCases.cancelDeleteAccount.execute()) {
                        is Resource2.Failure -> {
                            eventBus.sendSnackBar(Message.Error(result.causeMessage))
                        }

                        is Resource2.Success -> { /* no-op */
                        }
                    }

                    mutableState.value = mutableState.value.copy(cancelDeleteAccountRequestInProgress = false)
                }
            }

            ProfileDeleteAccountEvent.CancelButtonClicked -> {
                // A coroutine is needed because sendNavigateUp suspends.
                viewModelScope.launch {
                    sendNavigateUp()
                }
            }
        }
    }

    /**
     * Wraps NavigateUp in an app event so that whoever observes the event bus performs the back
     * navigation.
     */
    private suspend fun sendNavigateUp() {
        eventBus.emitAppEvent(
            EventBusController.AppEvent.SendUiEvent(
                UiEvent.Navigation(NavigationType.NavigateUp),
            ),
        )
    }
}
