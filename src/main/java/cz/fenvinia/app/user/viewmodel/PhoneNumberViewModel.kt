/*
 * Validates a phone number with its dialling prefix, then posts it with a reCAPTCHA token through
 * UserRepository. The returned hash, errors and loading state are exposed to the screen. The init
 * block replaces stateFlow's default country with the stored app setting. onPhoneNumberSubmitted
 * validates the input, rewrites the prefix into a 00-form number and attaches a forever-observer
 * that sends each emission to handleHashResponse. Only the latest request stays observed, through
 * removeHashObserver.
 */
package cz.fenvinia.app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.analytics.TrackedEventEnum
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.extensions.getLocalizedString
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.user.model.api.PostHashResponse
import cz.fenvinia.app.user.repository.UserRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.CountryEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class PhoneNumberViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val appSettingRepository: AppSettingRepository
) : ViewModel() {

    private val mutableState = MutableStateFlow(PhoneNumberState())

    val stateFlow: StateFlow<PhoneNumberState> = mutableState.asStateFlow()

    // Preselects the country from the stored app settings
    init {
        // Until getAppSetting returns, stateFlow still holds CZECHIA, so a collector can see two
        // countries in turn.
        viewModelScope.launch {
            val country = appSettingRepository.getAppSetting().country
            mutableState.update { it.withCountry(country) }
        }
    }

    private val errors = MutableLiveData<SingleEvent<*>>()
    val errorLiveData: LiveData<SingleEvent<*>>
        get() = errors

    /**
     * Receives only validatePhoneNumber's messages; server and general errors go to errors.
     */
    private val phoneErrors = MutableLiveData<SingleEvent<*>>()
    val phoneErrorLiveData: LiveData<SingleEvent<*>>
        get() = phoneErrors

    private val loading = MutableLiveData<Boolean?>()
    val loadingLiveData: LiveData<Boolean?>
        get() = loading

    /**
     * Detaches the observer of the latest postPhoneNumber LiveData; null before the first valid
     * submission and after onCleared.
     */
    private var removeHashObserver: (() -> Unit)? = null

    private val hashResults = MutableLiveData<SingleEvent<*>>()
    val hashLiveData: LiveData<SingleEvent<*>>
        get() = hashResults

    /**
     * The limit comes from the prefix's country and is compared with the whole 00-form number,
     * prefix included. For example, "+420" and "123456789" give "00420123456789", which is 14
     * characters. With limit L, lengths L and L+1 pass.
     */
    private fun validatePhoneNumber(prefix: String, phoneNumber: String): Boolean {
        val maxNumberLength = CountryEnum.fromPhonePrefix(prefix).phoneNumberLength
        // Drops the prefix's first character; an empty prefix makes substring(1) throw.
        val completedPrefix = "00${prefix.substring(1)}"
        val fullPhoneNumber = "$completedPrefix$phoneNumber"
        when {
            fullPhoneNumber.length < maxNumberLength ->
                phoneErrors.setValue(
                    SingleEvent(getLocalizedString(R.string.too_short_phone, FenviniaApplication.instance))
                )
            fullPhoneNumber.length > (maxNumberLength + 1) ->
                phoneErrors.setValue(
                    SingleEvent(getLocalizedString(R.string.too_long_phone, FenviniaApplication.instance))
                )
            else -> when {
                // Inside the length range the number must also parse as a Long, so spaces or
                // letters give invalid_phone.
                fullPhoneNumber.toLongOrNull() != null -> return true
                else ->
                    phoneErrors.setValue(
                        SingleEvent(
                            getLocalizedString(R.string.invalid_phone, FenviniaApplication.instance)
                        )
                    )
            }
        }
        return false
    }

    private fun handleHashResponse(
        response: BadlyNamedResource<PostHashResponse>?
    ) {
        // Any missing level of the nested data leaves hashData and hash null.
        val hashData = response?.data?.data
        val status = response?.status
        val hash = hashData?.hash
        // Tracked on every emission that marks a new account, not only the first.
        if (hashData?.newCreatedAccount == true) {
            analyticsHelper.trackEvent(TrackedEventEnum.ACCOUNT_CREATED)
        }
        Timber.d("hash received: ${hash != null}")

        loading.setValue(status?.isLoading)
        when {
            response == null ->
                errors.setValue(SingleEvent(getLocalizedString(R.string.error_general, FenviniaApplication.instance)))
            // A success without a hash falls to the next branch and posts nothing unless
            // errorMessage is set.
            status != null && status.isSuccessful && hash != null ->
                hashResults.setValue(SingleEvent(hash))
            // While loading, an errorMessage is held back.
            status == null || !status.isLoading -> when {
                response.errorMessage != null ->
                    errors.setValue(SingleEvent(response.errorMessage!!))
            }
        }
    }

    fun onPhoneNumberSubmitted(prefix: String, phoneNumber: String, gRecaptchaResponse: String) {
        Timber.d("prefix: $prefix, phoneNumber: $phoneNumber")
        if (validatePhoneNumber(prefix, phoneNumber)) {
            val newPhoneNumber = "00${prefix.substring(1)}$phoneNumber"

            // Detaching the previous observer first stops a stale response from overwriting this
            // request's results.
            removeHashObserver?.invoke()
            val data = userRepository.postPhoneNumber(newPhoneNumber, gRecaptchaResponse)
            val observer = Observer<BadlyNamedResource<PostHashResponse>?> { resource ->
                handleHashResponse(resource)
            }
            // The observer stays attached until the next valid submission or onCleared, even after
            // the request finishes.
            data.observeForever(observer)
            removeHashObserver = { data.removeObserver(observer) }
        }
    }

    override fun onCleared() {
        removeHashObserver?.invoke()
        removeHashObserver = null
        super.onCleared()
    }

    companion object {
        private val className: String = PhoneNumberViewModel::class.java.name
    }
}
