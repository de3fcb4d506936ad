/*
 * Drives an instant review dialog: callers set the rate id, rate type, review type and message
 * through update methods, and each one replaces the single state flow through copy. Submitting
 * builds an input from that state, passes it to the use case, and sets the sending and submitted
 * flags around the call. Rejecting sends a separate input marked rejected and leaves the form
 * state alone. Analytics events are logged when a rating is shown, sent or dismissed, and
 * resetState cancels a pending submit before restoring the defaults.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.R
import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewInput
import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewType
import cz.fenvinia.app.dashboard.domain.instant_review.use_case.InstantReviewUseCase
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.model.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class InstantReviewViewModel @Inject constructor(
    private val instantReviewUseCase: InstantReviewUseCase,
    private val analyticsHelper: AnalyticsHelper,
    featureConfigurationRepository: FeatureConfigurationRepository
) : ViewModel() {

    /**
     * Kept only so that resetState can cancel an in-flight submit; the coroutine that rejectRating
     * launches is not tracked here.
     */
    private var submitJob: Job? = null

    private val mutableState: MutableStateFlow<InstantReviewScreenState> =
        MutableStateFlow(InstantReviewScreenState())
    val state: StateFlow<InstantReviewScreenState> = mutableState.asStateFlow()

    /**
     * Starts collecting at once and reports true until the repository's flow emits its first
     * value.
     */
    val featureEnabled = featureConfigurationRepository.isRateOnStoreEnabled().stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Returns null unless both rateId and selectedType are set; the message may be empty, and the
     * timestamp is taken when the input is built.
     */
    private fun buildInput(): InstantReviewInput? {
        val state = state.value
        return if (state.rateId != null &&
            state.selectedType != null
        ) {
            InstantReviewInput(
                rejected = false,
                rateId = state.rateId,
                type = state.selectedType,
                text = state.message,
                createdOn = OffsetDateTime.now(),
            )
        } else {
            null
        }
    }

    fun clearMessage() {
        mutableState.update {
            it.copy(
                message = "",
            )
        }
    }

    /**
     * The text is stored even when it is too long; at 999 characters the error is cleared, and at
     * 1000 or more the error flag and the too-long resource are set together.
     */
    fun updateMessage(newMessage: String) {
        mutableState.update {
            it.copy(
                message = newMessage,
                isInErrorState = newMessage.length >= 1000,
                errorMessage = if (newMessage.length >= 1000) {
                    UiText.StringResource(R.string.dialog_instant_review_text_too_long)
                } else {
                    UiText.DynamicString(text = "")
                }
            )
        }
    }

    fun updateType(newType: InstantReviewType) {
        mutableState.update {
            it.copy(
                selectedType = newType
            )
        }
    }

    /**
     * The analytics event is logged before the input check, so a click with no rate id or type is
     * still logged but sends nothing and leaves the flags unchanged. Otherwise submitted becomes
     * true before the send, and sending is cleared only after send returns.
     */
    fun onSubmitButtonClicked() {
        submitJob = viewModelScope.launch {
            Timber.d("${this::class.simpleName} - rating send")
            val rateType = state.value.rateType
            analyticsHelper.logCompanyRatingSent(rateType ?: "Unknown", state.value.message.isNotBlank())
            val input = buildInput() ?: return@launch
            mutableState.value = mutableState.value.copy(
                sending = true,
                submitted = true
            )
            instantReviewUseCase.removeReview(input)
            instantReviewUseCase.send()
            mutableState.value = mutableState.value.copy(
                sending = false
            )
        }
    }

    /**
     * Uses the passed rateId rather than the one in state, with a fixed NotGood type and empty
     * text; the rate type for analytics still comes from state.
     */
    fun rejectRating(rateId: String) {
        Timber.d("${this@InstantReviewViewModel::class.simpleName} - rejectRating")
        viewModelScope.launch {
            analyticsHelper.logCompanyRatingDismissed(state.value.rateType ?: "Unknown")
            val inputForReject = InstantReviewInput(
                rejected = true,
                rateId = rateId,
                type = InstantReviewType.NotGood,
                text = "",
                createdOn = OffsetDateTime.now(),
            )
            instantReviewUseCase.removeReview(inputForReject)
            instantReviewUseCase.send()
        }
    }

    fun resetState() {
        Timber.d("${this@InstantReviewViewModel::class.simpleName} - resetState")
        submitJob?.cancel()
        submitJob = null
        mutableState.update { InstantReviewScreenState() }
    }

    fun updateRateId(rateId: String) {
        mutableState.update {
            it.copy(
                rateId = rateId
            )
        }
    }

    fun updateRateType(rateType: String) {
        mutableState.update {
            it.copy(
                rateType = rateType
            )
        }
    }

    /**
     * Reads rateType from state, so the event carries the type only if updateRateType ran before
     * it.
     */
    fun markRatingShown() {
        Timber.d("${this@InstantReviewViewModel::class.simpleName} - rating shown")
        analyticsHelper.logCompanyRatingShown(state.value.rateType ?: "")
    }
}
