/*
 * Wraps a suspend block so it can be awaited in the caller's coroutine or launched as a new Job in
 * a given scope.
 */
package cz.fenvinia.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SuspendableAction(private val block: suspend () -> Unit) {
    suspend fun invokeBlock() = block()
    fun runIn(scope: CoroutineScope) = scope.launch { block() }
}
