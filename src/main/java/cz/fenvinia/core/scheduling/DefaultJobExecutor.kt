/*
 * Wraps each submitted block in a lazily started async on the injected scope and returns that
 * Deferred.
 */
package cz.fenvinia.core.scheduling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class DefaultJobExecutor(private val scope: CoroutineScope) : JobExecutor {

    override suspend fun execute(block: suspend CoroutineScope.() -> Any): Deferred<Any> {
        // With LAZY start, the block runs only once the Deferred is awaited or started.
        return scope.async(start = CoroutineStart.LAZY) { block() }
    }
}
