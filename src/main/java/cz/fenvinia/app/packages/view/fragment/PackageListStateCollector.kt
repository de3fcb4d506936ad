/*
 * Renders each PackageListState from the view model into the fragment's views and adapter. A
 * Success state also settles the selection. It either scrolls back to the package already selected
 * in the view model, or, when the fragment got a package id argument, stores it in
 * fragment.packageId and asks the view model to select it. The selected-package collector then
 * matches that id.
 */
package cz.fenvinia.app.packages.view.fragment

import androidx.core.view.isGone
import androidx.core.view.isVisible
import cz.fenvinia.app.packages.viewmodel.PackageListState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Turns each package list state into view visibility. swipeRefreshEmpty, which holds the empty
 * layout, is shown with the empty layout and hidden when the list is shown.
 */
internal class PackageListStateCollector(
    private val fragment: PackageListFragment
) : FlowCollector<PackageListState> {
    override suspend fun emit(value: PackageListState) = emitState(value)

    @Suppress("CyclomaticComplexMethod")
    suspend fun emitState(state: PackageListState) {
        when (state) {
            is PackageListState.Loading -> {
                // Loading hides the list and both containers but leaves swipeRefreshEmpty as it
                // was.
                fragment.binding.emptyLayout.packageListEmptyContainer.isGone = true
                fragment.binding.swipeRefreshContainer.isGone = true
                fragment.binding.recyclerView.isGone = true
            }
            is PackageListState.Success -> {
                Timber.i("Packages refreshed")
                Timber.d("Packages list size: ${state.packages.size}")
                // Packages with a null status are dropped. For example, 5 packages with 2 null
                // statuses give the adapter 3 items. Emptiness is judged on this filtered list, so
                // all-null statuses show the empty layout.
                val availablePackages = state.packages.filter { it.status != null }
                fragment.adapter.updateItems(availablePackages)
                if (availablePackages.isEmpty()) {
                    fragment.binding.emptyLayout.packageListEmptyContainer.isVisible = true
                    fragment.binding.swipeRefreshEmpty.isVisible = true
                    fragment.binding.swipeRefreshContainer.isGone = true
                } else {
                    fragment.binding.emptyLayout.packageListEmptyContainer.isGone = true
                    fragment.binding.swipeRefreshEmpty.isGone = true
                    fragment.binding.swipeRefreshContainer.isVisible = true
                }
                // Unlike the Empty state, Success keeps recyclerView visible even when nothing is
                // left to show.
                fragment.binding.recyclerView.isVisible = true

                // The supplied id wins only while it is non-null and non-zero and no package has
                // been clicked. The argument itself is not cleared here, so each such Success
                // selects it again.
                if (fragment.packageIdArgument == null || fragment.packageIdArgument == 0L || fragment.isPackageClicked) {
                    // Scroll to the previously selected package, if there is one
                    val selectedPackage = fragment.packageListViewModel.selectedPackage
                    if (selectedPackage != null) {
                        val packageId = selectedPackage.packageId
                        Timber.v("Package list model update, preselecting previously selected package id: $packageId")
                        val position = fragment.adapter.findPositionByPackageId(packageId)
                        fragment.binding.recyclerView.scrollToPosition(position)
                    }
                } else {
                    // Preselect the package id supplied to the fragment
                    Timber.v("Package list model update, preselecting supplied package id: ${fragment.packageIdArgument}")
                    fragment.packageId = fragment.packageIdArgument
                    // The 0L fallback only satisfies the nullable type, since this branch has
                    // already seen a non-null, non-zero id.
                    fragment.packageListViewModel.selectPackageById(fragment.packageIdArgument ?: 0L)
                }
            }
            is PackageListState.Empty -> {
                fragment.binding.recyclerView.isGone = true
                fragment.binding.swipeRefreshEmpty.isVisible = true
                fragment.binding.emptyLayout.packageListEmptyContainer.isVisible = true
                fragment.binding.swipeRefreshContainer.isGone = true
            }
        }
    }
}
