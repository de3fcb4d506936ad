/*
 * Holds a PackageListFragment receiver and exposes its alternativeAction6 as a mutable property
 * reference with direct get and set.
 */
package cz.fenvinia.app.packages.view.fragment

import cz.fenvinia.packets_presentation.model.PackageActionEnum
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class PackageListFragmentAlternativeAction6(receiver: PackageListFragment) : MutablePropertyReference0Impl(
    receiver,
    PackageListFragment::class.java,
    "alternativeAction6",
    "getAlternativeAction6()Lcz/fenvinia/packets_presentation/model/PackageActionEnum;",
    0
) {
    override fun get() = (receiver as PackageListFragment).alternativeAction6

    /**
     * A null value is valid here, but a mismatched type throws ClassCastException when cast to
     * PackageActionEnum.
     */
    override fun set(value: Any?) {
        (receiver as PackageListFragment).alternativeAction6 = value as PackageActionEnum?
    }
}
