/*
 * Handles each selected-package emission by scrolling the list to that package, redrawing its row
 * and binding it into the fragment. A null selection is only logged. fragment.packageId is set by
 * the state collector and works as a one-shot marker: the first matching emission clears it and
 * starts the animation.
 */
package cz.fenvinia.app.packages.view.fragment

import cz.fenvinia.app.packages.model.view.PackageModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class PackageListSelectedPackageCollector(
    private val fragment: PackageListFragment
) : FlowCollector<PackageModel?> {
    override suspend fun emit(value: PackageModel?) = emitSelectedPackage(value)

    suspend fun emitSelectedPackage(packageModel: PackageModel?) {
        if (packageModel != null) {
            Timber.i("Got selected package: ${packageModel.packageId}")
            var position: Int = fragment.adapter.findPositionByPackageId(packageModel.packageId)
            Timber.i("Package position: $position")
            // Runs once for the supplied package id, which is cleared afterwards
            if (fragment.packageId != null && fragment.packageId == packageModel.packageId) {
                Timber.i("Package found at position: $position")
                // With packageId 42 set, an emission for 42 animates and clears it. A later
                // emission for 42 only scrolls, redraws and binds.
                fragment.packageId = null
                fragment.startAnimation()
            }
            // Scrolling, row refresh and bind happen on every non-null emission, whether it
            // matched the marker or not.
            fragment.binding.recyclerView.scrollToPosition(position)
            fragment.adapter.notifyItemChanged(position)
            fragment.bind(packageModel)
        } else {
            Timber.i("Got null selected package")
        }
    }
}
