/*
 * Gives bound read and write access to alternativeAction4 on one PackageListFragment through a
 * mutable property reference tied to that receiver.
 */
package cz.fenvinia.app.packages.view.fragment

import cz.fenvinia.packets_presentation.model.PackageActionEnum
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class PackageListFragmentAlternativeAction4(receiver: PackageListFragment) : MutablePropertyReference0Impl(
    receiver,
    PackageListFragment::class.java,
    "alternativeAction4",
    "getAlternativeAction4()Lcz/fenvinia/packets_presentation/model/PackageActionEnum;",
    0
) {
    override fun get() = (receiver as PackageListFragment).alternativeAction4

    /**
     * A null value passes through unchanged, but a non-null value that is not a PackageActionEnum
     * raises ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as PackageListFragment).alternativeAction4 = value as PackageActionEnum?
    }
}
