/*
 * Turns an activity and a binding factory into a no-argument function that runs the factory with
 * the activity's layout inflater on every call.
 */
package cz.fenvinia.core_ui.extension

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

class ActivityBindingInflater<out T : ViewBinding>(
    private val factory: (LayoutInflater) -> T,
    private val activity: AppCompatActivity
) : () -> T {
    override fun invoke(): T {
        val layoutInflater = activity.layoutInflater
        return factory(layoutInflater)
    }
}
