/*
 * Feeds each insurance flag the view model emits into the fragment and its insurance views.
 */
package cz.fenvinia.app.packages.view.fragment.send

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's insurance flag flow into the fragment.
 */
internal class PackageSendServicesFragmentInsuranceObserving(
    private val fragment: PackageSendServicesFragment
) {
    suspend operator fun invoke() {
        val insuranceShownFlow = fragment.getPackageSendViewModel().insurancePromoShownFlow()
        val collector = PackageSendServicesFragmentInsuranceCollector(fragment)
        // A newer value cancels an unfinished update; suspends until the flow completes or the
        // coroutine is cancelled.
        insuranceShownFlow.collectLatest { value -> collector(value) }
    }
}
