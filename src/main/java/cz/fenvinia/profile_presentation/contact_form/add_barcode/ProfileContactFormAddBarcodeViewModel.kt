/*
 * Runs a contact-form step where the user enters a packet barcode, keeping the menu id, code,
 * type, barcode, error text and button state in one state flow that each event rewrites.
 * Navigation and final results leave through the app event bus, not through the state. When the
 * stored code is a shipment extension, the step sets the use case input, enqueues background work
 * and watches its WorkInfo, turning finished states into result events. Any other code navigates
 * to the attachment step with the current state. SaveMenuIdWithMenuIdCode has to arrive before
 * NavigateToAddAttachment, because the chosen branch and the sent values are read from state.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.work.WorkInfo
import androidx.work.WorkManager

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.core_ui.validators.PacketBarcodeValidatorImpl
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormMenuIdCodeType
import cz.fenvinia.profile_domain.use_case.ProfileUseCases

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class ProfileContactFormAddBarcodeViewModel @Inject constructor(
    private val profileUseCases: ProfileUseCases,
    private val eventBus: EventBusController,
    private val workManager: WorkManager,
) : ViewModel() {

    /**
     * Null until a shipment extension request is enqueued. Each new enqueue replaces it, so
     * refreshWorkInfo only ever reads the latest request.
     */
    private var workId: UUID? = null
    private val mutableState = MutableStateFlow(ProfileContactFormAddBarcodeState())
    val state: StateFlow<ProfileContactFormAddBarcodeState> = mutableState.asStateFlow()

    /**
     * Does nothing until a shipment extension request has been enqueued. This reads the first
     * value of the work's flow, so work that is not known arrives as null and is reported as NONE.
     */
    fun refreshWorkInfo() {
        workId?.let { workId ->
            viewModelScope.launch {
                processWorkInfo(workManager.getWorkInfoByIdFlow(workId).first())
            }
        }
    }

    fun onEvent(event: ProfileContactFormAddBarcodeEvent) {
        when (event) {
            is ProfileContactFormAddBarcodeEvent.OpenSelectedPackage -> {
                // Reads menuItemType from state, so it is the value last stored by
                // SaveMenuIdWithMenuIdCode, or the state's default if none was saved.
                val menuItemType = state.value.menuItemType
                navigateTo(ProfileContactFormAddBarcodeFragmentDirections.actionToSelectedPackage(menuItemType))
            }
            is ProfileContactFormAddBarcodeEvent.SaveMenuIdWithMenuIdCode -> {
                viewModelScope.launch {
                    mutableState.update {
                        it.copy(
                            menuId = event.menuId,
                            menuIdCode = event.menuIdCode,
                            menuItemType = event.menuItemType
                        )
                    }
                }
            }
            is ProfileContactFormAddBarcodeEvent.NavigateToAddAttachment -> {
                viewModelScope.launch {
                    // The branch is chosen by mapping the stored menuIdCode string through
                    // fromKey, not by any field of the event.
                    when (ProfileContactFormMenuIdCodeType.fromKey(state.value.menuIdCode)) {
                        ProfileContactFormMenuIdCodeType.SHIPMENT_EXTENSION -> {
                            // The input is set on the use case before the work request is
                            // enqueued, so it is already in place when the request is created.
                            profileUseCases.sendContactFormResult.setInput(
                                ContactFormRequestInput.ProfileContactFormSyralinExtensionRequest(
                                    state.value.menuId,
                                    state.value.barcode
                                )
                            )
                            workId = profileUseCases.enqueueWorkRequestToSendContactFormResult()
                            // This collection runs for as long as viewModelScope lives. Each
                            // emission goes to processWorkInfo, so ENQUEUED and RUNNING updates
                            // are skipped and a finished state produces a result event.
                            viewModelScope.launch {
                                workId?.let { id ->
                                    workManager
                                        .getWorkInfoByIdFlow(id)
                                        .collect {
                                            processWorkInfo(it)
                                        }
                                }
                            }
                        }
                        else -> {
                            navigateTo(
                                ProfileContactFormAddBarcodeFragmentDirections.actionToAddAttachment(
                                    menuId = state.value.menuId,
                                    menuIdCode = state.value.menuIdCode,
                                    barcode = state.value.barcode
                                )
                            )
                        }
                    }
                }
            }
            is ProfileContactFormAddBarcodeEvent.UpdateBarcode -> {
                // The old error is cleared on every edit, so a message from an earlier check
                // doesn't stay visible while the user types.
                mutableState.update {
                    it.copy(barcode = event.newBarcode, errorMessage = null)
                }

                // Validation is re-run on each edit with userInitiated = false. The continue
                // button follows every keystroke, but no error text appears until the user asks
                // for validation.
                onEvent(ProfileContactFormAddBarcodeEvent.ValidateBarCode(userInitiated = false))
            }
            is ProfileContactFormAddBarcodeEvent.ValidateBarCode -> {
                val validatedBarcode = PacketBarcodeValidatorImpl.validate(state.value.barcode, true)

                // The button is enabled only for Success; every other result disables it.
                mutableState.update {
                    it.copy(
                        isContinueButtonEnabled = validatedBarcode is Resource2.Success
                    )
                }

                // An error is shown only on user-initiated validation. A Success here leaves any
                // existing errorMessage as it is, and only UpdateBarcode clears it.
                if (validatedBarcode is Resource2.Failure && event.userInitiated) {
                    mutableState.update {
                        it.copy(
                            errorMessage = validatedBarcode.causeMessage
                        )
                    }
                }
            }
        }
    }

    /**
     * Navigation is sent as a UI event on the app bus. The launch lets non-suspending callers such
     * as onEvent use it.
     */
    private fun navigateTo(directions: NavDirections) {
        viewModelScope.launch {
            eventBus.emitAppEvent(
                EventBusController.AppEvent.SendUiEvent(
                    UiEvent.Navigation(NavigationType.NavigateDirection(directions))
                )
            )
        }
    }

    /**
     * Maps the work state to a result string. Null becomes NONE, SUCCEEDED becomes SUCCESS, and
     * every other state becomes FAILURE; for example, CANCELLED gives FAILURE.
     */
    private fun processWorkInfo(workInfo: WorkInfo?) {
        when (workInfo?.state) {
            null -> viewModelScope.launch {
                eventBus.emitAppEvent(
                    EventBusController.AppEvent.ShowProfileWithResultFromContactFrom("NONE")
                )
            }
            // No event is sent here, so the screen stays put until a later emission or refresh
            // brings a finished state.
            WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> {
                // still in progress, nothing to do
            }
            WorkInfo.State.SUCCEEDED -> {
                viewModelScope.launch {
                    eventBus.emitAppEvent(
                        EventBusController.AppEvent.ShowProfileWithResultFromContactFrom("SUCCESS")
                    )
                }
            }
            else -> {
                viewModelScope.launch {
                    eventBus.emitAppEvent(
                        EventBusController.AppEvent.ShowProfileWithResultFromContactFrom("FAILURE")
                    )
                }
            }
        }
    }
}
