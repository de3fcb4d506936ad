package cz.fenvinia.app.packages.view.fragment

internal class PackageListStateObserver(
    private val fragment: PackageListFragment
) {
    /**
     * Suspends while it collects package list states into a collector for this fragment, until the
     * flow ends or collection is cancelled.
     */
    suspend fun observe() {
        fragment
            .packageListViewModel
            .packageListState
            .collect(PackageListStateCollector(fragment))
    }
}
