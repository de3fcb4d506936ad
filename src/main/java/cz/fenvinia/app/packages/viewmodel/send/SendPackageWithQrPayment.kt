/*
 * Creates a package through the order repository, then starts a QR payment for the package id it
 * returns. When that payment carries a verification link, a PaymentModel is posted as a single
 * event that leads to the PayU gate. The payment call is made only after a successful create
 * response with data and a package id. Errors are passed to trackError, taken from the body's
 * error message, then from the parsed error body, then from a generic string resource.
 */
package cz.fenvinia.app.packages.viewmodel.send

import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.model.api.PostInitializeQrPaymentRequest
import cz.fenvinia.app.packages.model.api.PostPackageCreateRequest
import cz.fenvinia.app.user.payu.PaymentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Both network calls run one after the other in the caller's coroutine, and only the error-body
 * parsing moves to Dispatchers.IO.
 */
internal suspend fun PackageSendViewModel.sendPackageWithQrPayment(request: PostPackageCreateRequest) {
    val response = orderRepository.createPackage(request)
    Timber.i("Post package create request: $request")
    if (response.isSuccessful) {
        val responseBody = response.body()
        val packageId = responseBody?.data?.packageId
        // If the create call succeeds but its data or package id is null, the payment step is
        // skipped and only the create error message below can be reported.
        if (responseBody != null && responseBody.data != null && packageId != null) {
            val qrPaymentRequest = PostInitializeQrPaymentRequest(packageId)
            val paymentResponse = orderRepository.initializeQrPayment(qrPaymentRequest)
            Timber.d("Post initialize payment request: $request")
            if (paymentResponse.isSuccessful) {
                val paymentResponseBody = paymentResponse.body()
                if (paymentResponseBody != null) {
                    // If the payment body has null data, no navigation event is posted.
                    paymentResponseBody.data?.let { data ->
                        Timber.d("Post initialize payment response: $data")
                        val paymentModel = PaymentModel(
                            packageId,
                            null,
                            data,
                            PaymentModel.PaymentType.Payment
                        )
                        // Only a payment with a verification link reaches the PayU gate. Without
                        // one, nothing is emitted and only a log entry is written.
                        if (data.verificationLink != null) {
                            _navigateToPayUGateLiveData.postValue(SingleEvent(paymentModel))
                        } else {
                            Timber.d(
                                IllegalStateException("QR payment verification link is null, can't process such QR payment")
                            )
                        }
                    }
                    // This check runs even after data was handled, so one body can both post
                    // navigation and report an error.
                    paymentResponseBody.error?.message?.let {
                        trackError(it)
                    }
                }
            } else {
                // A failed payment initialization is logged here and shown to the user.
                if (paymentResponse.body()?.error?.message == null) {
                    // The fallback order is the parsed error message, then the vp_error_response
                    // string; without an error body the string is used directly.
                    paymentResponse.errorBody()?.let {
                        val errorResponse = withContext(Dispatchers.IO) { parseErrorResponse(it) }
                        Timber.d(IllegalStateException("Post initialize payment error: ${errorResponse?.error}"))

                        trackError(errorResponse?.error?.message ?: FenviniaApplication.getAppContext().getString(R.string.vp_error_response))
                    } ?: trackError(FenviniaApplication.getAppContext().getString(R.string.vp_error_response))
                }
            }
        }

        // This runs for every successful create response, including one that went on to the
        // payment step.
        responseBody?.error?.message?.let {
            trackError(it)
        }
    } else {
        // This uses the same three-level fallback as a failed payment.
        response.body()?.error?.message?.let {
            trackError(it)
        } ?: run {
            response.errorBody()?.let {
                val errorResponse = withContext(Dispatchers.IO) { parseErrorResponse(it) }
                Timber.d(IllegalStateException("Post package create error: ${errorResponse?.error}"))

                trackError(errorResponse?.error?.message ?: FenviniaApplication.getAppContext().getString(R.string.vp_error_response))
            } ?: trackError(FenviniaApplication.getAppContext().getString(R.string.vp_error_response))
        }
    }
}
