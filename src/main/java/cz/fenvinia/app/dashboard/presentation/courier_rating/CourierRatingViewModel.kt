/*
 * Dispatches each screen event to a courier rating use case: sending a rating, loading tags into
 * state, or logging analytics. Tag state is exposed as a read-only StateFlow. One-off UI actions
 * such as a snackbar or NavigateUp go through a buffered Channel that is read as a flow.
 */
package cz.fenvinia.app.dashboard.presentation.courier_rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.R
import cz.fenvinia.app.dashboard.domain.courier_rating.use_case.CourierRatingUseCase
import cz.fenvinia.core.model.TagModel
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.core_ui.util.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CourierRatingViewModel @Inject constructor(
    private val courierRating: CourierRatingUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(CourierRatingState())
    val state: StateFlow<CourierRatingState> = _state.asStateFlow()

    /**
     * Buffered, so send does not suspend while no collector is active; receiveAsFlow hands each
     * event to one collector only.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * MVI dispatcher
     */
    fun onEvent(event: CourierRatingEvent) {
        when (event) {
            is CourierRatingEvent.SendCourierRating -> {
                viewModelScope.launch {
                    val sendCourierRating =
                        courierRating.sendCourierRating.sendRating(
                            request = event.courierRequest
                        )

                    // A failed send ends the coroutine quietly, so no error snackbar is shown and
                    // the screen stays open.
                    if (sendCourierRating !is Resource.Success) return@launch

                    _events.send(
                        UiEvent.ShowSnackbar(UiText.StringResource(R.string.viewScreen_alert_reviewSent))
                    )
                    // Sent after the snackbar, so the confirmation is emitted before the screen
                    // closes.
                    _events.send(UiEvent.NavigateUp)
                }
            }

            is CourierRatingEvent.GetCourierRateTags -> {
                viewModelScope.launch {
                    val getTagsRating =
                        courierRating.getCourierRatingTags.fetchCourierRatingTags(
                            isPositive = event.isPositive
                        )

                    if (getTagsRating !is Resource.Success) return@launch

                    _state.update {
                        // On success, listOfTags is replaced rather than merged. If data is not a
                        // List, the safe cast yields an empty list.
                        @Suppress("UNCHECKED_CAST")
                        it.copy(listOfTags = getTagsRating.data as? List<TagModel> ?: emptyList())
                    }
                }
            }

            is CourierRatingEvent.TrackCourierRate -> {
                // Runs synchronously on the caller's thread; no coroutine is launched.
                courierRating.trackCourierRate.track(
                    type = event.type,
                    tagList = event.tagList,
                    note = event.note,
                    packageId = event.packageId,
                    carrier = event.carrier
                )
            }
        }
    }
}
