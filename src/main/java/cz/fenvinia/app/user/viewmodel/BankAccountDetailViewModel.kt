/*
 * Keeps the bank account number and the country the user enters, revalidates them whenever either
 * changes, and posts the result for the screen. saveBankAccount and deleteBankAccount send
 * requests through UserRepository and observe the returned LiveData until it finishes, routing
 * every update to handleResponse. That method posts the loading state and error messages. On
 * success it updates the local account through the repository and posts a success event. The
 * accountNumber field selects the local update: the "DELETE" marker set by deleteBankAccount means
 * remove, and any other value means add that number.
 */
package cz.fenvinia.app.user.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.analytics.TrackedEventEnum
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.extensions.stringRes
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.user.repository.UserRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.util.CountryEnum

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class BankAccountDetailViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    private val messageEvent = MutableLiveData<SingleEvent<String>>()
    /**
     * Nullable: handleResponse posts null when the response or its status is missing.
     */
    private val loading = MutableLiveData<Boolean?>()
    private var selectedCountry: CountryEnum? = null
    private val isBankValid = MutableLiveData<Boolean>()
    private val successEvent = MutableLiveData<SingleEvent<Unit>>()

    private var accountNumber = ""

    companion object {}

    /**
     * Starts as invalid so observers see false before any input; postValue delivers it later on
     * the main thread.
     */
    init {
        isBankValid.postValue(false)
    }

    /**
     * Handles response of bank account update or delete request.
     * @param response Bank account request response.
     */
    private fun handleResponse(response: BadlyNamedResource<Any>?) {
        val status = response?.status
        // For example, a null response posts loading null and an unknown-error message, then
        // returns before any status check.
        val isLoading: Boolean? = if (response == null || status == null) null else status.isLoading()
        loading.postValue(isLoading)

        if (response == null) {
            messageEvent.postValue(SingleEvent(R.string.default_error_message_unknown.stringRes(FenviniaApplication.getAppContext())))
            return
        }
        if (response.status.isSuccessful()) {
            // With no selected country, a successful response stores nothing locally and posts no
            // success event.
            selectedCountry?.let { selected ->
                if (accountNumber == "DELETE") {
                    userRepository.removeBankAccount(country = selected)
                } else {
                    // Only adding is tracked in analytics; removal is not.
                    userRepository.addBankAccount(accountNumber, selected)
                    trackBankAccountAdded(selected)
                }
                successEvent.postValue(SingleEvent(Unit))
            }
        } else {
            // A failed response without an error message posts nothing to the message stream.
            response.errorMessage?.let {
                messageEvent.postValue(SingleEvent(it))
            }
        }
    }

    private fun trackBankAccountAdded(country: CountryEnum) {
        analyticsHelper.logEventWithParams(TrackedEventEnum.BANK_ACCOUNT_ADDED, bundleOf("country" to country.legacyCountryCode))
    }

    /**
     * Checks if the entered bank number is valid based on the selected country.
     */
    private fun validateBankAccount() {
        // With no country selected the number counts as invalid, whatever it holds.
        val bankValid = selectedCountry?.isAccountNumberValid(accountNumber) ?: false
        Timber.d("bankValid: $bankValid")
        isBankValid.postValue(bankValid)
    }

    // the names the screen reads
    @Suppress("UNCHECKED_CAST")
    val loadingLiveData: LiveData<Boolean> @JvmName("loadingLiveDataOf") get() = loading as LiveData<Boolean>
    /**
     * Each property getter gets its own JVM name because the default one, such as
     * getBankValidLiveData, would clash with the get function below that returns the same object.
     */
    val bankValidLiveData: LiveData<Boolean> @JvmName("bankValidLiveDataOf") get() = isBankValid
    val messageLiveData: LiveData<SingleEvent<String>> @JvmName("messageLiveDataOf") get() = messageEvent
    val successLiveData: LiveData<SingleEvent<Unit>> @JvmName("successLiveDataOf") get() = successEvent

    fun getLoadingLiveData(): LiveData<Boolean?> = loading

    fun getBankValidLiveData(): LiveData<Boolean> = isBankValid

    fun getMessageLiveData(): LiveData<SingleEvent<String>> = messageEvent

    fun getSuccessLiveData(): LiveData<SingleEvent<Unit>> = successEvent

    fun getSelectedCountry(): CountryEnum? = selectedCountry

    fun selectCountry(country: CountryEnum) {
        selectedCountry = country
        validateBankAccount()
    }

    /**
     * Removes all whitespace characters from the entered bank number and validates it.
     * @param accountNumber User-entered bank number.
     */
    fun setAccountNumber(accountNumber: String) {
        // For example, " 123 456/0800 " becomes "123456/0800" before validation.
        this.accountNumber = accountNumber.filter { !it.isWhitespace() }
        validateBankAccount()
    }

    /**
     * Changes/sets user's bank number using API.
     * @param bankAccount User's bank number.
     * @param countryCode Country-code of currently selected country.
     */
    fun saveBankAccount(bankAccount: String, countryCode: String) {
        // A pending delete marker is replaced with the whitespace-free bankAccount, so a later
        // success adds. Otherwise accountNumber keeps the value from setAccountNumber, and
        // handleResponse stores that value rather than bankAccount.
        if (accountNumber == "DELETE") {
            accountNumber = bankAccount.filter { !it.isWhitespace() }
        }
        // The request uses countryCode, while the local update in handleResponse uses
        // selectedCountry.
        val result = userRepository.changeBankAccount(bankAccount, countryCode)

        val observer = object : Observer<BadlyNamedResource<Any>> {
            override fun onChanged(value: BadlyNamedResource<Any>) {
                handleResponse(value)
                if (value.status.isFinished()) {
                    result.removeObserver(this)
                }
            }
        }

        // observeForever is bound to no lifecycle, so the observer stays until a finished status
        // removes it; each call registers its own observer.
        result.observeForever(observer)
    }

    /**
     * Sends request to remove bank account.
     * @param country Country-code of currently selected country.
     */
    fun deleteBankAccount(country: String) {
        // "DELETE" is a marker that tells handleResponse to remove the account instead of adding
        // it. It stays in place until setAccountNumber or saveBankAccount is called again.
        accountNumber = "DELETE"
        val result = userRepository.deleteBankAccount(countryCode = country)

        val observer = object : Observer<BadlyNamedResource<Any>> {
            override fun onChanged(value: BadlyNamedResource<Any>) {
                handleResponse(value)
                if (value.status.isFinished()) {
                    result.removeObserver(this)
                }
            }
        }

        result.observeForever(observer)
    }
}
