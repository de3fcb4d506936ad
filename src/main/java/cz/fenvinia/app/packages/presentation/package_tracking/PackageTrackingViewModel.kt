/*
 * Holds the package tracking screen's state and loads its tracking sections through the packages
 * use case. On creation it asks the event bus to hide the bottom navigation. Screen actions arrive
 * through onEvent: saving an id stores it in state and immediately starts a fetch. Each fetch sets
 * a loading or refresh flag, calls the use case, then clears both flags whether the call succeeds
 * or fails.
 */
package cz.fenvinia.app.packages.presentation.package_tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.fenvinia.app.packages.domain.usecase.PackagesDomainUsecase
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventBusController.AppEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class PackageTrackingViewModel @Inject constructor(
    private val packagesUsecase: PackagesDomainUsecase, private val eventBus: EventBusController
) : ViewModel() {
    init {
        // Runs once per view model instance, so the bottom navigation is hidden as soon as this
        // screen's view model is created.
        viewModelScope.launch { eventBus.emitAppEvent(AppEvent.SetBottomNavVisibility(false)) }
    }

    private val mutableState = MutableStateFlow(PackageTrackingState())
    /**
     * Read-only view for observers; every change in this class goes through mutableState.update.
     */
    val state: StateFlow<PackageTrackingState> = mutableState.asStateFlow()


    private val events = Channel<PackageTrackingEvent>(Channel.BUFFERED)
    private val eventFlow: Flow<PackageTrackingEvent> = events.receiveAsFlow()


    fun onEvent(event: PackageTrackingEvent) {
        when (event) {
            is PackageTrackingEvent.SaveSyralinIdAndGetTracking -> {
                mutableState.update {
                    it.copy(
                        syralinId = event.packageId,
                        isNonDeliveryType = event.isNonDeliveryType
                    )
                }
                // Fetches right away using the syralinId just stored in state.
                onEvent(PackageTrackingEvent.GetPackageTracking())
            }

            is PackageTrackingEvent.GetPackageTracking -> {
                viewModelScope.launch {
                    // Read once at launch, so a syralinId saved later does not change the id used
                    // by this request.
                    val syralinId = mutableState.value.syralinId
                    val isRefresh = event.isRefresh
                    // The flag is set before the request so the UI can show which kind of progress
                    // is running; the previous packageTracking stays visible until a success
                    // replaces it.
                    mutableState.update { state -> handleRefresh(isRefresh, state) }
                    when (val result =
                        packagesUsecase.getPackageTracking.execute(syralinId = syralinId)) {
                        is Resource2.Success -> {
                            mutableState.update {
                                // Sections without records are dropped, so three sections where
                                // one is empty leave two; null data or a null section list gives
                                // an empty list.
                                val sections = result.data?.trackingSections?.filter { section -> section.trackingRecords.isNotEmpty()} ?: emptyList()
                                it.copy(isLoading = false, isRefresh = false, packageTracking = sections)
                            }
                        }
                        is Resource2.Failure -> {
                            // On failure only the flags are cleared, so any earlier tracking list
                            // stays shown, and the cause is only logged.
                            mutableState.update {
                                it.copy(
                                    isLoading = false,
                                    isRefresh = false,
                                )
                            }
                            Timber.d("Package tracking error message: ${result.causeMessage}")
                        }
                    }
                }
            }
        }
    }

    /**
     * True sets only isRefresh and false sets only isLoading; the other flag keeps its current
     * value.
     */
    private fun handleRefresh(
        isRefresh: Boolean,
        state: PackageTrackingState
    ) = when (isRefresh) {
        true -> {
            state.copy(isRefresh = true)
        }
        else -> {
            state.copy(isLoading = true)
        }
    }
}
