/*
 * Applies the chosen type's size class, then refreshes the price info so it reflects that type.
 */
package cz.fenvinia.app.packages.viewmodel.send

import cz.fenvinia.app.packages.model.view.PackageTypeModel

private suspend fun PackageSendViewModel.setPackageTypeAndRefresh(packageType: PackageTypeModel) {
    applyPackageType(packageType.sizeClass)
    updatePriceInfo()
}
