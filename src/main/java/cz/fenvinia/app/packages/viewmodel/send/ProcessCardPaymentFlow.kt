/*
 * Creates a package through the order repository and, when the server returns data with a package
 * id, initializes a card payment for it with the card method's token. A successful initialization
 * posts a navigation event carrying a payment model for the PayU gate. Each failure resolves an
 * error message from the response body, then the parsed error body, then a fallback string
 * resource, and passes it to trackError. Error bodies are parsed on the default dispatcher.
 */
package cz.fenvinia.app.packages.viewmodel.send

import cz.fenvinia.app.R.string
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.model.api.PostInitializeCardPaymentRequest
import cz.fenvinia.app.packages.model.api.PostPackageCreateRequest
import cz.fenvinia.app.user.payu.PaymentModel
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun PackageSendViewModel.processCardPaymentFlow(
    request: PostPackageCreateRequest,
    paymentMethod: CardPaymentMethod
) {
    // The create call must come first because payment initialization needs the package id it
    // returns.
    val response = orderRepository.createPackage(request)
    Timber.d("Post package create request: $request")
    if (response.isSuccessful) {
        response.body()?.also { baseResponse ->
            val data = baseResponse.data
            val packageId = data?.packageId
            // Both the data and its package id must be present, otherwise no payment is
            // initialized and only an error message in the body, if any, is tracked.
            if (data != null && packageId != null) {
                // The card method's token is what the server receives as cardToken.
                val paymentId = paymentMethod.token

                orderRepository.initializeCardPayment(
                    PostInitializeCardPaymentRequest(
                        packageId = packageId,
                        cardToken = paymentId
                    )
                )

                    .also { response ->
                        Timber.d("Post initialize payment request: $request")
                        if (response.isSuccessful) {
                            response.body()?.also { baseResponse ->
                                val paymentData = baseResponse.data
                                // Missing payment data means no navigation event is posted, though
                                // the body's error message is still tracked below.
                                if (paymentData != null) {
                                    Timber.d("Post initialize payment response: $paymentData")
                                    // postValue lets the value be set off the main thread, since
                                    // this suspend function may run on a background dispatcher.
                                    _navigateToPayUGateLiveData.postValue(
                                        SingleEvent(
                                            PaymentModel(
                                                packageId = packageId,
                                                paymentMethod = paymentMethod,
                                                paymentData = paymentData,
                                                paymentType = PaymentModel.PaymentType.Payment
                                            )
                                        )
                                    )
                                }
                                // The message, when present, is shown here.
                                baseResponse.error?.message?.also { trackError(it) }
                            }
                        } else {
                            // The resolved error message is shown.
                            (response.body()?.error?.message
                                ?: (response.errorBody()?.let { errorBody ->
                                    withContext(Dispatchers.Default) {
                                        // Parsing runs on the default dispatcher, and a null
                                        // result or missing message falls through to the generic
                                        // string resource.
                                        parseErrorResponse(errorBody)
                                    }.also { errorResponse ->
                                        Timber.d(
                                            IllegalStateException(
                                                "Post initialize payment error: ${errorResponse?.error}"
                                            )
                                        )
                                    }
                                }?.error?.message)
                                ?: FenviniaApplication.getAppResources().getString(string.api_error_package_create)).let {
                                    trackError(it)
                                }
                        }
                    }
            }
            // This runs whether or not the payment step ran, so an error message inside a
            // successful create response is still tracked.
            baseResponse.error?.message?.also { trackError(it) }
        }
    } else {
        (response.body()?.error?.message
            ?: (response.errorBody()?.let { errorBody ->
                withContext(Dispatchers.Default) {
                    // This follows the same fallback chain as the payment branch: body message,
                    // then parsed error body message, then the generic package-create string.
                    parseErrorResponse(errorBody)
                }.also { errorResponse ->
                    Timber.d(
                        IllegalStateException(
                            "Post package create error: ${errorResponse?.error}"
                        )
                    )
                }
            }?.error?.message)
            ?: FenviniaApplication.getAppResources().getString(string.api_error_package_create)).let {
                trackError(it)
            }
    }
}
