package cz.fenvinia.app.packages.viewmodel

import cz.fenvinia.app.packages.model.view.PackageModel

/**
 * What the package list shows: Loading until the first answer, then the packages or Empty.
 */
sealed class PackageListState {
    data object Loading : PackageListState()
    data class Success(val packages: List<PackageModel>) : PackageListState()
    data object Empty : PackageListState()
}
