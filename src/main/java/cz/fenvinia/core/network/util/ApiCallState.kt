package cz.fenvinia.core.network.util

/**
 * State of one API call: Idle before it starts, Loading while it runs, then Success, Empty (a
 * successful answer with nothing in it) or Error with the reason.
 */
sealed class ApiCallState {
    data object Idle : ApiCallState()
    data object Loading : ApiCallState()
    data object Success : ApiCallState()
    data object Empty : ApiCallState()
    data class Error(val message: String) : ApiCallState()
}
