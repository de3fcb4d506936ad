package cz.fenvinia.core_ui.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that creates the binding with [factory] from the fragment's view
 * and drops it when the view lifecycle is destroyed.
 * DO NOT MODIFY [ViewBinding] instance returned by this property.
 *
 * Usage:
 *
 * class MyFragment : Fragment(R.layout.my_fragment) {
 *
 *     private val binding by viewBinding(MyFragmentBinding::bind)
 * }
 */
fun <T : ViewBinding> Fragment.viewBinding(
    factory: (View) -> T
): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver
{
    private var binding: T? = null

    // requireView throws when the fragment has no view, so read this only between view creation
    // and destruction.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = binding ?: run {
        val view = requireView()
        // When the state check fails, the new binding is returned but not stored, so the next read
        // builds another one.
        factory(view).also {
            // The binding is cached only while the view lifecycle is at least initialized
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                viewLifecycleOwner.lifecycle.addObserver(this)
                binding = it
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Dropping the binding releases the destroyed view. The next read after a new view builds
        // a fresh binding.
        binding = null
    }
}
