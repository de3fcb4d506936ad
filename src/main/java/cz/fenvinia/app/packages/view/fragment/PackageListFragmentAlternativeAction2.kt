/*
 * Exposes alternativeAction2 of a single PackageListFragment as a bound, writable property
 * reference that reads and writes that fragment's field.
 */
package cz.fenvinia.app.packages.view.fragment

import cz.fenvinia.packets_presentation.model.PackageActionEnum
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class PackageListFragmentAlternativeAction2(receiver: PackageListFragment) : MutablePropertyReference0Impl(
    receiver,
    PackageListFragment::class.java,
    "alternativeAction2",
    "getAlternativeAction2()Lcz/fenvinia/packets_presentation/model/PackageActionEnum;",
    0
) {
    override fun get() = (receiver as PackageListFragment).alternativeAction2

    /**
     * A null value is accepted, but any other type besides PackageActionEnum fails the cast with
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as PackageListFragment).alternativeAction2 = value as PackageActionEnum?
    }
}
