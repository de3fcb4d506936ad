/*
 * Opens the payment link from the card-payment initialization response as an in-app web page
 * titled with the localized pay-card string, passing the package model with goToPackageDetail set
 * to true.
 */
package cz.fenvinia.app.packages.viewmodel.send

import androidx.fragment.app.FragmentActivity
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.packages.model.api.PostCodInitializeCsobCardPaymentResponse
import cz.fenvinia.app.packages.model.view.PackageModel

fun openCsobPaymentPage(
    activity: FragmentActivity,
    data: PostCodInitializeCsobCardPaymentResponse,
    packageModel: PackageModel
) {
    NavigationHelper.openWebPage(
        activity,
        data.paymentLink,
        FenviniaApplication.getString(R.string.pay_card),
        packageModel = packageModel,
        goToPackageDetail = true,
    )
}
