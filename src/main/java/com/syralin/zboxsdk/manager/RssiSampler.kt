/*
 * Polls block once a second until the calling coroutine is cancelled, and sends each reading or
 * failure to the matching callback.
 */
package com.syralin.zboxsdk.manager

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs [block] once a second while the coroutine is active and hands its result to [onSuccess].
 * A failure of either goes to [onError].
 */
suspend fun observeRssiLoop(
    block: suspend () -> Int,
    onSuccess: (Int) -> Unit,
    onError: (Throwable) -> Unit
) {
    while (coroutineContext.isActive) {
        // The delay comes before the first call, so the first reading arrives after one second.
        delay(1000L)
        // runCatching also catches a throw from onSuccess itself, so a failing callback goes to
        // onError and the loop goes on.
        runCatching { onSuccess(block()) }
            .onFailure(onError)
    }
}
