/*
 * Starts the CSOB card payment by suspending on collection of the view model's processing live
 * data, using a collector built from the package model, view model and activity.
 */
package cz.fenvinia.app.packages.viewmodel.send

import androidx.fragment.app.FragmentActivity
import cz.fenvinia.app.common.extensions.collectSuspend
import cz.fenvinia.app.packages.model.view.PackageModel

internal suspend fun csobCardPaymentClicked(
    viewModel: PackageSendViewModel,
    packageModel: PackageModel,
    activity: FragmentActivity
) {
    viewModel.processingLivedata.collectSuspend(
        collector = csobCardPaymentCollector(packageModel, viewModel, activity)
    )
}
