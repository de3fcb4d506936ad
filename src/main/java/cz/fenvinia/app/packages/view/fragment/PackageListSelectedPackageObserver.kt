package cz.fenvinia.app.packages.view.fragment

internal class PackageListSelectedPackageObserver(
    private val fragment: PackageListFragment
) {
    /**
     * Suspends while it collects selected-package emissions into a collector for this fragment,
     * until the flow ends or collection is cancelled.
     */
    suspend fun observe() {
        fragment.packageListViewModel
            .selectedPackageModelFlow
            .collect(PackageListSelectedPackageCollector(fragment))
    }
}
