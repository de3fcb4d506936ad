/*
 * Keeps the user's like or dislike choice for a rating dialog in LiveData and reports dialog
 * actions to analytics. onLike and onDislike set the state. onSkip and onActionOpen later read it
 * to choose the labels they log. onActionOpen also writes a dialog state to the app settings
 * before logging.
 */
package cz.fenvinia.app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.user.model.view.RatingStateEnum
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.setting.repository.AppSettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class RateDialogViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val appSettingRepository: AppSettingRepository
) : ViewModel() {
    /**
     * Stays null until the NONE posted in init reaches the main thread. postValue defers each
     * write, so a read right after a post can still see the previous value.
     */
    val ratingState = MutableLiveData<RatingStateEnum>()

    init {
        ratingState.postValue(RatingStateEnum.NONE)
    }

    private fun sendRatingEvent(action: String) {
        // NONE and a still-null state both map to a null result, so the event then carries only
        // the action.
        val result = when (ratingState.value) {
            RatingStateEnum.LIKED -> "liked"
            RatingStateEnum.DISLIKED -> "disliked"
            else -> null
        }
        analyticsHelper.logRatingEvent(result, action)
    }

    fun getRatingState(): LiveData<RatingStateEnum> {
        return ratingState
    }

    fun onSkip() {
        sendRatingEvent("skip")
    }

    fun onActionOpen() {
        // The settings update and the event logging run in order on the Default dispatcher, off
        // the main thread, and are cancelled with the ViewModel scope.
        viewModelScope.launch(Dispatchers.Default) {
            appSettingRepository.updateSettings(rateDialogState = 3)
            // For example, after onLike the logged pair is result "liked" with action "store".
            // With no choice made, it is a null result with action "skip".
            val action = when (ratingState.value) {
                RatingStateEnum.LIKED -> "store"
                RatingStateEnum.DISLIKED -> "message"
                else -> "skip"
            }
            sendRatingEvent(action)
        }
    }

    fun onDislike() {
        ratingState.postValue(RatingStateEnum.DISLIKED)
    }

    fun onLike() {
        ratingState.postValue(RatingStateEnum.LIKED)
    }
}
