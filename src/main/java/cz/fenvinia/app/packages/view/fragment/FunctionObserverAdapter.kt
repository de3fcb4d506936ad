/*
 * Wraps a Kotlin function as a lifecycle Observer that passes each value to it.
 */
package cz.fenvinia.app.packages.view.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

@Suppress("UseRequire")
internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with the same delegate, so two wrappers
     * around one function match, and hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
