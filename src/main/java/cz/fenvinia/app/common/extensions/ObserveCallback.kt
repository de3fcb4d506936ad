/*
 * Observer that forwards only non-null values to its callback.
 */
package cz.fenvinia.app.common.extensions

import androidx.lifecycle.Observer

class ObserveCallback<T>(private val callback: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        value?.let { callback(value) }
    }
}
