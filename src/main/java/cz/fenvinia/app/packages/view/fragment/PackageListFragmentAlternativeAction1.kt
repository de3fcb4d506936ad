/*
 * Binds one PackageListFragment's alternativeAction1 property as a mutable property reference, so
 * get and set work directly on that fragment's field.
 */
package cz.fenvinia.app.packages.view.fragment

import cz.fenvinia.packets_presentation.model.PackageActionEnum
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class PackageListFragmentAlternativeAction1(receiver: PackageListFragment) : MutablePropertyReference0Impl(
    receiver,
    PackageListFragment::class.java,
    "alternativeAction1",
    "getAlternativeAction1()Lcz/fenvinia/packets_presentation/model/PackageActionEnum;",
    0
) {
    override fun get() = (receiver as PackageListFragment).alternativeAction1

    /**
     * A null value passes the cast, but a non-null value that is not a PackageActionEnum throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as PackageListFragment).alternativeAction1 = value as PackageActionEnum?
    }
}
