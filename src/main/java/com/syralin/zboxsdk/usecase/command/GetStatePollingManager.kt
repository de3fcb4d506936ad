/*
 * Runs a repeating getState loop over a caller-supplied peripheral write function and publishes
 * each response together with the token used for it. start launches one coroutine that switches
 * between RUNNING and WAITING and sleeps 300 ms between polls. pause and resume steer the loop
 * through pausedFlow, and the loop reports PAUSED while it is parked. Expired or rejected tokens
 * are cleared, and shipment data is upserted only when a token exists.
 */
package com.syralin.zboxsdk.usecase.command

import com.juul.khronicle.Log
import com.syralin.zboxsdk.model.CmdStatus
import com.syralin.zboxsdk.model.ZboxResponse
import com.syralin.zboxsdk.repository.TokenRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Class which provide getState command and then process data to model data classes.
 * - Trigger [GetStateUseCase] command, and it`s then repeated in 300 ms
 * - Receive data and upsert it when a token is available
 * Polling runs until the launching scope is cancelled.
 */
internal class GetStatePollingManager(
    private val getStateUseCase: GetStateUseCase,
    private val upsertShipmentProcessUseCase: UpsertShipmentProcessUseCase,
    private val tokenRepository: TokenRepository,
) {

    /**
     * True lets the loop poll; false parks it at the top of the next iteration. pause writes false
     * and resume writes true.
     */
    private val pausedFlow = MutableStateFlow(false)
    private val _pollingState = MutableStateFlow(PollingState.STOPPED)
    private val pollingState = _pollingState.asStateFlow()

    /**
     * Holds the latest response and the token read before that poll. Both are null until the first
     * poll finishes, and again after resetResult.
     */
    private val _result = MutableStateFlow(PollingResult(null, null))
    val result = _result.asStateFlow()

    private suspend fun refreshTokenIfExpired(response: ZboxResponse.Response?) {
        // A null response gives a null status, which is not in the list, so the token is kept.
        if (response?.cmdStatus in listOf(
                CmdStatus.TOKEN_EXPIRED, CmdStatus.TOKEN_INVALID, CmdStatus.TOKEN_PIN_ERROR
            )
        ) {
            tokenRepository.clearToken()
        }
    }

    fun resetResult() {
        _result.value = PollingResult(null, null)
    }

    /**
     * Returns at once when the loop is STOPPED, so such a call does not pause it. Otherwise it
     * suspends until the loop reaches its next pause check and reports PAUSED.
     */
    suspend fun pause() {
        if (_pollingState.value == PollingState.STOPPED) return
        pausedFlow.value = false
        _pollingState.first { it == PollingState.PAUSED } // Wait for actual PAUSED
    }

    fun resume() {
        pausedFlow.value = true
    }

    fun start(
        scope: CoroutineScope,
        peripheralWrite: suspend (List<ByteArray>, UInt, Long, PrepareDataUseCase.MessageType) -> ZboxResponse.Response
    ) {
        // Only a STOPPED manager launches a loop. The flag is set before launching so the loop
        // does not park on its first pass.
        if (!_pollingState.compareAndSet(PollingState.STOPPED, PollingState.RUNNING)) return
        pausedFlow.value = true
        // ATOMIC: a scope cancelled before the loop starts still runs the finally that resets STOPPED.
        scope.launch(start = CoroutineStart.ATOMIC) {
            try {
                _pollingState.value = PollingState.RUNNING
                while (isActive) {
                    if (!pausedFlow.value) {
                        _pollingState.value = PollingState.PAUSED
                        pausedFlow.first { it } // Suspend here
                    }
                    _pollingState.value = PollingState.RUNNING
                    // The token is read before the request, so the published result carries the
                    // token used even if refreshTokenIfExpired then clears it.
                    val token = tokenRepository.getToken()
                    try {
                        val response = getStateUseCase.execute(peripheralWrite)
                        refreshTokenIfExpired(response)
                        // Without a token nothing is upserted, but the response is still
                        // published.
                        token?.let {
                            upsertShipmentProcessUseCase.upsertFromResponse(it, response)
                        }
                        _result.value = PollingResult(response, token)
                    } catch (e: Throwable) {
                        Log.error(tag = LOG_TAG) { "GetStateUseCase failed during polling: $e}" }
                        _result.value = PollingResult(null, token)
                    }
                    _pollingState.value = PollingState.WAITING
                    delay(300)
                }
            } finally {
                // This runs when the scope is cancelled, so start can be called again afterwards.
                _pollingState.value = PollingState.STOPPED
            }
        }
    }

    companion object {
        private val LOG_TAG = GetStatePollingManager::class.simpleName!!
    }
}
