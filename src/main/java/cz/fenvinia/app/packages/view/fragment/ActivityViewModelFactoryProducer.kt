/*
 * Hands out the host activity's default ViewModel factory when invoked. requireActivity throws if
 * the fragment is not attached.
 */
package cz.fenvinia.app.packages.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
