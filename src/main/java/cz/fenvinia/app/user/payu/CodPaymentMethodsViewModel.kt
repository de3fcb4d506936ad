/*
 * Backs the cash-on-delivery payment method screen for a package. Most of its LiveData is derived
 * from orderRepository.codPaymentMethodsLiveData, which carries the repository's latest COD
 * payment-methods response. The saved cards and the QR flag feed paymentMethodLiveData, which is
 * rebuilt through mergePaymentMethods whenever either one changes. The action methods each call an
 * initialize or delete endpoint on orderRepository. They then open a web view, hand a PaymentModel
 * to a callback, or report failure through errorMessageLiveData, errorLiveData or the event bus.
 */
package cz.fenvinia.app.user.payu

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentsClient
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.extensions.postSuspendEvent
import cz.fenvinia.app.common.extensions.postSuspendResult
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.model.toProcessPaymentData
import cz.fenvinia.app.packages.model.api.CodData
import cz.fenvinia.app.packages.model.api.GetCodPaymentMethodsResponse
import cz.fenvinia.app.packages.model.api.PaymentProvider
import cz.fenvinia.app.packages.model.api.PostCodInitializeCsobCardPaymentRequest
import cz.fenvinia.app.packages.model.api.PostInitializeCodGooglePayRequest
import cz.fenvinia.app.packages.model.api.PostInitializeCodPaymentResponse
import cz.fenvinia.app.packages.model.api.PostInitializeQrPaymentRequest
import cz.fenvinia.app.packages.model.api.ProcessPaymentData
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventBusController.AppEvent
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.payment_domain.model.Card
import cz.fenvinia.payment_domain.model.PayByLinkStatus
import cz.fenvinia.payment_domain.model.PayByLinkType
import cz.fenvinia.payment_presentation.model.BasePaymentMethod
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

