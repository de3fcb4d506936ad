/*
 * Returns the store of the lazily resolved owner. The first call resolves the Lazy, and later
 * calls reuse that owner.
 */
package cz.fenvinia.app.map.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
