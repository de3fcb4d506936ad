/*
 * Supplies a coroutine exception handler, registered under the CoroutineExceptionHandler key, that
 * takes exceptions.
 */
package kotlinx.coroutines.channels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

private class BroadcastExceptionHandler(): AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler
{
	// The body is empty, so every exception passed here is dropped without logging or rethrowing.
	override fun handleException(context: CoroutineContext, exception: Throwable)
	{}
}
