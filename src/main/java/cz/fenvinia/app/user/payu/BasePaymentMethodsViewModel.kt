/*
 * Builds the list of payment methods a user can pick from and decides which one is preferred, as
 * the shared base for screens that subclasses provide. Google Pay availability, the card emitted
 * by the PayU repository, and QR availability are merged into paymentMethodLiveData. Each time
 * that list changes, a coroutine matches it against the saved setting, which holds a method kind
 * and a method hash, to fill preferredPaymentMethodLiveData. setGooglePayService must be called
 * before isGooglePayAvailable, whose result then feeds the merge through
 * googlePayVerificationListener. getLoadPaymentDataTask separately builds a Google Pay payment
 * request through the PayU SDK.
 */
package cz.fenvinia.app.user.payu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.common.base.Optional
import com.payu.android.front.sdk.payment_library_google_pay_module.builder.Cart
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationListener
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationStatus
import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.app.payments.extensions.toPayuCurrency
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.setting.user.PaymentMethod
import cz.fenvinia.payment_domain.model.Card
import cz.fenvinia.payment_presentation.model.BasePaymentMethod
import cz.fenvinia.payment_presentation.model.GooglePayMethod
import cz.fenvinia.payment_presentation.model.PaymentMethodType
import cz.fenvinia.payment_presentation.model.QrMethod
import cz.fenvinia.payment_presentation.model.toPaymentMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * paymentsClient may be null, and in that case getLoadPaymentDataTask returns null. Subclasses
 * supply the merchant, CSOB and PayU LiveData.
 */
