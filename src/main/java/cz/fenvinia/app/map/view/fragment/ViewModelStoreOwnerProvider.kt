/*
 * Forwards every call to the given owner function, so successive calls may return different
 * owners.
 */
package cz.fenvinia.app.map.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProvider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
