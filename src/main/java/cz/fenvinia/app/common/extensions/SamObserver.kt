package cz.fenvinia.app.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observers wrapping the same function are equal, so such an observer can be removed again.
internal class SamObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a delegate can match, not only a SamObserver.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the same function that equality compares, so equal observers share a hash.
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
