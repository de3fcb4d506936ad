/*
 * Backs a package-sending services screen: it loads the phone-number profile, fetches an exchange
 * rate between two countries and converts typed prices with it, saves a bank account, and fetches
 * profile documents. Results reach the UI through LiveData getters, and the bank-account,
 * documents and exchange-rate paths report failures through one shared errorMessage stream.
 * calculatePrice depends on an earlier successful getExchangeRate, because it reads the rate that
 * call stores. changeBankAccount and getExchangeRate run in their own IO-dispatcher scopes, so
 * they publish with postValue instead of setting values directly.
 */
package cz.fenvinia.app.packages.viewmodel.send

import android.content.Context
import android.text.Editable

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.extensions.parseRoundedDouble
import cz.fenvinia.app.common.extensions.runAndReportErrors
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.model.api.ExchangeRateData
import cz.fenvinia.app.packages.model.api.GetExchangeRateResponse
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.bank_account.AddBankAccountProfile
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class PackageSendServicesViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val orderRepository: OrderRepository,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val addBankAccountProfile: AddBankAccountProfile,
    private val getProfileDocumentsUseCase: GetProfileDocuments
) : ViewModel() {

    /**
     * Rate from the last successful getExchangeRate response. It is written on an IO thread and
     * read by calculatePrice, and it stays null until a successful response arrives.
     */
    private var exchangeRate: ExchangeRateData? = null

    private val successEvent = MutableLiveData<SingleEvent<Unit>>()
    /**
     * Error stream shared by changeBankAccount, getDocuments and getExchangeRate, each message
     * wrapped in a SingleEvent.
     */
    private val errorMessage = MutableLiveData<SingleEvent<String>>()
    private val exchangeRateLiveData = MutableLiveData<GetExchangeRateResponse?>()
    private val profileLiveData = MutableLiveData<Resource2<ProfilePhoneNumberModel?, ErrorStatus>>()

    /**
     * Forces a reload and publishes the whole Resource2, failures included. With logNameAndEmail
     * set, it logs only whether the name and email are non-empty, never their values.
     */
    fun loadUserProfile(logNameAndEmail: Boolean = false, flowId: Int? = null) {
        viewModelScope.launch {
            val result = getPhoneNumberProfile.fetchPhoneNumberProfile(forceReload = true)
            profileLiveData.value = result

            if (logNameAndEmail) {
                result.data?.let { model ->
                    val nameFilled = model.address.fullName.isNotEmpty()
                    val emailFilled = model.email.isNotEmpty()

                    Timber.d("nameFilled: $nameFilled, emailFilled: $emailFilled, flowId:$flowId")
                }
            }
        }
    }

    fun getProfileLiveData(): LiveData<Resource2<ProfilePhoneNumberModel?, ErrorStatus>> {
        return profileLiveData
    }

    fun getErrorMessageLiveData(): LiveData<SingleEvent<String>> {
        return errorMessage
    }

    private fun trackBankAccountAdded(country: CountryEnum) {
        analyticsHelper.trackEventWithBundle(
            TrackedEventEnum.BANK_ACCOUNT_ADDED,
            bundleOf("country" to country.countryCode)
        )
    }

    /**
     * Converts a typed amount with the stored rate: for "100" at rate 25,
     * priceInConsignCountryCurrency true gives 100 / 25 = 4 and false gives 100 * 25 = 2500, each
     * then formatted by country.formatPrice.
     */
    fun calculatePrice(
        price: Editable?,
        country: CountryEnum,
        priceInConsignCountryCurrency: Boolean
    ): String {
        val exchangeRate = exchangeRate?.exchangeRate
        val priceEur = price.toString().parseRoundedDouble()
        // A null Editable becomes the text "null" after toString, so the price null check is
        // needed as well as the parse check. Empty or unparseable input yields "", while a missing
        // rate yields the quote_service_error text.
        val resultPrice = if (price != null && priceEur != null) {
            exchangeRate?.let {
                val resultCostValue = if (priceInConsignCountryCurrency) {
                    priceEur / it
                } else {
                    priceEur * it
                }
                country.formatPrice(resultCostValue)

            } ?: FenviniaApplication.getAppContext().getString(R.string.quote_service_error)
        } else ""
        Timber.d("calculatePrice: $resultPrice")
        return resultPrice
    }

    /**
     * A null country makes this a no-op.
     */
    fun changeBankAccount(context: Context, bankAccount: String, country: CountryEnum?) {
        country?.let {
            CoroutineScope(Dispatchers.IO).launch {

                // Strips every whitespace character, so "12 34 56" is sent as "123456".
                val bankAccountValue = bankAccount.filter { it.isWhitespace().not() }
                val currency = it.countryCode
                // The country code is passed as the currency argument.
                when (val result = addBankAccountProfile(currency, bankAccountValue)) {
                    is Resource2.Success -> {
                        // Analytics and the success event fire only when the result data is true.
                        // A Success holding false or null publishes nothing.
                        if (result.data == true) {
                            trackBankAccountAdded(it)

                            successEvent.postValue(SingleEvent(Unit))
                        }
                    }
                    is Resource2.Failure -> {
                        errorMessage.postValue(
                            SingleEvent(
                                result.causeMessage.asString(
                                    context
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs in the caller's coroutine. A failure posts an error only when a context is supplied,
     * and it returns an empty list whenever no document data is present.
     */
    suspend fun getDocuments(context: Context?): List<ProfileDocument> {
        val documents = getProfileDocumentsUseCase.getDocumentsForCurrentSettings()

        if (documents is Resource2.Failure && context != null) {
            errorMessage.postValue(SingleEvent(documents.causeMessage.asString(context)))
        }

        return documents.data?.documents ?: listOf()
    }

    /**
     * A null response is ignored. Any error raised inside the block is handled by
     * runAndReportErrors, which is given errorMessage.
     */
    fun getExchangeRate(consingCountry: CountryEnum, targetCountry: CountryEnum) {
        CoroutineScope(Dispatchers.IO).launch {

            val from = consingCountry.countryCode
            val to = targetCountry.countryCode
            Timber.d("getExchangeRate from: $from, to: $to")
            runAndReportErrors(errorMessage) {

                val response = orderRepository.getExchangeRate(from, to)
                response?.let {
                    if (it.success) {
                        // The rate is stored before the response is posted, so observers reacting
                        // to the post can already call calculatePrice with the new rate.
                        exchangeRate = it.data
                        exchangeRateLiveData.postValue(it)
                    } else {
                        // An unsuccessful response without an error message posts nothing.
                        it.error?.message?.let { error ->
                            errorMessage.postValue(SingleEvent(error))
                        }
                    }
                }
            }
        }
    }

    fun getExchangeRateLiveData(): LiveData<GetExchangeRateResponse?> {
        return exchangeRateLiveData
    }

    fun getSuccessLiveData(): LiveData<SingleEvent<Unit>> {
        return successEvent
    }
}
