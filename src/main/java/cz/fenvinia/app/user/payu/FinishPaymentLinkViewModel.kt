/*
 * Reads a finish-payment link from saved state at construction and later sends it to the order
 * repository, publishing loading and the boolean outcome through a state flow. The link is set
 * once in init, so executeFinishLink always uses that value.
 */
package cz.fenvinia.app.user.payu

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.app.user.model.view.FinishPaymentLinkState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FinishPaymentLinkViewModel @Inject constructor(
    val orderRepository: OrderRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val _state = MutableStateFlow(FinishPaymentLinkState())
    val state: StateFlow<FinishPaymentLinkState> = _state.asStateFlow()

    init {
        // Link passed in through the saved state handle
        val link = savedStateHandle.get<String>("finishPaymentLink") ?: ""

        // A missing key leaves the link empty, and that empty link is still sent if executed.
        _state.update { it.copy(finishPaymentLink = link) }
    }

    /**
     * Returns as soon as the coroutine is launched; the work is tied to viewModelScope, so
     * clearing the view model cancels it, and completion is visible only through state.
     */
    suspend fun executeFinishLink() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                _state.update { prev -> prev.copy(isLoading = true) }
                val result = orderRepository.executeFinishLink(_state.value.finishPaymentLink)
                // Loading is cleared and the result stored in one update, so observers never see a
                // result while still loading.
                _state.update { prev -> prev.copy(isLoading = false, result = result) }
            }
        }
    }

}
