/*
 * Loads the common-question sections through profileUseCases when the view model is created and on
 * every GetCommonQuestion event, and exposes them through a read-only StateFlow. The loading flags
 * are set and cleared by the showLoading and hideLoading callbacks given to
 * launchWithConditionalLoading. A failure posts an error snackbar and turns on offline mode only
 * for NetworkNotAvailable. A success turns offline mode off and replaces the sections.
 */
package cz.fenvinia.profile_presentation.common_questions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.extension.launchWithConditionalLoading
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileCommonQuestionViewModel @Inject constructor(
    private val profileUseCases: ProfileUseCases,
    private val eventBus: EventBusController
) : ViewModel() {

    private val mutableState = MutableStateFlow(ProfileCommonQuestionState())
    val state = mutableState.asStateFlow()

    /**
     * The first load is a non-refresh fetch, so it uses the 200 ms loader delay.
     */
    init {
        viewModelScope.launch {
            onEvent(ProfileCommonQuestionEvent.GetCommonQuestion(isRefresh = false))
        }
    }

    /**
     * A refresh keeps isLoading false so that only the refresh indicator shows; for example (true,
     * true) gives isLoading=false, isRefresh=true.
     */
    private fun updateLoadingState(isLoading: Boolean, isRefresh: Boolean) {
        mutableState.update { state ->
            state.copy(
                isLoading = isLoading && !isRefresh,
                isRefresh = isRefresh
            )
        }
    }

    private fun loadCommonQuestions(event: ProfileCommonQuestionEvent) {
        // The cast holds because onEvent calls this only from its GetCommonQuestion branch.
        val isRefresh = (event as ProfileCommonQuestionEvent.GetCommonQuestion).isRefresh
        updateLoadingState(isLoading = true, isRefresh = isRefresh)
    }

    /**
     * Clears both flags, which ends a refresh as well as a normal load.
     */
    private fun stopLoading() {
        updateLoadingState(isLoading = false, isRefresh = false)
    }

    fun onEvent(event: ProfileCommonQuestionEvent) {
        when (event) {
            is ProfileCommonQuestionEvent.GetCommonQuestion -> {
                // The loader is shown at once on refresh, otherwise only after a short delay
                val delayLoaderThreshold = if (event.isRefresh) 0L else 200L

                // The timing of the show and hide callbacks relative to the delay is decided
                // inside launchWithConditionalLoading.
                viewModelScope.launchWithConditionalLoading(
                    delayMillis = delayLoaderThreshold,
                    showLoading = { loadCommonQuestions(event) },
                    hideLoading = { stopLoading() }
                ) {
                    when (val result = profileUseCases.commonQuestion()) {
                        is Resource2.Failure -> {
                            // Other error types leave isOfflineMode as it was, so an earlier
                            // offline flag stays set.
                            if (result.error is ErrorStatus.General &&
                                (result.error as ErrorStatus.General).type == GeneralErrorType.NetworkNotAvailable
                            ) {
                                mutableState.update {
                                    it.copy(isOfflineMode = true)
                                }
                            }

                            // The snackbar is sent on every failure, whether offline or not.
                            eventBus.sendSnackBar(Message.Error(result.causeMessage))
                        }

                        is Resource2.Success -> {
                            // A null payload gives an empty list, which clears any sections shown
                            // before.
                            val commonQuestion = result.data?.commonQuestions.orEmpty()
                            mutableState.update {
                                it.copy(
                                    isOfflineMode = false,
                                    sections = commonQuestion
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
