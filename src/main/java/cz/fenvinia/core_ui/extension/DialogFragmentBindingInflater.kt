/*
 * Turns a dialog fragment and a binding factory into a no-argument function that runs the factory
 * with the fragment's layout inflater on every call.
 */
package cz.fenvinia.core_ui.extension

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

class DialogFragmentBindingInflater<out T : ViewBinding>(
    private val factory: (LayoutInflater) -> T,
    private val fragment: DialogFragment
) : () -> T {

    override fun invoke(): T {
        val layoutInflater = fragment.layoutInflater
        return factory(layoutInflater)
    }
}
