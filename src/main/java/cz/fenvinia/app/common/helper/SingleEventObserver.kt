/*
 * Runs the callback only for an event's first delivery, because getContentIfNotHandled returns
 * null afterwards.
 */
package cz.fenvinia.app.common.helper

import androidx.lifecycle.Observer

class SingleEventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<SingleEvent<out T>> {
    override fun onChanged(value: SingleEvent<out T>) {
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
