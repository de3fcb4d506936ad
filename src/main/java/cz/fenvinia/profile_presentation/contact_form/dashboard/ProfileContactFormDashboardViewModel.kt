/*
 * Backs the contact form dashboard screen by holding its state in a private state flow that only
 * this view model changes and the screen observes read-only. On creation it loads the menu items
 * and then the attachment configuration, with callbacks that switch the loading flag on and off
 * around the work. Each failed load posts an error snack bar through the event bus, and a
 * network-unavailable error also marks the screen offline. Choosing a menu item becomes a
 * navigation event sent on the same bus.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.extension.launchWithConditionalLoading
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileContactFormDashboardViewModel @Inject constructor(
    private val profileUseCases: ProfileUseCases,
    private val eventBus: EventBusController
) : ViewModel() {

    private val mutableState: MutableStateFlow<ContactFormScreenState> =
        MutableStateFlow(ContactFormScreenState())
    val state: StateFlow<ContactFormScreenState> = mutableState.asStateFlow()

    /**
     * Triggers the first load once for each view model instance, so a configuration change that
     * keeps the instance does not refetch.
     */
    init {
        viewModelScope.launch {
            onEvent(ProfileContactFormDashboardEvent.GetAllData)
        }
    }

    private suspend fun loadAttachmentConfig() {
        // On success, the attachment download flag is true only when data is present, and any
        // earlier offline mark is cleared.
        when (val result = profileUseCases.contactFormAttachmentConfigurationFromApi.loadAttachmentConfiguration()) {
            is Resource2.Success -> {
                mutableState.update { state ->
                    state.copy(
                        isConfigAttachmentDownload = result.data != null,
                        isOfflineMode = false
                    )
                }
            }

            is Resource2.Failure -> {
                // Only a general NetworkNotAvailable error sets offline mode; other failures leave
                // the previous flag as it was, but every failure still shows its cause message.
                if (result.error is ErrorStatus.General && (result.error as ErrorStatus.General).type == GeneralErrorType.NetworkNotAvailable) {
                    mutableState.update { state ->
                        state.copy(isOfflineMode = true)
                    }
                }
                eventBus.sendSnackBar(Message.Error(result.causeMessage))
            }
        }
    }

    private suspend fun loadMenuItems() {
        when (val result = profileUseCases.contactFormMenuItems.loadMenuItems()) {
            is Resource2.Success -> {
                // A successful load replaces the whole item list rather than merging it, and also
                // clears offline mode.
                mutableState.update { state ->
                    state.copy(
                        items = result.data!!.subItems!!,
                        isOfflineMode = false
                    )
                }
            }

            is Resource2.Failure -> {
                // The same offline rule as the attachment load applies here, so whichever call
                // finishes last decides the flag.
                if (result.error is ErrorStatus.General && (result.error as ErrorStatus.General).type == GeneralErrorType.NetworkNotAvailable) {
                    mutableState.update { state ->
                        state.copy(isOfflineMode = true)
                    }
                }
                eventBus.sendSnackBar(Message.Error(result.causeMessage))
            }
        }
    }

    /**
     * Emits in its own coroutine, so the caller returns before the navigation event reaches the
     * bus.
     */
    private fun navigateTo(fragmentId: NavDirections) {
        viewModelScope.launch {
            eventBus.emitAppEvent(
                EventBusController.AppEvent.SendUiEvent(
                    UiEvent.Navigation(
                        NavigationType.NavigateDirection(
                            navDirections = fragmentId
                        )
                    )
                )
            )
        }
    }

    fun onEvent(event: ProfileContactFormDashboardEvent) {
        when (event) {
            ProfileContactFormDashboardEvent.GetAllData ->
                viewModelScope.launchWithConditionalLoading(
                    delayMillis = 1000L,
                    showLoading = {
                        mutableState.update { state ->
                            state.copy(isLoading = true)
                        }
                    },
                    hideLoading = {
                        mutableState.update { state ->
                            state.copy(isLoading = false)
                        }
                    }
                ) {
                    // Menu items are loaded first, then the attachment configuration
                    loadMenuItems()
                    // Runs only after the menu load returns, so its result wins on offline mode:
                    // if the menu load fails offline (true) and this succeeds, the flag ends up
                    // false.
                    loadAttachmentConfig()
                }

            is ProfileContactFormDashboardEvent.OpenSelectedMenuItem -> viewModelScope.launch {
                // The selected list is turned into an array because the generated navigation
                // directions take it as an array argument alongside the item type.
                navigateTo(
                    ProfileContactFormDashboardFragmentDirections.openSelectedMenuItem(
                        menuItems = event.selectedMenuItem.toTypedArray(),
                        selectedItemType = event.menuItemType
                    )
                )
            }
        }
    }
}
