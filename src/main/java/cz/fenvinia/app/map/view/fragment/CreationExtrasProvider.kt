/*
 * Supplies CreationExtras for building a ViewModel. A non-null result from the caller's provider
 * wins. Otherwise it uses the lazily resolved owner's default extras, or empty extras when the
 * owner has no default factory.
 */
package cz.fenvinia.app.map.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProvider?.let { provider ->
            provider()?.let { return it }
        }
        // The owner Lazy is only resolved when the provider is absent or returns null.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
