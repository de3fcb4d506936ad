/*
 * Scopes view models to the hosting activity's store, so they outlive this fragment.
 */
package cz.fenvinia.app.packages.view.fragment.send

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's view model store.
 */
class PackageSendServicesFragmentActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Fails if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
