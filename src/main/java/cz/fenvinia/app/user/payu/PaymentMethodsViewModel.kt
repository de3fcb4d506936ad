/*
 * Derives which payment options to offer from the order repository's price info. Each LiveData
 * maps the same priceInfoLiveData, so every price-info emission re-evaluates the gateway flags,
 * merchant id, QR availability and saved cards together. Saved cards feed paymentMethodLiveData
 * through a source registered in init, which rebuilds the list by appending cards to the base
 * class's methods. Deleting a stored card calls the repository and, on success, asks it to post
 * the current price info again.
 */
package cz.fenvinia.app.user.payu

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentsClient
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.packages.model.api.PaymentProvider
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.payment_domain.model.Card
import cz.fenvinia.payment_domain.model.PayByLinkStatus
import cz.fenvinia.payment_domain.model.PayByLinkType
import cz.fenvinia.payment_presentation.model.BasePaymentMethod
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    application: Application,
    orderRepository: OrderRepository,
    payuRepository: PayuRepository,
    userSettingRepository: UserSettingRepository,
    paymentsClient: PaymentsClient?,
    private val eventBus: EventBusController
) : BasePaymentMethodsViewModel(application, payuRepository, orderRepository, userSettingRepository, paymentsClient) {

    /**
     * Yields false when there is no data. For the PayU provider it also starts the Google Pay
     * device check as a side effect. Because a mapped LiveData only evaluates while observed, that
     * check runs only when something observes this flag.
     */
    override val isPayuMethodEnabledLiveData: LiveData<Boolean?> = orderRepository.priceInfoLiveData.map {
        when {
            it.data == null -> false
            it.data!!.payment.provider == PaymentProvider.PAYU.value -> {
                Timber.d("GooglePayment via PayU gateway available, triggering device availability check")
                isGooglePayAvailable()
                true
            }
            else -> {
                Timber.d("GooglePayment PayU check done")
                false
            }
        }
    }

    /**
     * True only for the LEGACY provider. Any non-PayU provider also posts false to
     * googlePayAvailableLiveData, clearing a Google Pay result left by an earlier PayU price info.
     */
    override val isCsobMethodEnabledLiveData: LiveData<Boolean?> = orderRepository.priceInfoLiveData.map {
        when {
            it.data == null -> false
            // Google Pay is only offered through the PayU gateway
            it.data!!.payment.provider != PaymentProvider.PAYU.value -> {
                googlePayAvailableLiveData.postValue(false)
                it.data!!.payment.provider == PaymentProvider.LEGACY.value
            }
            else -> {
                Timber.d("CSOB check done")
                it.data!!.payment.provider == PaymentProvider.LEGACY.value
            }
        }
    }

    /**
     * Each emission gets a fresh MutableLiveData. If the provider is not PayU, or webpayu is null,
     * that LiveData never receives a value and reads as null.
     */
    private val savedCardsLiveData = orderRepository.priceInfoLiveData.switchMap {
        MutableLiveData<List<Card>>().apply {
            if (it.data != null && it.data!!.payment.provider == PaymentProvider.PAYU.value) {
                it.data!!.payment.webpayu?.let { provider -> value = provider.paymentMethods.cards }
            }
        }
    }

    override val merchantLiveData = orderRepository.priceInfoLiveData.map {
        when {
            (it.data != null && it.data!!.payment.provider == PaymentProvider.PAYU.value) -> it.data?.payment?.webpayu?.merchantId
            else -> null
        }
    }

    /**
     * True only when some pay-by-link entry is both QR and ENABLED. Missing data at any level of
     * the chain gives false.
     */
    override val qrPaymentAvailableLiveData = orderRepository.priceInfoLiveData.map { priceInfoResponse ->
        val payByLinks = priceInfoResponse.data?.payment?.webpayu?.paymentMethods?.payByLinks
        payByLinks?.any { it.value == PayByLinkType.QR && it.status == PayByLinkStatus.ENABLED } ?: false
    }

    init {
        // The source is registered before the first merge, so every later card change replaces the
        // list. The direct assignment makes sure a list exists before any cards arrive.
        paymentMethodLiveData.addSource(savedCardsLiveData) {
            paymentMethodLiveData.value = mergePaymentMethods()
        }
        paymentMethodLiveData.value = mergePaymentMethods()
    }

    fun deleteCard(cardPaymentMethod: CardPaymentMethod) {

        // Temporary cards are removed locally with no server request.
        if (cardPaymentMethod.isTemporary) {
            removeNewCard(cardPaymentMethod.token)
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                var success = false
                val consignCountry = getConsignCountry()
                // Without a consign country no request is sent, so the error path runs.
                if (consignCountry != null) {
                    val response = orderRepository.deleteCard(cardPaymentMethod.token, consignCountry)
                    // Both the HTTP status and the body's success flag must be true. A null body
                    // counts as failure.
                    success = (response.isSuccessful && response.body()?.success ?: false)
                }
                if (!success) {
                    errorLiveData.postValue(FenviniaApplication.getString(R.string.sw_second))
                } else {
                    orderRepository.postCurrentPriceInfo()
                }
                Timber.d("Delete card return: $success")
            }
        }
    }

    suspend fun getConsignCountry(): String? = orderRepository.getOrderEntity()?.params?.consignCountry

    override fun mergePaymentMethods(): ArrayList<BasePaymentMethod> {
        val basePaymentMethods = super.mergePaymentMethods()

        // Saved cards are appended after the base methods with the flag false. A null card list
        // adds nothing.
        basePaymentMethods.addAll(savedCardsLiveData.value.orEmpty().map {
            CardPaymentMethod.fromCard(it, false)
        })
        return basePaymentMethods
    }

    fun showSuccessMessageOnProfileFlowWhenUserAddCard() {
        // Runs in viewModelScope, so the snackbar send is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            eventBus.sendSnackBar(Message.Success(UiText.StringResource(R.string.user_profile_add_card_success)))
        }
    }
}
