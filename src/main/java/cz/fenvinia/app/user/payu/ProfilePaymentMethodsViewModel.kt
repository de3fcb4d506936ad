/*
 * Backs a profile screen that lists payment methods and lets the user add or delete saved payment
 * cards. getCards loads the profile's cards into getProfileCardsLiveData. Three mediators turn
 * that response into the saved card list, the PayU enabled flag and the merchant id, and the saved
 * list is merged with the base class's methods into paymentMethodLiveData. A card tokenized by the
 * PayU library arrives through a forever observer on the PayU repository and is kept in state as
 * newCard. postNewCardProfile registers a token with the backend and, on success, emits a one-time
 * navigation event to the PayU gate.
 */
package cz.fenvinia.app.user.payu

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentsClient
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod as PayUCardPaymentMethod
import com.squareup.moshi.Moshi
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.extensions.postSuspendResult
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.model.api.GetProfilePaymentCardsResponse
import cz.fenvinia.app.packages.model.api.PostPaymentCardRequest
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.core.model.BaseResponse
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.payment_domain.model.Card
import cz.fenvinia.payment_presentation.model.BasePaymentMethod
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.Response
import timber.log.Timber

@HiltViewModel
class ProfilePaymentMethodsViewModel @Inject constructor(
    application: Application,
    userSettingRepository: UserSettingRepository,
    orderRepository: OrderRepository,
    payuRepository: PayuRepository,
    paymentsClient: PaymentsClient?,
    private val moshi: Moshi,
    private val appSettingRepository: AppSettingRepository,
    private val eventBus: EventBusController
) : BasePaymentMethodsViewModel(
    application,
    payuRepository,
    orderRepository,
    userSettingRepository,
    paymentsClient
) {
    /**
     * Builds the shown list from the base class's methods followed by each saved card wrapped as a
     * CardPaymentMethod. Before any cards response arrives, savedCardsLiveData has no value, so
     * orEmpty leaves only the base methods. Called once from init and again each time
     * savedCardsLiveData changes.
     */
    override fun mergePaymentMethods(): ArrayList<BasePaymentMethod> {
        val paymentMethods: ArrayList<BasePaymentMethod> = super.mergePaymentMethods()
        val savedPaymentMethods = savedCardsLiveData.value.orEmpty()
        paymentMethods.addAll(savedPaymentMethods.map { CardPaymentMethod.fromCard(it, false) })
        return paymentMethods
    }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the repository's LiveData
     * would keep calling this observer after the ViewModel is cleared.
     */
    override fun onCleared() {
        payuRepository.cardPaymentMethodLiveData.removeObserver(cardPaymentMethodObserver)
        super.onCleared()
    }

    /**
     * newCard is replaced, not appended, by the PayU observer, so it holds at most one card.
     */
    private val _state = MutableStateFlow(ProfilePaymentMethodsState())
    val state = _state.asStateFlow()

    /**
     * Null emissions are ignored; each non-null PayU card method is converted with getCardFor and
     * becomes the single entry of newCard.
     */
    private val cardPaymentMethodObserver = Observer<PayUCardPaymentMethod?> { cardPaymentMethod ->
        cardPaymentMethod?.run {
            val card = getCardFor(this)
            _state.update { it.copy(newCard = listOf(card)) }
        }
    }
    /**
     * Collected in viewModelScope's context, so collection ends when the ViewModel is cleared.
     */
    val userSettingLiveData = userSettingRepository.getUserSettingFlow().asLiveData(viewModelScope.coroutineContext)
    private val _loadingLiveData = MutableLiveData<Boolean>(false)
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData
    private val _navigateToPayUGateLiveData = MutableLiveData<SingleEvent<PaymentModel>>()
    val navigateToPayUGateLiveData: LiveData<SingleEvent<PaymentModel>> get() = _navigateToPayUGateLiveData
    /**
     * Null means no cards response has been delivered yet, and each mediator below treats that as
     * not loaded.
     */
    private val getProfileCardsLiveData = MutableLiveData<GetProfilePaymentCardsResponse?>(null)
    /**
     * A response with success false maps to an empty list, so a failed reload clears previously
     * shown saved cards.
     */
    private val savedCardsLiveData: MediatorLiveData<List<Card>> = MediatorLiveData<List<Card>>().also {
        it.addSource(getProfileCardsLiveData) { profilePaymentCardsResponse ->
            it.value =
                if (profilePaymentCardsResponse != null && profilePaymentCardsResponse.success) profilePaymentCardsResponse.data.cardTokens
                else emptyList()
        }
    }

    // Enabled as soon as a cards response has arrived; the Google Pay check is only triggered here
    override val isPayuMethodEnabledLiveData: LiveData<Boolean?> = MediatorLiveData<Boolean?>().also {
        it.addSource(getProfileCardsLiveData) { profilePaymentCardsResponse ->
            it.value = if (profilePaymentCardsResponse != null) {
                isGooglePayAvailable()
                true
            } else {
                // Only the initial null value reaches this branch, because getCards posts a
                // response only when it is non-null; a response with success false still enables
                // PayU.
                false
            }
        }
    }

    /**
     * Both flags are fixed at false and nothing in this class ever changes them, so the profile
     * screen never offers CSOB or QR payment.
     */
    override val isCsobMethodEnabledLiveData: LiveData<Boolean?> = MutableLiveData(false)
    /**
     * The merchant id is null both before loading and when the response reports failure.
     */
    override val merchantLiveData: LiveData<String?> = MediatorLiveData<String?>().also {
        it.addSource(getProfileCardsLiveData) { profilePaymentCardsResponse ->
            it.value = if (profilePaymentCardsResponse != null && profilePaymentCardsResponse.success) profilePaymentCardsResponse.data.merchantId else null
        }
    }
    override val qrPaymentAvailableLiveData: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the fields it uses: the observer, savedCardsLiveData and the mediators.
     */
    init {
        payuRepository.cardPaymentMethodLiveData.observeForever(cardPaymentMethodObserver)
        paymentMethodLiveData.addSource(savedCardsLiveData) {
            paymentMethodLiveData.value = mergePaymentMethods()
        }
        // Sets an immediate value so the base methods are listed before the cards request
        // finishes.
        paymentMethodLiveData.value = mergePaymentMethods()
        getCards()
    }

    /**
     * The loading flag is raised before the request and lowered after it, whatever the result. A
     * non-null result is posted, which drives all three mediators.
     */
    private fun getCards() {
        viewModelScope.launch {
            _loadingLiveData.value = true
            postSuspendResult(MutableLiveData()) {
                orderRepository.getProfilePaymentCards(getUserCountry())
            }?.let { profilePaymentCardResponse ->
                getProfileCardsLiveData.postValue(profilePaymentCardResponse)
            }

            _loadingLiveData.value = false
        }
    }

    /**
     * Read from app settings on every call, so each request uses the current country.
     */
    suspend fun getUserCountry(): String =
        appSettingRepository.getAppSetting().country.countryCode

    /**
     * Same merge as mergePaymentMethods but with a caller-supplied card list. postNewCardProfile
     * uses it to find the card matching a token among the base methods and newCard.
     */
    private fun mergeNewCardToCardPaymentMethod(cardList: List<Card>): ArrayList<BasePaymentMethod> {
        val currentPaymentMethod = super.mergePaymentMethods()
        val cards = cardList.map { CardPaymentMethod.fromCard(it, false) }
        currentPaymentMethod.addAll(cards)
        return currentPaymentMethod
    }

    private fun trackError(errorMessage: String) {
        errorLiveData.postValue(errorMessage)
    }

    fun deleteCard(cardPaymentMethod: CardPaymentMethod) {
        // Cards flagged temporary are removed locally through removeNewCard without any server
        // call.
        if (cardPaymentMethod.isTemporary) {
            removeNewCard(cardPaymentMethod.token)
            return
        }

        _loadingLiveData.value = true
        // Runs on the IO dispatcher, which is why the loading flag is reset below with postValue
        // instead of value.
        CoroutineScope(Dispatchers.IO).launch {
            val success = try {
                orderRepository.deleteCard(cardPaymentMethod.token, getUserCountry()).let {
                    // Success requires both an HTTP success code and a body whose success field is
                    // true; a missing body counts as failure.
                    if (it.isSuccessful) {
                        it.body()?.success ?: false
                    } else {
                        false
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so it propagates instead of being reported as a delete
                // error.
                if (e is CancellationException) throw e
                Timber.e(e)
                false
            }

            if (success) {
                // A successful delete reloads the cards, and the mediators then rebuild the shown
                // list without the deleted card.
                getCards()
            } else {
                trackError(FenviniaApplication.instance.getString(R.string.payu_delete_card_error_text))
            }
            Timber.d("Delete card return: $success")
            _loadingLiveData.postValue(false)
        }
    }

    /**
     * For token "abc", the request carries the current country code and "abc". On Failure the
     * loading flag drops and a snackbar shows the cause message.
     */
    fun postNewCardProfile(cardToken: String) {
        viewModelScope.launch {
            val request = PostPaymentCardRequest(
                country = appSettingRepository.getAppSetting().country.countryCode,
                cardToken = cardToken
            )
            _loadingLiveData.value = true

            val paymentMethodResult = payuRepository.postAddNewCard(request)

            when (paymentMethodResult) {
                is Resource2.Failure -> {
                    _loadingLiveData.value = false
                    val errorHappenedMessage = Message.Error(paymentMethodResult.causeMessage)
                    eventBus.sendSnackBar(errorHappenedMessage)
                }

                is Resource2.Success -> {
                    _loadingLiveData.value = false
                    val oldPaymentCard =
                        mergeNewCardToCardPaymentMethod(_state.value.newCard)
                    // Picks the first method whose value equals the token, searching the base
                    // methods plus the card held in state.newCard.
                    val paymentCard = oldPaymentCard.firstOrNull { it.value == cardToken } as CardPaymentMethod
                    // Navigation is emitted only when the success result carries nested data;
                    // otherwise the call ends after the loading flag is reset.
                    paymentMethodResult.data?.data?.run {
                        Timber.d("Post initialize payment response: $this")
                        // packageId is fixed at 0 and the type marks this as a profile payment,
                        // not a package payment.
                        val paymentModel = PaymentModel(
                            packageId = 0,
                            paymentMethod = paymentCard,
                            paymentData = this,
                            paymentType = PaymentModel.PaymentType.ProfilePayment
                        )
                        // SingleEvent wraps the model so the observer handles the navigation once.
                        _navigateToPayUGateLiveData.postValue(SingleEvent(paymentModel))
                    }
                }
            }
        }
    }

    private suspend fun <T : BaseResponse> getErrorMessage(
        response: Response<T>,
        message: String
    ): String {
        response.body()?.error?.message?.let { return it }
        response.errorBody()?.also { error ->
            val body: T? = withContext(Dispatchers.IO) {
                moshi.adapter(BaseResponse::class.java).fromJson(error.source())
            } as T?
            Timber.d(IllegalStateException("$message: ${body?.error}"))
            return body?.error?.run {
                this.message
            } ?: FenviniaApplication.instance.getString(
                R.string.error_unknown
            )
        }
        return FenviniaApplication.instance.getString(R.string.error_unknown)
    }
}
