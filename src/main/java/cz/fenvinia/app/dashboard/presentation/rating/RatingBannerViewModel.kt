/*
 * Drives the branch rating banner: the UI sends events to onEvent, which keeps the place being
 * rated in a state flow and, on send, builds a rating request from that place and the user's
 * answers. The request goes through the rating use case, and the result is passed back through a
 * buffered channel as one-off UI events: on success a snackbar and then navigation, on error
 * nothing. SetBranchRatingData has to come before SendBranchRating, or the send is silently
 * dropped.
 */
package cz.fenvinia.app.dashboard.presentation.rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.fenvinia.app.R
import cz.fenvinia.app.dashboard.domain.use_case.DashboardRatingUseCase
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.graphql.gwd.type.RatingBranchRateV1Input

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RatingBannerViewModel @Inject constructor(
    private val ratingUseCase: DashboardRatingUseCase,
) : ViewModel() {

    private val mutableState = MutableStateFlow(RatingBannerState())

    val uiState = mutableState.asStateFlow()

    /**
     * With a buffer, one-off events wait in the channel when no collector is running.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun onEvent(event: RatingBannerEvent) {
        when (event) {

            is RatingBannerEvent.SetBranchRatingData -> {
                viewModelScope.launch {
                    mutableState.update {
                        it.copy(
                            ratingData = event.data
                        )
                    }
                }
            }

            is RatingBannerEvent.SendBranchRating -> {
                // Nothing is sent until the rated place is known
                val input = RatingBranchRateV1Input(
                    packageId =
                        mutableState.value.ratingData?.packageId ?: return,
                    branchId = mutableState.value.ratingData?.branchId ?: return,
                    easyToFindPickUpPoint = event.input.easyToFindPickUpPoint,
                    staffSpeed = event.input.staffSpeed,
                    willingAndPleasantPickUpPointStaff = event.input.willingAndPleasantPickUpPointStaff,
                    overallExperience = event.input.overallExperience,
                    recommendToFriends = event.input.recommendToFriends,
                    comment = event.input.comment
                )

                // The request is sent in viewModelScope, so it is cancelled if the view model is
                // cleared before the call returns.
                viewModelScope.launch {
                    val response = ratingUseCase.sendDispensingPointRating.send(input = input)
                    when (response) {
                        is Resource.Success -> {
                            eventChannel.send(
                                UiEvent.ShowSnackbar(
                                    message = UiText.StringResource(R.string.dashboard_branch_rating_success_message)
                                )
                            )
                        }

                        is Resource.Error -> return@launch
                    }
                    // The Error branch returns from the coroutine, so a failed send shows no
                    // message and keeps the banner open.
                    eventChannel.send(
                        UiEvent.NavigateTo(Unit)
                    )
                }
            }

            is RatingBannerEvent.CancelBranchRating -> {
                // Cancel reuses the close path instead of sending NavigateUp itself.
                onEvent(RatingBannerEvent.CloseFragment)
            }

            is RatingBannerEvent.CloseFragment -> {
                viewModelScope.launch { eventChannel.send(UiEvent.NavigateUp) }
            }
        }
    }
}
