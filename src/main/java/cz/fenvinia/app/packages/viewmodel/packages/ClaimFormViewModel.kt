/*
 * Loads complaint reasons for a barcode into an observable form state, and fetches a complaint URL
 * to pass to a web-view callback. Both calls run in the view model's coroutine scope through the
 * backend executor, and failures leave state and callback untouched.
 */
package cz.fenvinia.app.packages.viewmodel.packages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.packages.repository.ArchiveRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.util.BackendUseCaseExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ClaimFormViewModel @Inject constructor(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val repository: ArchiveRepository,
) : ViewModel() {
    /**
     * Starts with an empty reason list, and only getReasonForComplaint replaces it.
     */
    private val mutableState: MutableStateFlow<ClaimForm> = MutableStateFlow(ClaimForm())
    val state: StateFlow<ClaimForm> = mutableState.asStateFlow()

    /**
     * The callback runs only on success with a non-null URL; on failure nothing is called.
     */
    fun getComplainUrl(barcode: String, reasonsId: String, openWebView: (String) -> Unit) {
        viewModelScope.launch {
            // The repository call runs through the executor, whose result is matched as a
            // Resource2 Failure or Success.
            when (val result = backendUseCaseExecutor.execute { repository.getComplainUrl(barcode, reasonsId) }) {
                is Resource2.Failure -> {
                    // Failures are ignored
                }

                is Resource2.Success -> {
                    result.data?.let { openWebView(it) }
                }
            }
        }
    }

    fun getReasonForComplaint(barcode: String) {
        viewModelScope.launch {
            when (val result = backendUseCaseExecutor.execute { repository.getReasonsForComplaint(barcode) }) {
                is Resource2.Failure -> {
                    // Failures are ignored
                }

                is Resource2.Success -> mutableState.update {
                    // A null success payload clears the list rather than keeping earlier reasons.
                    it.copy(reasons = result.data ?: emptyList())
                }
            }
        }
    }
}
