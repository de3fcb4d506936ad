/*
 * Holds the profile documents screen state and reacts to its events. At creation it subscribes to
 * a documents flow whose emissions fill the state, and it requests a fresh document load through
 * the use cases. A failed load sends a snackbar message and switches to offline mode only when no
 * documents are held yet. A successful load or any flow emission clears offline mode. A document
 * click logs an analytics event for its type and asks the event bus to open its URL in an external
 * browser.
 */
package cz.fenvinia.profile_presentation.documents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.isNetworkNotAvailable
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.extension.launchWithConditionalLoading
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileDocumentsViewModel @Inject constructor(
    private val analytics: AnalyticsHelper,
    private val profileUseCases: ProfileUseCases,
    private val eventBus: EventBusController,
) : ViewModel() {

    private val mutableState: MutableStateFlow<ProfileDocumentsState> =
        MutableStateFlow(ProfileDocumentsState())
    /**
     * Read-only view of mutableState; only this class changes it.
     */
    val state: StateFlow<ProfileDocumentsState> = mutableState.asStateFlow()

    fun onEvent(event: ProfileDocumentsEvent) {
        when (event) {
            is ProfileDocumentsEvent.RefreshProfileDocuments -> {
                fetchProfileDocuments(isRefresh = event.isRefresh)
            }
        }
    }

    init {
        viewModelScope.launch {
            // Each emission replaces the whole documents value and clears offline mode, so results
            // from the fetch below show up here, not in the fetch result branch.
            profileUseCases.getProfileDocumentsFlow.getDocumentsFlow().collect { profileDocuments ->
                mutableState.value = mutableState.value.copy(
                    profileDocuments = profileDocuments,
                    isOfflineMode = false
                )
            }
        }

        viewModelScope.launch {
            // The first load is not a refresh, so it gets the 200 ms delay and the full loading
            // flag.
            fetchProfileDocuments(isRefresh = false)
        }
    }

    private fun fetchProfileDocuments(isRefresh: Boolean) {
        viewModelScope.launchWithConditionalLoading(
            delayMillis = if (isRefresh) 0L else 200L,
            showLoading = { updateLoadingState(isLoading = true, isRefresh = isRefresh) },
            hideLoading = { updateLoadingState(false, isRefresh = false) }
        ) {
            // Both the first load and user refreshes force an update.
            val forceUpdate = true
            when (val resource =
                profileUseCases.getProfileDocuments.getDocumentsForCurrentSettings(forceUpdate)) {
                is Resource2.Failure -> {
                    emitMessage(Message.Error(resource.causeMessage))
                    // With documents already shown, a network failure gives only the snackbar;
                    // offline mode is set only when the list is null or empty.
                    if (resource.error.isNetworkNotAvailable() && isDocumentListEmpty()) {
                        mutableState.update { state -> state.copy(isOfflineMode = true) }
                    }
                }

                is Resource2.Success -> {
                    mutableState.value = mutableState.value.copy(isOfflineMode = false)
                }
            }
        }
    }

    private fun isDocumentListEmpty(): Boolean {
        // A null documents object and a null or empty list both count as empty.
        return mutableState.value.profileDocuments?.documents.isNullOrEmpty()
    }

    private fun updateLoadingState(isLoading: Boolean, isRefresh: Boolean) {
        // Refresh uses its own flag instead of isLoading. For example, (true, true) gives
        // isLoading false and isRefresh true, while (true, false) gives isLoading true.
        // hideLoading passes (false, false), which clears both flags.
        mutableState.update { state ->
            state.copy(isLoading = isLoading && !isRefresh, isRefresh = isRefresh)
        }
    }

    private suspend fun emitMessage(message: Message) {
        eventBus.sendSnackBar(message = message)
    }

    private fun trackEvent(event: TrackedEventEnum) = analytics.trackEvent(event)

    fun onDocumentClick(document: ProfileDocument) {
        // The when covers every DocumentType; UNKNOWN logs no event but still opens the URL below.
        when (document.documentType) {
            ProfileDocument.DocumentType.APP_CONDITIONS -> {
                trackEvent(TrackedEventEnum.PROFILE_APP_CONDITIONS_CLICKED)
            }

            ProfileDocument.DocumentType.PRIVACY_POLICY -> {
                trackEvent(TrackedEventEnum.PROFILE_PRIVACY_CLICKED)
            }

            ProfileDocument.DocumentType.PRICE_LIST -> {
                trackEvent(TrackedEventEnum.PROFILE_PRICELIST_CLICKED)
            }

            ProfileDocument.DocumentType.GENERAL_TERMS_AND_CONDITIONS -> {
                trackEvent(TrackedEventEnum.PROFILE_GENERAL_TERMS_CLICKED)
            }

            ProfileDocument.DocumentType.UNKNOWN -> {}
        }

        // Emitting on the event bus suspends, so it runs in viewModelScope.
        viewModelScope.launch {
            eventBus.emitAppEvent(
                event = EventBusController.AppEvent.SendUiEvent(
                    type = UiEvent.OpenUrlInExternalBrowser(
                        url = document.url
                    )
                )
            )
        }
    }
}
