package cz.fenvinia.app.packages.view.fragment.send

/**
 * Stores each emitted insurance flag in the fragment and refreshes the insurance views.
 */
internal class PackageSendServicesFragmentInsuranceCollector(
    private val fragment: PackageSendServicesFragment
) {
    suspend operator fun invoke(value: Boolean) {
        // Runs once per emitted value; the flag is saved before the views refresh.
        fragment.setInsurancePromoShown(value)
        fragment.refreshInsuranceVisibility()
    }
}
