/*
 * Sends a package-create request through the view model's order repository and, when the response
 * holds a package id, asks the same repository to initialize a card payment for that id. All error
 * paths write into one local message, taken first from the response body's error, then from the
 * parsed error body, then from the generic string resource. A successful initialization posts the
 * payment link as a single event to the view model's web page live data. Any message left at the
 * end is reported once through trackError.
 */
package cz.fenvinia.app.packages.viewmodel.send

import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.model.api.PostInitializeCsobCardPaymentRequest
import cz.fenvinia.app.packages.model.api.PostInitializeCsobCardPaymentResponse
import cz.fenvinia.app.packages.model.api.PostPackageCreateRequest
import cz.fenvinia.app.packages.model.api.PostPackageCreateResponse
import cz.fenvinia.core.model.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Creates the package, then initializes the CSOB card payment for it.
 *
 * Errors from the package creation are shown via [PackageSendViewModel.trackError]; on a
 * successful initialization the payment link is posted to [PackageSendViewModel.webPageLiveData].
 */
internal suspend fun runCsobCardFlow(
    model: PackageSendViewModel,
    request: PostPackageCreateRequest
) {
    // Single message reported at the end; branches overwrite it rather than append, and it stays
    // null when no step yields an error message.
    var error: String? = null

    val createResponse = model.orderRepository.createPackage(request)
    Timber.i("Post package create request: $request")
    if (!createResponse.isSuccessful) {
        // Only a body that is a BaseResponse with a non-null error message is used here; otherwise
        // the raw error body is parsed.
        val createError = (createResponse.body() as? BaseResponse)?.error?.message
        if (createError != null) {
            error = createError
        } else {
            createResponse.errorBody()?.let { errorBody ->
                val errorResponse = withContext(Dispatchers.IO) {
                    // Parsing runs on Dispatchers.IO because reading the error body may block; a
                    // null result falls back to the generic string.
                    model.parseErrorResponse(errorBody)
                }
                Timber.d(IllegalStateException("Post package create error: ${errorResponse?.error}"))
                error = errorResponse?.error?.message
                    ?: FenviniaApplication.instance().getString(R.string.system_error_generic)
            } ?: run {
                // Reached when the failed response has no error body at all, so a message is still
                // shown.
                error = FenviniaApplication.instance().getString(R.string.system_error_generic)
            }
        }
    } else {
        val createPackageResponse = createResponse.body() as? PostPackageCreateResponse
        val createPackageData = createPackageResponse?.data
        val packageId = createPackageData?.packageId
        // All three must be non-null to start the payment; for example, data without a packageId
        // skips payment and reports only the body's own error message, if any.
        if (createPackageResponse != null && createPackageData != null && packageId != null) {
            val initializePaymentResponse =
                model.orderRepository.initializeCsobCardPayment(
                    PostInitializeCsobCardPaymentRequest(packageId)
                )
            Timber.d("Post initialize payment request: $request")
            if (initializePaymentResponse.isSuccessful) {
                val paymentResponse =
                    initializePaymentResponse.body() as? PostInitializeCsobCardPaymentResponse
                paymentResponse?.data?.let { responseData ->
                    Timber.d("Post initialize payment response: $responseData")
                    // postValue lets the link be published from a background thread, and the link
                    // is posted even when the same body also carries an error.
                    model.webPageLiveData.postValue(
                        SingleEvent(responseData.paymentLink)
                    )
                }
                // The error variable is still null on this branch, so this simply takes the
                // payment body's error message, if present.
                error = paymentResponse?.error?.message
            } else {
                val paymentError =
                    (initializePaymentResponse.body() as? BaseResponse)?.error?.message
                if (paymentError != null) {
                    error = paymentError
                } else {
                    val paymentErrorMessage = initializePaymentResponse.errorBody()?.let { errorBody ->
                        val errorResponse =
                            withContext(Dispatchers.IO) {
                                model.parseErrorResponse(errorBody)
                            }
                        val err = errorResponse?.error
                        Timber.d(IllegalStateException("Post initialize payment error: $err"))
                        err?.message
                    }
                    error = paymentErrorMessage
                        ?: FenviniaApplication.instance().getString(R.string.system_error_generic)
                }
            }
            // The create response's message is used only when the payment step produced none, so a
            // payment error takes precedence.
            error = error ?: createPackageResponse.error?.message
        } else {
            error = createPackageResponse?.error?.message
        }
    }

    error?.let { model.trackError(it) }
}
