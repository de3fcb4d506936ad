package cz.fenvinia.core.network.util

/** Where a fetch stands: not started, running, finished with data, finished empty, or failed. */
sealed interface ApiCallState {
    data object Idle : ApiCallState
    data object Loading : ApiCallState
    data object Success : ApiCallState
    data object Empty : ApiCallState
    data class Error(val message: String) : ApiCallState
}