abstract class BasePaymentMethodsViewModel(
    application: Application,
    val payuRepository: PayuRepository,
    val orderRepository: OrderRepository,
    protected val userSetting: UserSettingRepository,
    protected val paymentsClient: PaymentsClient?,
) : AndroidViewModel(application) {

    /**
     * Stays null until setGooglePayService is called, and until then isGooglePayAvailable does
     * nothing.
     */
    private var googlePayService: GooglePayService? = null

    private val _paymentMethodsState = MutableStateFlow(PaymentMethodsState())
    val paymentMethodsState: StateFlow<PaymentMethodsState> = _paymentMethodsState.asStateFlow()

    /**
     * After any non-null repository emission this holds exactly one card, because it is cleared
     * before the new card is added.
     */
    private var newCardsList = arrayListOf<Card>()

    /**
     * Every repository emission yields a fresh LiveData holding newCardsList. A null emission
     * re-emits the current list, so changes made by removeNewCard or emptyNewCards show up on a
     * later emission.
     */
    private val newCardsLiveData: LiveData<List<Card>> =
        payuRepository.cardPaymentMethodLiveData.switchMap {
            val liveData: MutableLiveData<List<Card>> = MutableLiveData()
            if (it != null) {
                val newCard = getCardFor(it)
                newCardsList.clear()
                newCardsList.add(newCard)
                if (shouldSetNewCardPaymentMethodAsPreferred) {
                    setPreferredPaymentMethod(
                        cz.fenvinia.payment_presentation.model.CardPaymentMethod.fromCard(newCard, true)
                    )
                }
            }
            // The list object itself is emitted. The in-place clear in emptyNewCards therefore
            // also empties the value newCardsLiveData already holds, while the replacement in
            // removeNewCard leaves that value untouched.
            liveData.value = newCardsList
            liveData
        }

    abstract val merchantLiveData: LiveData<String?>

    abstract val isCsobMethodEnabledLiveData: LiveData<Boolean?>

    abstract val isPayuMethodEnabledLiveData: LiveData<Boolean?>
    protected val errorLiveData = MutableLiveData<String?>()
    protected val paymentMethodLiveData = MediatorLiveData<List<BasePaymentMethod>>()
    protected val preferredPaymentMethodLiveData = MediatorLiveData<BasePaymentMethod?>()
    protected val googlePayAvailableLiveData = MutableLiveData<Boolean>()
    open val qrPaymentAvailableLiveData: LiveData<Boolean> = MutableLiveData(false)

    val publicErrorLiveData: LiveData<String?>
        get() = errorLiveData
    val publicGooglePayAvailableLiveData: LiveData<Boolean>
        get() = googlePayAvailableLiveData

    val paymentMethodsLiveData: LiveData<List<BasePaymentMethod>>
        get() = paymentMethodLiveData

    val preferredPaymentMethod: LiveData<BasePaymentMethod?>
        get() = preferredPaymentMethodLiveData

    /**
     * postValue lets these callbacks run off the main thread. Both outcomes post to
     * googlePayAvailableLiveData, a source of paymentMethodLiveData, so the list is rebuilt. An
     * exception or any status other than SUCCESS drops Google Pay from it.
     */
    val googlePayVerificationListener: GooglePayVerificationListener =
        object : GooglePayVerificationListener {
            override fun onException(exception: Exception) {
                Timber.d("PayU GooglePayAvailable FAILED")
                googlePayAvailableLiveData.postValue(false)
            }

            override fun onVerificationCompleted(status: GooglePayVerificationStatus) {
                Timber.d("PayU GooglePayAvailable SUCCESS")
                googlePayAvailableLiveData.postValue(status == GooglePayVerificationStatus.SUCCESS)
            }
        }

    fun emptyNewCards() {
        newCardsList.clear()
        payuRepository.update()
    }

    init {
        // Only new cards and Google Pay availability are sources here. qrPaymentAvailableLiveData
        // is read only at merge time, so a change to it alone does not rebuild the list.
        paymentMethodLiveData.addSource(newCardsLiveData) { paymentMethodLiveData.value = mergePaymentMethods() }
        paymentMethodLiveData.addSource(googlePayAvailableLiveData) { paymentMethodLiveData.value = mergePaymentMethods() }
        preferredPaymentMethodLiveData.addSource(paymentMethodLiveData) {
            viewModelScope.launch {
                val lastPaymentMethod = userSetting.getUserSetting().lastPaymentMethod
                val lastMethodHash = userSetting.getUserSetting().lastPayuMethod
                Timber.d("preferredHash: $lastMethodHash")
                // The stored hash is matched regardless of method type. This works only if a
                // method's hashCode stays equal across rebuilt lists.
                var newPreferred = paymentMethodLiveData.value?.firstOrNull {
                    it.hashCode() == lastMethodHash
                }

                // For GOOGLE_PAY and QR, a listed method of that type replaces the hash match, and
                // if none is listed the hash match (possibly null) stays. Any other value keeps
                // the hash match.
                when (lastPaymentMethod) {
                    PaymentMethod.CARD -> {
                        if (newPreferred == null) {
                            // With a stored hash of -1 the first listed method is chosen when no
                            // Google Pay method is listed.
                            // Otherwise the last one is chosen. Either way its hash is saved.
                            // Because of the merge order, the last entry is QR whenever QR is
                            // offered.
                            if (lastMethodHash == -1) {
                                // With a stored hash of -1 and Google Pay listed, newPreferred
                                // stays null and nothing is saved.
                                if (paymentMethodLiveData.value?.firstOrNull { it.type == PaymentMethodType.GOOGLE_PAY } == null) {
                                    newPreferred = paymentMethodLiveData.value?.firstOrNull()
                                        ?.also { method ->
                                            userSetting.updateUserSetting(lastPayuMethod = method.hashCode())
                                        }
                                }
                            } else {
                                newPreferred = paymentMethodLiveData.value?.lastOrNull()
                                    ?.also { method ->
                                        userSetting.updateUserSetting(lastPayuMethod = method.hashCode())
                                    }
                            }
                        }
                    }

                    PaymentMethod.GOOGLE_PAY -> {
                        paymentMethodLiveData.value?.firstOrNull { it.type == PaymentMethodType.GOOGLE_PAY }
                            ?.let { newPreferred = it }
                    }

                    PaymentMethod.QR -> {
                        paymentMethodLiveData.value?.firstOrNull { it.type == PaymentMethodType.QR }
                            ?.let { newPreferred = it }
                    }
                }
                // May be null, which clears the preference shown to observers.
                preferredPaymentMethodLiveData.value = newPreferred
            }
        }
    }

    var shouldSetNewCardPaymentMethodAsPreferred = false

    /**
     * Maps the short scheme codes MC and VS to full names and passes any other scheme through
     * unchanged. A missing brand image URL becomes an empty string.
     */
    fun getCardFor(cardPaymentMethod: CardPaymentMethod): Card {
        var scheme = cardPaymentMethod.cardScheme
        if (cardPaymentMethod.cardScheme == "MC") {
            scheme = "MASTERCARD"
        } else if (cardPaymentMethod.cardScheme == "VS") {
            scheme = "VISA"
        }
        return Card(
            cardNumberMasked = cardPaymentMethod.cardNumberMasked,
            cardBrand = scheme,
            token = cardPaymentMethod.value,
            brandImageUrl = cardPaymentMethod.brandImageUrl.orEmpty(),
            preferred = cardPaymentMethod.isPreferred,
            status = cardPaymentMethod.status.name
        )
    }

    fun getLoadPaymentDataTask(
        price: Long,
        currencyCode: String,
        merchantId: String
    ): Task<PaymentData>? {
        // Any failure, such as a missing class or method or a wrong return type, is logged and
        // yields null.
        return try {
            // The PayU SDK does not expose this method, so it is reached through reflection
            val get_payment_data = Class.forName(
                "com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayConfiguration"
            )
                .getDeclaredMethod(
                    "getPaymentDataRequest",
                    Cart::class.java,
                    String::class.java,
                    String::class.java
                )
            // Needed so invoke succeeds even though the method is not public.
            get_payment_data.isAccessible = true
            // price is a Long narrowed to Int, which keeps only the low 32 bits, so values outside
            // the Int range wrap.
            val cart =
                Cart.Builder().withTotalPrice(price.toInt()).withCurrency(
                    currencyCode.toPayuCurrency()
                ).build()
            // The null receiver means a static method is called. The cast to Optional<JSONObject>
            // is unchecked, and an absent Optional makes the whole method return null.
            val json =
                get_payment_data.invoke(null, cart, merchantId, "Example Merchant") as Optional<JSONObject>
            if (json.isPresent) {
                val paymentDataRequest =
                    PaymentDataRequest.fromJson(json.get().toString())
                // Returns null when no PaymentsClient was given.
                paymentsClient?.loadPaymentData(paymentDataRequest)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isGooglePayAvailable() {
        // A no-op unless setGooglePayService was called first. The answer arrives later through
        // googlePayVerificationListener, not as a return value.
        if (isGooglePayServiceInitialized()) {
            googlePayService?.isReadyToPay(googlePayVerificationListener, true)
        }
    }

    fun isGooglePayServiceInitialized(): Boolean {
        return googlePayService != null
    }

    fun removeNewCard(token: String) {
        // Assigns a new list instead of changing the old one, so the list already emitted by
        // newCardsLiveData keeps the removed card until the repository emits again.
        newCardsList = ArrayList(newCardsList.filter {
            it.token != token
        })
        payuRepository.update()
    }

    /**
     * Order is Google Pay, then cards, then QR. For example, with Google Pay available, one card
     * and QR enabled, the result is [GooglePay, Card, Qr], which is why the CARD fallback in init
     * picks QR as the last entry.
     */
    protected open fun mergePaymentMethods(): ArrayList<BasePaymentMethod> {
        val mergedList = arrayListOf<BasePaymentMethod>()

        if (googlePayAvailableLiveData.value == true) {
            mergedList.add(GooglePayMethod())
        }

        // Before newCardsLiveData has emitted, its value is null and no cards are added.
        val cards = newCardsLiveData.value ?: emptyList()

        mergedList.addAll(cards.map { cz.fenvinia.payment_presentation.model.CardPaymentMethod.fromCard(it, true) })

        if (qrPaymentAvailableLiveData.value == true) {
            mergedList.add(QrMethod())
        }
        return mergedList
    }

    companion object {
        val TAG: String = BasePaymentMethodsViewModel::class.java.name
    }

    fun setGooglePayService(googlePayService: GooglePayService) {
        this.googlePayService = googlePayService
    }

    /**
     * For a null method, Kotlin's nullable hashCode() gives 0 and lastPaymentMethod is saved as
     * null.
     */
    fun setPreferredPaymentMethod(paymentMethod: BasePaymentMethod?) {
        viewModelScope.launch {
            userSetting.updateUserSetting(
                lastPaymentMethod = paymentMethod?.type?.toPaymentMethod(),
                lastPayuMethod = paymentMethod.hashCode()
            )
            // Set only after the settings write finishes. The init logic may replace this value
            // the next time the method list changes.
            preferredPaymentMethodLiveData.value = paymentMethod
        }
    }

    fun onEvent(event: PaymentMethodsEvent) {
        when (event) {
            is PaymentMethodsEvent.ShowOrHideSnackbar -> {
                // update applies the copy atomically and keeps every other field of the state as
                // it was.
                _paymentMethodsState.update {
                    it.copy(
                        snackbarData = SnackbarData(
                            isShow = event.showSnackbar,
                            message = event.message
                        )
                    )
                }
            }
        }
    }
}
