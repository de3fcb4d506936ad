/*
 * Drives the select-menu screen. handleEvent stores the incoming sub-items and menu type in a
 * StateFlow, records the user's pick, and on the navigate event chooses a destination from the
 * picked item's form code. Navigation is not performed here; it is sent as a UiEvent over the
 * injected EventBusController. SaveArgumentsToState should arrive before navigation, because the
 * navigate branch reads menuItemType and the selected item from state.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormMenuIdCodeType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProfileContactFormSelectMenuViewModel @Inject constructor(
    private val eventBus: EventBusController
) : ViewModel() {

    private val _state = MutableStateFlow(ProfileContactFormSelectMenuState())
    val state = _state.asStateFlow()

    private fun navigateTo(navDirections: NavDirections) {
        // Launching in viewModelScope lets the suspending emit run without blocking the caller,
        // and the launch is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            eventBus.emitAppEvent(
                EventBusController.AppEvent.SendUiEvent(
                    type = UiEvent.Navigation(
                        type = NavigationType.NavigateDirection(navDirections)
                    )
                )
            )
        }
    }

    fun handleEvent(event: ProfileContactFormSelectMenuEvent) {
        when (event) {
            is ProfileContactFormSelectMenuEvent.SaveArgumentsToState -> {
                // update applies the lambda atomically to the latest state, so fields not named in
                // copy, such as selectedMenuItem, are kept.
                _state.update { current ->
                    // Items whose form code is not recognised are hidden
                    val filteredList = event.subMenuItemsList.filter {
                        // Items with a null form pass null to fromKey, so whether they are kept
                        // depends on what fromKey returns for null.
                        ProfileContactFormMenuIdCodeType.fromKey(
                            it.form?.code
                        ) != ProfileContactFormMenuIdCodeType.UNKNOWN
                    }
                    current.copy(
                        subMenuItemsList = filteredList,
                        menuItemType = event.menuItemType
                    )
                }
            }

            is ProfileContactFormSelectMenuEvent.UpdateSelectedItem -> {
                _state.update { current ->
                    current.copy(selectedMenuItem = event.selectedMenuItem)
                }
            }

            ProfileContactFormSelectMenuEvent.NavigateToAddBarcodeScreen -> {
                // With nothing selected, menuId falls back to -1 and the code to the literal text
                // "Unknown code". The when below then routes on whatever fromKey makes of that
                // text.
                val menuId = _state.value.selectedMenuItem?.id ?: -1
                val menuItemCode = _state.value.selectedMenuItem?.form?.code ?: "Unknown code"
                val menuItemType = _state.value.menuItemType
                Timber.i("MenuId is $menuId and menuItemCode is $menuItemCode")
                when (ProfileContactFormMenuIdCodeType.fromKey(menuItemCode)) {
                    // Example: a selected item with id 7 whose code maps to SHIPMENT_QUESTION
                    // yields openAddBarcode(7, menuItemType, code), which carries the stored menu
                    // type onward.
                    ProfileContactFormMenuIdCodeType.SHIPMENT_QUESTION, ProfileContactFormMenuIdCodeType.SHIPMENT_EXTENSION -> {
                        navigateTo(
                            ProfileContactFormSelectMenuFragmentDirections.openAddBarcode(
                                menuId,
                                menuItemType,
                                menuItemCode
                            )
                        )
                    }

                    ProfileContactFormMenuIdCodeType.QUESTION -> {
                        // No barcode is passed on this route, so openAddAttachment sends its
                        // default empty barcode.
                        navigateTo(
                            ProfileContactFormSelectMenuFragmentDirections.openAddAttachment(
                                menuId,
                                menuItemCode
                            )
                        )
                    }

                    else -> {
                        // Any other code type only logs an error and emits no navigation event, so
                        // the screen stays where it is.
                        Timber.e("Unknown menu item code encountered: $menuItemCode")
                    }
                }
            }
        }
    }
}