@HiltViewModel
class CodPaymentMethodsViewModel @Inject constructor(
    application: Application,
    orderRepository: OrderRepository,
    payuRepository: PayuRepository,
    userSetting : UserSettingRepository,
    paymentsClient: PaymentsClient?,
    private val eventBus: EventBusController
) : BasePaymentMethodsViewModel(
    application,
    payuRepository,
    orderRepository,
    userSetting,
    paymentsClient) {

    /**
     * Only read in this class: fetchPaymentMethods passes its current value unchanged to the
     * caller's callback, so it stays null unless something outside this class sets it.
     */
    var isGooglePayAvailable: Boolean? = null

    /**
     * Each error is wrapped in a SingleEvent, and errors are posted from background coroutines
     * through postValue.
     */
    private val errorMessageMutableLiveData = MutableLiveData<SingleEvent<UiText>>()
    val errorMessageLiveData: LiveData<SingleEvent<UiText>>
        get() = errorMessageMutableLiveData

    /**
     * switchMap builds a fresh MutableLiveData for every response. It sets a value only when the
     * response succeeded, its provider is PAYU and webpayu is present. For any other response the
     * new source has no value, so nothing is emitted for it. The value can also be null when
     * paymentMethods or cards is missing.
     */
    private val savedCardsLiveData: LiveData<List<Card>> =
        orderRepository.codPaymentMethodsLiveData.switchMap { getCodPaymentMethodsResponse: GetCodPaymentMethodsResponse ->
            val liveData = MutableLiveData<List<Card>>()
            if (getCodPaymentMethodsResponse.success
                &&
                (getCodPaymentMethodsResponse.provider == PaymentProvider.PAYU.value)
            ) {
                val webpayu = getCodPaymentMethodsResponse.webpayu
                if (webpayu != null) {
                    // A null card list is turned into an empty list later, in mergePaymentMethods.
                    liveData.value = webpayu.paymentMethods?.cards
                }
            }
            liveData
        }

    /**
     * Non-null only for PAYU responses. Any other provider maps to null even if webpayu happens to
     * be filled in.
     */
    override val merchantLiveData: LiveData<String?> =
        orderRepository.codPaymentMethodsLiveData.map {
            if (it.provider == PaymentProvider.PAYU.value){
                it.webpayu?.merchantId
            }else{
                null
            }

        }

    /**
     * Only compares the provider. Unlike savedCardsLiveData, it does not check the response's
     * success flag, so a failed PAYU response still maps to true.
     */
    override val isPayuMethodEnabledLiveData: LiveData<Boolean?> =
        orderRepository.codPaymentMethodsLiveData.map { getCodPaymentMethodsResponse ->
            return@map getCodPaymentMethodsResponse.provider == PaymentProvider.PAYU.value
        }
    /**
     * Fixed at false: this class never changes it, so COD never offers the CSOB method through
     * this flag.
     */
    override val isCsobMethodEnabledLiveData: LiveData<Boolean?> =
        MutableLiveData<Boolean>(false)

    /**
     * True only if at least one pay-by-link is the QR type and is ENABLED. A QR entry with any
     * other status, a missing webpayu, missing paymentMethods or missing payByLinks all give false
     * through the elvis fallback.
     */
    override val qrPaymentAvailableLiveData: LiveData<Boolean> =
        orderRepository.codPaymentMethodsLiveData.map { getCodPaymentMethodsResponse ->
            getCodPaymentMethodsResponse.webpayu?.paymentMethods?.payByLinks?.any {
                it.value == PayByLinkType.QR && it.status == PayByLinkStatus.ENABLED
            } ?: false
        }

    /**
     * Passes the response's codData through as it is, so it is null whenever the response carries
     * none.
     */
    val codPaymentLiveData: LiveData<CodData?> =
        orderRepository.codPaymentMethodsLiveData.map { getCodPaymentMethodsResponse: GetCodPaymentMethodsResponse ->
            getCodPaymentMethodsResponse.codData
        }

    /**
     * This block must stay below the declarations of savedCardsLiveData and
     * qrPaymentAvailableLiveData. Kotlin runs initializers in declaration order, so moving the
     * block above them would pass null sources to addSource. Each source rebuilds the whole list
     * instead of patching it.
     */
    init {
        paymentMethodLiveData.addSource(savedCardsLiveData) {
            paymentMethodLiveData.value = mergePaymentMethods()
        }
        paymentMethodLiveData.addSource(qrPaymentAvailableLiveData) {
            paymentMethodLiveData.value = mergePaymentMethods()
        }
        // Seeds the list with the base methods and no cards before either source has emitted, so
        // observers get a value at once.
        paymentMethodLiveData.value = mergePaymentMethods()
    }

    /**
     * Appends the saved cards after the base class's list. For example, 2 base methods and 3 saved
     * cards give a 5-element list with the cards last. Each card is built with false as the second
     * fromCard argument.
     */
    override fun mergePaymentMethods(): ArrayList<BasePaymentMethod> {
        val paymentMethodList = super.mergePaymentMethods()
        val savedCards: List<Card> =
            savedCardsLiveData.value ?: emptyList<Card>()

        paymentMethodList.addAll(
            savedCards.map {
                CardPaymentMethod.fromCard(
                    it,
                    false
                )
            })
        return paymentMethodList
    }

    /**
     * A temporary card exists only on the device, so it is removed locally without any network
     * call. Other cards are deleted on the server, and on success the payment methods are
     * requested again for packageId.
     */
    fun deleteCard(cardPaymentMethod: CardPaymentMethod, packageId: Long) {
       if (cardPaymentMethod.isTemporary) {
           removeNewCard(cardPaymentMethod.token)
           return
       }

        CoroutineScope(Dispatchers.IO).launch {
            postSuspendResult(MutableLiveData<Unit>()) {
                orderRepository.deleteCodCard(
                    token = cardPaymentMethod.token,
                    packageId = packageId
                ).run {
                    // result is null when the body is null, so a missing body, success false and
                    // success null all take the error branch. Only an explicit true triggers the
                    // refetch.
                    body()?.success.let { result ->
                        if (result == true) {
                            fetchPaymentMethods(packageId)
                        }else {
                            // errorLiveData is reached through postValue because this code runs on
                            // the IO dispatcher.
                            errorLiveData.postValue(FenviniaApplication.getString(R.string.payment_error_message_delete_card))
                        }
                        Timber.d("Delete card return: ${result == true}")
                    }
                }
            }
        }
    }

    /**
     * The callback runs on an IO thread, not the main thread. It is skipped when the repository
     * returns null.
     */
    fun fetchPaymentMethods(packageId: Long, onDataAvailable: (
        (googlePayAvailable: Boolean?, data: GetCodPaymentMethodsResponse) -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            val model = orderRepository.getCodPriceAndPaymentMethods(packageId)
            model?.let { onDataAvailable?.invoke(isGooglePayAvailable, it) }
        }
    }


    /**
     * Returns true only when 3DS verification is required and the WebView has been opened. Without
     * verification, it returns the result of executeFinishLink. A thrown exception (not a cancellation), success ==
     * false, a null body, or a non-2xx status all return false.
     */
    suspend fun finishCodGooglePay(
        packageId: Long,
        payload: String,
        fragmentActivity: FragmentActivity,
        packageModel: PackageModel
    ): Boolean {
        // The block's last expression, paymentInitializeSuccessfullyProcessedByBackend, is the
        // result. The early return@withContext statements leave before it is reached.
        return withContext(Dispatchers.IO) {
            Timber.d("finishCodGooglePay: Started for packageId=$packageId.")
            // Only the 3DS branch sets this to true; every other path that reaches the end leaves
            // it false.
            var paymentInitializeSuccessfullyProcessedByBackend = false

            val apiRequest = PostInitializeCodGooglePayRequest(
                packageId = packageId,
                payload = payload
            )
            Timber.d("finishCodGooglePay: Post cod initialize payment request for packageId: $packageId")
            val rawResponse = try {
                orderRepository.initializeCodGooglePay(apiRequest)
            } catch (exception: Exception) {
                // Cancellation is rethrown so the caller's coroutine still cancels instead of
                // seeing a normal false. Every other exception becomes false.
                if (exception is CancellationException) throw exception
                Timber.e(exception, "finishCodGooglePay: Exception during initialize request for packageId: $packageId. Returning false.")
                return@withContext false
            }
            Timber.d("finishCodGooglePay: Post cod initialize payment raw response: $rawResponse")
            // On a non-2xx response, body() is null; only errorBody, read further down, holds
            // content in that case.
            val response = rawResponse.body()

            if (rawResponse.isSuccessful) {
                Timber.d("finishCodGooglePay: API call was HTTP successful (status code: ${rawResponse.code()}).")
                if (response != null) {
                    Timber.d("finishCodGooglePay: Response body received. Backend 'success' status: ${response.success}. Is verification required: ${response.isVerificationRequired}.")
                    if (response.success) {
                        Timber.d("finishCodGooglePay: Backend reported 'success: true'.")

                        // Without verification the outcome depends entirely on the finish link. If
                        // executeFinishLink returns false, the result is false; if it throws, the
                        // catch block falls through to the final false.
                        if (!response.isVerificationRequired) {
                            Timber.d("finishCodGooglePay: No 3DS verification required for packageId: $packageId. Attempting to execute finish link: ${response.finishedPaymentLink}.")
                            try {
                                val success = orderRepository.executeFinishLink(response.finishedPaymentLink)
                                Timber.d("finishCodGooglePay: Successfully executed finish link for packageId: $packageId. Note: Function will implicitly return 'false' after this point.")
                                return@withContext success
                            } catch (exception: Exception) {
                                if (exception is CancellationException) throw exception
                                Timber.e(exception, "finishCodGooglePay: Exception during executeFinishLink for packageId: $packageId with link: ${response.finishedPaymentLink}. This path will still return 'false'.")

                            }
                        } else {
                            // The 3DS data for the web view comes from converting the initialize
                            // response with toProcessPaymentData, marked as a COD payment.
                            Timber.d("finishCodGooglePay: 3DS verification required. Navigating to WebView for paymentId: $packageId.")
                            val payModel = PaymentModel(
                                packageId,
                                null,
                                response.toProcessPaymentData(),
                                PaymentModel.PaymentType.CodPayment
                            )

                            // The web view is opened from an Activity, so this step switches to
                            // the main dispatcher and then comes back to IO to finish.
                            withContext(Dispatchers.Main) {
                                NavigationHelper.openPayUWebView(
                                    fragmentActivity,
                                    payModel,
                                    fragmentActivity.getString(R.string.title_verification_3d),
                                    packageModel
                                )
                            }
                            Timber.d("finishCodGooglePay: WebView for 3DS verification launched for packageId: $packageId. Returning true.")
                            // true here means the verification screen was launched, not that the
                            // payment has been completed.
                            paymentInitializeSuccessfullyProcessedByBackend = true
                        }
                    } else {
                        Timber.w("finishCodGooglePay: Backend reported 'success: false' for packageId: $packageId. No 3DS or finish link executed. This path will return 'false'.")
                    }
                } else {
                    Timber.w("finishCodGooglePay: HTTP successful (status code: ${rawResponse.code()}), but response body was null for packageId: $packageId. This path will return 'false'.")
                }
            } else {
                // The error body can be read only once; it is read here solely so that it can be
                // logged.
                val rawErrorBody = rawResponse.errorBody()?.string()
                Timber.d(IllegalStateException(
                    "finishCodGooglePay: Post cod initialize payment API call failed " +
                        "for packageId: $packageId (HTTP non-2xx). " +
                        "Status code: ${rawResponse.code()}. Raw error body: $rawErrorBody. This path will return 'false'."
                ))
            }
            paymentInitializeSuccessfullyProcessedByBackend
        }
    }

    /**
     * The request runs on IO inside viewModelScope, so it is cancelled when the ViewModel is
     * cleared. The callback is also invoked on the IO dispatcher, so a caller that touches the UI
     * must switch threads itself.
     */
    fun processQrPayment(packageModel: PackageModel, navigateToPayUWebViewCallback: suspend (PaymentModel) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                postSuspendResult(MutableLiveData<Response<PostInitializeCodPaymentResponse>>()) {
                    val apiRequest = PostInitializeQrPaymentRequest(
                        packageId = packageModel.packageId
                    )
                    Timber.d("Post COD initialize payment request: $apiRequest")
                    val response = orderRepository.initializeCodQrPayment(apiRequest)
                    Timber.d("Post initialize payment response: $response")
                    val responseBody = response.body()

                    // All three conditions must hold. A 2xx response with a null body, or one with
                    // success false, shows the same error snackbar as an HTTP failure.
                    if (response.isSuccessful && responseBody != null && responseBody.success) {
                        val model = PaymentModel(
                            packageModel.packageId,
                            null,
                            ProcessPaymentData(
                                status = responseBody.status,
                                orderId = responseBody.orderId,
                                extOrderId = responseBody.extOrderId,
                                finishedPaymentLink = responseBody.finishedPaymentLink,
                                verificationLink = responseBody.verificationLink
                            ),
                            PaymentModel.PaymentType.CodPayment
                        )
                        navigateToPayUWebViewCallback.invoke(model)
                    } else {
                        val snackBar = Message.OldDesign(UiText.StringResource(R.string.error_process_payment))
                        eventBus.sendSnackBar(snackBar)
                    }
                    // The raw response is the block's value, handed back to postSuspendResult.
                    response
                }
            }
        }
    }



    /**
     * The success and failure return URLs are sent to the backend with the package id. On success
     * the returned paymentLink is opened in a web page on the main thread.
     */
    fun onPackageCodCsobCardPaymentClicked(fragmentActivity: FragmentActivity, packageModel: PackageModel) {
        CoroutineScope(Dispatchers.IO).launch {
            postSuspendEvent(errorMessageMutableLiveData) {
                Timber.d("CSOB CARD COD payment method selected")

                val response = orderRepository.initializeCodCsobCardPayment(
                    body = PostCodInitializeCsobCardPaymentRequest(
                        packageId = packageModel.packageId,
                        returnUrlSuccess = "https://mobile.api.example/payment/success",
                        returnUrlError = "https://mobile.api.example/payment/failure"
                    )
                )

                // A 2xx response with a null body opens nothing and falls through without posting
                // an error, because the second check only looks at isSuccessful.
                if (response.isSuccessful) {
                    response.body()?.let {
                        withContext(Dispatchers.Main) {
                            NavigationHelper.openWebPage(
                                activity = fragmentActivity,
                                url = it.paymentLink,
                                pageTitle = FenviniaApplication.getString(R.string.payment_csob_card_option),
                                packageModel = packageModel,
                                fromPackageList = true
                            )
                        }
                    }
                }

                // Only HTTP failures reach this message. Exceptions inside the block are left to
                // postSuspendEvent, which is given the same errorMessageMutableLiveData.
                if (!response.isSuccessful) {
                    errorMessageMutableLiveData.postValue(
                        SingleEvent(
                            UiText.StringResource(R.string.repayment_error_message_init_payment)
                        )
                    )
                }
            }
        }
    }

    /**
     * Wraps free text as a DynamicString and emits it through the event bus from viewModelScope,
     * so the emission is dropped if the ViewModel has already been cleared.
     */
    fun showSnackBar(message: String) {
        viewModelScope.launch {
            eventBus.emitAppEvent(
                AppEvent.SendUiEvent(UiEvent.ShowSnackbar(UiText.DynamicString(message)))
            )
        }
    }


    companion object {
        /**
         * The fully qualified class name, not the simple name.
         */
        val TAG: String = CodPaymentMethodsViewModel::class.java.name
    }
}
