/*
 * Wraps PaymentApi card endpoints and the PayU add-card service. The three suspend calls run
 * through safeApiCall with the shared Moshi and map responses into Resource2. getNewCardService
 * builds the tokenizer and records each new card in cardPaymentMethodLiveData before notifying the
 * caller; update clears it.
 */
package cz.fenvinia.app.user.payu

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.payu.android.front.sdk.payment_add_card_module.service.CardServiceTokenizer
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardCallback
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardService
import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod
import com.squareup.moshi.Moshi
import cz.fenvinia.app.packages.api.PaymentApi
import cz.fenvinia.app.packages.model.api.PostInitializeCardPaymentResponse
import cz.fenvinia.app.packages.model.api.PostPaymentCardRequest
import cz.fenvinia.app.user.mapper.toProfileCardsAccountModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.network.error_handling.RestApiErrorStatus
import cz.fenvinia.core.network.error_handling.safeApiCall
import cz.fenvinia.profile_domain.model.card.ProfileCardsAccountModel
import javax.inject.Inject

class PayuRepository @Inject constructor(
    private val paymentApi: PaymentApi,
    private val moshi: Moshi
) {

    /**
     * Holds the last card tokenized through getNewCardService, exposed read-only as
     * cardPaymentMethodLiveData.
     */
    private val mutableCardPaymentMethodLiveData = MutableLiveData<CardPaymentMethod>()
    val cardPaymentMethodLiveData: LiveData<CardPaymentMethod> = mutableCardPaymentMethodLiveData
    /**
     * Assigned only by getNewCardService; each call replaces the previous instance.
     */
    private lateinit var newCardService: CardServiceTokenizer

    suspend fun deletePaymentsCard(
        token: String,
        country: String
    ): Resource2<Boolean, RestApiErrorStatus> {
        // A null response or null success flag maps to false, so only an explicit true means the
        // card was deleted.
        return safeApiCall(
            apiCall = { paymentApi.deleteCard(token, country) },
            mapper = { postDeletePaymentCardResponse ->
                postDeletePaymentCardResponse?.success ?: false
            },
            moshi = moshi
        )
    }

    suspend fun getPaymentsCards(country: String): Resource2<ProfileCardsAccountModel, RestApiErrorStatus> {
        return safeApiCall(
            apiCall = { paymentApi.getPaymentCards(country) },
            mapper = { getProfilePaymentCardsResponse ->
                getProfilePaymentCardsResponse.toProfileCardsAccountModel()
            },
            moshi = moshi
        )
    }

    /**
     * The mapper is the identity, so callers get the API response unchanged.
     */
    suspend fun postAddNewCard(body: PostPaymentCardRequest): Resource2<PostInitializeCardPaymentResponse, RestApiErrorStatus> {
        return safeApiCall(
            apiCall = { paymentApi.savePaymentCard(body) },
            mapper = { postInitializeCardPaymentResponse ->
                postInitializeCardPaymentResponse
            },
            moshi = moshi
        )
    }

    /**
     * postValue allows calls off the main thread; observers then receive null instead of a card.
     */
    fun update() {
        mutableCardPaymentMethodLiveData.postValue(null)
    }

    fun getNewCardService(
        view: NewCardView,
        context: Context,
        callback: NewCardCallback
    ): CardServiceTokenizer {
        // Wraps the caller's callback so every successful tokenization is also stored in the
        // LiveData.
        newCardService = NewCardService.newInstance(view, context, object : NewCardCallback {
            override fun onSuccess(newPaymentMethod: CardPaymentMethod) {
                Log.d(
                    "TAG",
                    "card triggered added for ${mutableCardPaymentMethodLiveData.hasObservers()}"
                )
                // Direct assignment must run on the main thread; it happens before
                // callback.onSuccess, so the caller already sees the card here.
                mutableCardPaymentMethodLiveData.value = newPaymentMethod
                callback.onSuccess(newPaymentMethod)
            }

            // Errors pass straight through and leave the LiveData unchanged.
            override fun onError(error: com.payu.android.front.sdk.payment_add_card_module.service.Error) {
                callback.onError(error)
            }

        })
        return newCardService
    }

}
