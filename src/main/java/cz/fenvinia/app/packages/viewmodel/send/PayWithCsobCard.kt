/*
 * Starts a cash-on-delivery card payment for a package and opens the returned payment link, or
 * posts a generic try-again error when the request fails.
 */
package cz.fenvinia.app.packages.viewmodel.send

import androidx.fragment.app.FragmentActivity
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.model.api.PostCodInitializeCsobCardPaymentRequest
import cz.fenvinia.app.packages.model.view.PackageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun PackageSendViewModel.payWithCsobCard(
    packageModel: PackageModel,
    activity: FragmentActivity
) {
    Timber.i("CSOB CARD COD payment method selected")
    // The request holds the package id and fixed success and failure return URLs.
    val request = PostCodInitializeCsobCardPaymentRequest(
        packageModel.packageId,
        "https://mobile.api.parcelservice.example/payment/success",
        "https://mobile.api.parcelservice.example/payment/failure",
    )
    val response = orderRepository.initializeCodCsobCardPayment(request)
    if (response.isSuccessful) {
        val data = response.body()
        data?.let {
            // Opening the page uses the activity, so it runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                openCsobPaymentPage(activity, data, packageModel)
            }
        }

    }
    // A successful response with a null body opens nothing and posts no error.
    if (!response.isSuccessful) {
        errorLiveData.postValue(SingleEvent(FenviniaApplication.getString(R.string.general_error_try_again)))
    }
}
