/*
 * Drives the screen where a user picks a packet for the contact form. A SaveMenuItemType event
 * stores the menu item type in state. It then starts a one-shot load of active packets into state
 * and replaces the paged archived-packet flow. Both requests use the direction derived from the
 * stored type, so the state update has to happen first. NavigateUp only emits a navigation event
 * on the app event bus.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.packets_domain.model.ContactFormPacketData
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_domain.use_case.GetActivePacketsForContactFormUseCase
import cz.fenvinia.packets_domain.use_case.GetArchivedPacketsForContactFormUseCase
import cz.fenvinia.profile_domain.model.contact_form.ProfileContactFormMenuItemType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
internal class ProfileContactFormSelectPackageBarcodeViewModel @Inject constructor(
    private val getArchivedPacketsForContactFormUseCase: GetArchivedPacketsForContactFormUseCase,
    private val getActivePacketsForContactFormUseCase: GetActivePacketsForContactFormUseCase,
    private val eventBus: EventBusController,
) : ViewModel() {

    private val _state = MutableStateFlow(ProfileContactFormSelectPackageBarcodeState())
    val state = _state.asStateFlow()

    /**
     * Starts as an empty flow and is reassigned on each SaveMenuItemType, so anything still
     * collecting an earlier value keeps receiving that earlier flow.
     */
    var pagingData: Flow<PagingData<ContactFormPacketData>> = flowOf()
        private set

    fun onEvent(event: ProfileContactFormSelectPackageBarcodeEvent) {
        when (event) {
            ProfileContactFormSelectPackageBarcodeEvent.NavigateUp -> {
                // Launched in viewModelScope, so the emit is cancelled if the ViewModel is cleared
                // before it runs.
                viewModelScope.launch {
                    eventBus.emitAppEvent(
                        EventBusController.AppEvent.SendUiEvent(UiEvent.Navigation(NavigationType.NavigateUp))
                    )
                }
            }

            is ProfileContactFormSelectPackageBarcodeEvent.SaveMenuItemType -> {
                Timber.i("Profile menu item type is: ${event.menuItemType}")
                _state.update {
                    it.copy(
                        menuItemType = event.menuItemType,
                    )
                }
                // Runs after the state update above so getPackageDirection sees the new type; for
                // example, SENDER gives OUTGOING for both the active and the archived lists.
                loadActivePackets()
                // A repeated SaveMenuItemType with a different type switches the archived list to
                // the new direction by replacing this flow.
                pagingData = getArchivedPacketsForContactFormUseCase.getArchivedPackets(
                    direction = getPackageDirection()
                )
            }
        }
    }

    // Senders look at outgoing packets, everyone else at incoming ones.
    private fun getPackageDirection(): PackageDirectionEnum =
        when (state.value.menuItemType) {
            // The when expression has no else branch, so a new menu item type must be mapped here
            // before the code compiles. NON_OF_THESE and UNKNOWN both fall back to INCOMING.
            ProfileContactFormMenuItemType.RECEIVER -> PackageDirectionEnum.INCOMING
            ProfileContactFormMenuItemType.SENDER -> PackageDirectionEnum.OUTGOING
            ProfileContactFormMenuItemType.NON_OF_THESE -> PackageDirectionEnum.INCOMING
            ProfileContactFormMenuItemType.UNKNOWN -> PackageDirectionEnum.INCOMING
        }

    /**
     * Sets isLoadingActivePackets before the request and clears it afterwards. On failure,
     * activePackets keeps its previous contents and only an error snackbar is shown.
     */
    private fun loadActivePackets() {
        viewModelScope.launch {
            _state.update {
                _state.value.copy(isLoadingActivePackets = true)
            }

            // The direction is read when the coroutine runs, which is after the menu item type has
            // been saved.
            when (val resource = getActivePacketsForContactFormUseCase.getActivePackets(
                direction = getPackageDirection()
            )) {
                is Resource2.Success -> {
                    // A successful result with null data clears the list instead of keeping the
                    // earlier entries.
                    _state.update {
                        _state.value.copy(
                            activePackets = resource.data ?: emptyList()
                        )
                    }
                }

                is Resource2.Failure -> {
                    eventBus.sendSnackBar(
                        message = Message.Error(resource.causeMessage)
                    )
                }
            }
            // Reached after both Success and Failure, so the loading flag is reset whenever the
            // use case returns.
            _state.update {
                _state.value.copy(isLoadingActivePackets = false)
            }
        }
    }
}
