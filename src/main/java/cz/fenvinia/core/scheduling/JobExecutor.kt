/*
 * Declares the contract for turning a suspending block into a Deferred result.
 */
package cz.fenvinia.core.scheduling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

public interface JobExecutor {
    public suspend fun execute(block: suspend CoroutineScope.() -> Any): Deferred<Any>
}
