/*
 * Drives a branch detail screen: screen events go into onEvent, which loads data through the
 * domain use cases and stores the results in a StateFlow that the screen reads. One-off effects
 * such as snackbars and navigation go through a buffered channel instead. GetPickupPointDetail
 * fetches the pickup point on the IO dispatcher, stores the mapped model and clears the loading
 * flag. When asked to, it also fires GetCapacityInfo with the exchange point id, and that result
 * fills categories. OpenNavigation works only after a detail fetch has stored branchesData.
 */
package cz.fenvinia.app.branches.presentation.branches_detail

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.R
import cz.fenvinia.app.branches.domain.model.BranchDetailItemLocation
import cz.fenvinia.app.branches.domain.use_case.BranchDomainUseCase
import cz.fenvinia.app.map.model.toPickupPointDetailModel
import cz.fenvinia.app.map.repository.PpsRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.core_ui.util.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import cz.fenvinia.core.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class BranchDetailViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val ppsRepository: PpsRepository,
    private val branchDomainUseCase: BranchDomainUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Single source of screen state; it is changed only through update so that concurrent
     * coroutines do not overwrite each other's fields.
     */
    private val mutableState = MutableStateFlow(
        BranchDetailState(),
    )
    val state: StateFlow<BranchDetailState> = mutableState.asStateFlow()

    /**
     * trySend never suspends, so onEvent stays non-blocking; if the buffer is full, the send fails
     * and the event is dropped because the result is ignored. receiveAsFlow hands each event to
     * one collector only.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Normalises ids before the fetch: "123" becomes "I_123", while "I_123" is left as is, so the
     * prefix is never doubled.
     */
    private fun addBranchIdPrefix(branchId: String) =
        if (!branchId.startsWith("I_")) "I_$branchId" else branchId

    /**
     * The screen starts in the loading state, and isLoading stays true until a
     * GetPickupPointDetail result, success or failure, clears it.
     */
    init {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
        }
    }

    fun onEvent(event: BranchDetailEvent) {
        when (event) {
            BranchDetailEvent.ShowSnackBar ->
                eventChannel.trySend(UiEvent.ShowSnackbar(UiText.StringResource(R.string.generic_failure_internet_connection)))

            BranchDetailEvent.OpenNavigation -> {
                // Reads the current snapshot; while no detail has been loaded it is null and the
                // event does nothing.
                val branchDetailModel = mutableState.value.branchesData
                if (branchDetailModel != null) {
                    // Routed back through onEvent so the analytics event is sent before the
                    // navigation event is queued.
                    onEvent(BranchDetailEvent.TrackBranchNavigationClicked(branchDetailModel))
                    eventChannel.trySend(
                        UiEvent.OpenNavigation(
                            BranchDetailItemLocation(
                                branchDetailModel.location.latitude.toString(),
                                branchDetailModel.location.longitude.toString(),
                            ),
                        ),
                    )
                }
            }

            is BranchDetailEvent.GetPickupPointDetail ->
                viewModelScope.launch(ioDispatcher) {
                    Timber.d("branchId: ${event.branchId}")
                    when (
                        val pickupPointDetailResult = branchDomainUseCase.getPickupPointDetail().fetchPickupPointDetail(
                            addBranchIdPrefix(event.branchId),
                        )
                    ) {
                        is Resource2.Success -> {
                            val data = pickupPointDetailResult.data
                            if (event.getCapacityInfo) {
                                // Capacity is requested before the state update, in its own
                                // coroutine, so categories and branchesData may arrive in either
                                // order. A null payload falls back to an empty id.
                                onEvent(BranchDetailEvent.GetCapacityInfo(data?.exchangePointId ?: ""))
                            }

                            mutableState.update {
                                it.copy(
                                    branchesData = data?.toPickupPointDetailModel(),
                                    isLoading = false,
                                )
                            }
                        }

                        is Resource2.Failure -> {
                            // On failure, only loading stops; any earlier branchesData is kept and
                            // no snackbar is sent from here.
                            mutableState.update {
                                it.copy(isLoading = false)
                            }
                        }
                    }
                }

            is BranchDetailEvent.TrackBranchNavigationClicked -> analyticsHelper
                .trackEventWithBundle(
                    TrackedEventEnum.PICKUP_POINT_NAVIGATION_CLICKED,
                    bundleOf(
                        "name" to event.model.location.name,
                        "city" to event.model.location.city,
                    ),
                )

            BranchDetailEvent.DeleteBranchDetail ->
                viewModelScope.launch(ioDispatcher) {
                    // Clears the repository's stored branches on the IO dispatcher; screen state
                    // is left untouched.
                    ppsRepository.clearBranches()
                }

            is BranchDetailEvent.GetCapacityInfo -> viewModelScope.launch {
                val result = branchDomainUseCase.getSlotsCapacity().loadCapacity(
                    branchId = event.exchangePointId,
                )
                // Results other than success are ignored, so categories keeps its previous value.
                if (result is Resource.Success) {
                    mutableState.update {
                        it.copy(
                            categories = result.data,
                        )
                    }
                }
            }
        }
    }
}
