/*
 * Refreshes the send view model's feature configuration by calling updateFeatureConfiguration and
 * nothing else.
 */
package cz.fenvinia.app.packages.viewmodel.send

suspend fun PackageSendViewModel.orderOptionsFeatureUpdate() {
    updateFeatureConfiguration()
}
