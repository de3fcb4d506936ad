/*
 * Holds one polling snapshot (a response plus an optional token) and judges it usable only while
 * it is at most one second old and actually has a response. The companion functions collect a
 * StateFlow of these snapshots, keep only the fresh valid responses and pass each one to
 * ResolveResponseUseCase. They then return the first response that satisfies the caller's
 * predicate. The token variant also needs a token, and the timeout variant bounds that wait.
 */
package com.syralin.zboxsdk.usecase.command

import com.syralin.zboxsdk.model.ZboxResponse
import kotlin.time.Clock
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class PollingResult(
    private val response: ZboxResponse.Response?,
    private val token: String?,
) {
    /**
     * Age is measured from construction, e.g. created at 10_000 ms it is fresh at 11_000 and stale
     * at 11_001.
     */
    private val createdAt = Clock.System.now().toEpochMilliseconds()
    /**
     * Only the presence of a token matters to the checks below.
     */
    private val hasToken = token != null

    fun validResponse(): ZboxResponse.Response? {
        // Freshness is checked on each call, so the same instance can later return null.
        return response.takeIf { isValid() }
    }

    fun validResponseWithToken(): ZboxResponse.Response? {
        return response.takeIf { isValidWithToken() }
    }

    fun isFresh(): Boolean {
        val now = Clock.System.now().toEpochMilliseconds()
        return now - createdAt <= RESULT_TTL_MILLIS
    }

    fun isValid(): Boolean {
        return isFresh() && response != null
    }

    fun isValidWithToken(): Boolean {
        return isValid() && hasToken
    }

    companion object {
        private const val RESULT_TTL_MILLIS = 1_000L

        suspend fun waitForValidResponse(
            flow: StateFlow<PollingResult>,
            predicate: suspend (ZboxResponse.Response) -> Boolean = { true }
        ): ZboxResponse.Response {
            // A stale current value is dropped, and the wait continues until a fresh snapshot is
            // emitted.
            return flow
                .mapNotNull { pollingResult ->
                    val validResponse = pollingResult.validResponse()
                    if (validResponse != null) {
                        // Resolve runs before the predicate, so responses the predicate rejects
                        // are still resolved.
                        ResolveResponseUseCase.resolve(validResponse)
                    }
                    validResponse
                }
                .first(predicate)
        }

        suspend fun waitForValidResponseWithToken(
            flow: StateFlow<PollingResult>,
            predicate: suspend (ZboxResponse.Response) -> Boolean = { true }
        ): ZboxResponse.Response {
            return flow
                .mapNotNull { pollingResult ->
                    val validResponse = pollingResult.validResponseWithToken()
                    if (validResponse != null) {
                        ResolveResponseUseCase.resolve(validResponse)
                    }
                    validResponse
                }
                .first(predicate)
        }

        suspend fun awaitReadyStatus(flow: StateFlow<PollingResult>) = waitForValidResponse(flow)

        suspend fun awaitResponse(flow: StateFlow<PollingResult>) = waitForValidResponseWithToken(flow)

        suspend fun poll(flow: StateFlow<PollingResult>, timeoutMillis: Long) =
            waitForValidResponseWithTokenWithTimeout(flow, timeoutMillis)

        suspend fun awaitUntil(
            flow: StateFlow<PollingResult>,
            predicate: suspend (ZboxResponse.Response) -> Boolean,
        ) = waitForValidResponseWithToken(flow, predicate)

        suspend fun awaitUntilWithTimeout(
            flow: StateFlow<PollingResult>,
            timeoutMillis: Long,
            predicate: suspend (ZboxResponse.Response) -> Boolean,
        ) = waitForValidResponseWithTokenWithTimeout(flow, timeoutMillis, predicate)

        suspend fun StateFlow<PollingResult>.pollResponse() = awaitResponse(this)

        suspend fun StateFlow<PollingResult>.pollUntil(predicate: suspend (ZboxResponse.Response) -> Boolean) =
            awaitUntil(this, predicate)

        suspend fun StateFlow<PollingResult>.pollUntilWithTimeout(
            timeoutMillis: Long,
            predicate: suspend (ZboxResponse.Response) -> Boolean,
        ) = awaitUntilWithTimeout(this, timeoutMillis, predicate)

        suspend fun waitForValidResponseWithTokenWithTimeout(
            flow: StateFlow<PollingResult>,
            timeoutMillis: Long = 5_000L,
            predicate: suspend (ZboxResponse.Response) -> Boolean = { true }
        ): ZboxResponse.Response {
            // Throws TimeoutCancellationException if nothing qualifies within timeoutMillis, which
            // defaults to five seconds.
            return withTimeout(timeoutMillis) {
                waitForValidResponseWithToken(flow, predicate)
            }
        }
    }
}
