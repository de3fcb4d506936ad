/*
 * Drives phone sign-in. Posting a phone number with a reCAPTCHA response yields a hash, and then
 * the six-digit SMS code plus the stored push token is sent for verification. Each request returns
 * LiveData that is observed forever. The removal lambdas in phoneObserverRemoval and
 * verifyObserverRemoval detach the previous observer before a new request and again in onCleared.
 * The handlers turn resource states into loading, error, hash and verified events using postValue,
 * so they may run off the main thread. Login analytics are tracked on a background dispatcher.
 */
package cz.fenvinia.app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.extensions.getLocalizedString
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.user.model.api.PostHashResponse
import cz.fenvinia.app.user.repository.UserRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.setting.repository.AppSettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SmsCodeViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val appSettingRepository: AppSettingRepository,
) : ViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    private val errorHashLiveData = MutableLiveData<SingleEvent<String>>()
    val errorHashState: LiveData<SingleEvent<String>> get() = errorHashLiveData

    val verifiedLiveData = MutableLiveData<SingleEvent<Unit>>()
    val verifiedState: LiveData<SingleEvent<Unit>> get() = verifiedLiveData

    val hashLiveData = MutableLiveData<SingleEvent<String>>()
    val hashLiveState: LiveData<SingleEvent<String>> get() = hashLiveData

    /**
     * These hold the detach action for the current observer of each request, so a repeated request
     * does not leave an older observer feeding the same handlers.
     */
    private var phoneObserverRemoval: (() -> Unit)? = null
    private var verifyObserverRemoval: (() -> Unit)? = null

    private fun handleHashResponse(response: BadlyNamedResource<PostHashResponse>?) {
        // The hash is read two levels deep in the response. A successful response that lacks it
        // falls to the else branch instead of the success branch.
        val hash = response?.data?.data?.hash
        Timber.d("handleHashResponse hash received: ${hash != null}")
        when {
            response == null -> {
                errorHashLiveData.postValue(
                    SingleEvent(
                        getLocalizedString(
                            R.string.error_message_something_went_wrong,
                            FenviniaApplication.getAppContext()
                        )
                    )
                )
                _loadingLiveData.postValue(false)
            }
            response.status.isSuccessful && hash != null -> {
                hashLiveData.postValue(SingleEvent(hash))
                _loadingLiveData.postValue(false)
            }
            response.status.isLoading -> _loadingLiveData.postValue(true)
            else -> {
                // The error message is posted only when present, so an error with no message
                // changes nothing but possibly the loading flag.
                response.errorMessage?.let {
                    errorHashLiveData.postValue(SingleEvent(it))
                }
                // Error code 999 keeps the loading indicator shown
                if (response.code != 999) {
                    _loadingLiveData.postValue(false)
                }
            }
        }
    }

    private fun handleVerifyResponse(response: BadlyNamedResource<Any>?) {
        when {
            response == null -> {
                errorHashLiveData.postValue(
                    SingleEvent(
                        getLocalizedString(
                            R.string.error_message_something_went_wrong,
                            FenviniaApplication.getAppContext()
                        )
                    )
                )
                _loadingLiveData.postValue(false)
            }
            // Success posts the verified event but leaves the loading flag as it was.
            response.status.isSuccessful -> verifiedLiveData.postValue(SingleEvent(Unit))
            response.status.isLoading -> _loadingLiveData.postValue(true)
            else -> {
                response.errorMessage?.let {
                    errorHashLiveData.postValue(SingleEvent(it))
                }
                if (response.code != 999) {
                    _loadingLiveData.postValue(false)
                }
            }
        }
    }

    // the names the sign-in screen uses
    val hashErrorLiveData: LiveData<SingleEvent<String>> get() = errorHashState

    /**
     * This delegates unchanged to onPhoneNumberSubmitted.
     */
    fun submitPhoneNumber(phoneNumber: String, gRecaptchaResponse: String) = onPhoneNumberSubmitted(phoneNumber, gRecaptchaResponse)

    fun onPhoneNumberSubmitted(phoneNumber: String, gRecaptchaResponse: String) {
        Timber.d("onPhoneNumberSubmitted: $phoneNumber")
        // Detaches the observer from any earlier submission before starting a new request.
        phoneObserverRemoval?.invoke()
        val observer = userRepository.postPhoneNumber(phoneNumber, gRecaptchaResponse)
        val handler = Observer<BadlyNamedResource<PostHashResponse>?> { handleHashResponse(it) }
        observer.observeForever(handler)
        phoneObserverRemoval = { observer.removeObserver(handler) }
    }

    fun sendSmsAndPushToken(phoneNumber: String, hash: String, verificationCode: String) {
        // A code of any other length is ignored silently, with no loading, error or request. For
        // example, a five-digit code does nothing.
        if (verificationCode.length == CODE_LENGTH) {
            // Loading is shown immediately, before the settings lookup and request inside the
            // coroutine.
            _loadingLiveData.postValue(true)
            Timber.d("sendSmsAndPushToken phoneNumber: $phoneNumber")
            viewModelScope.launch {
                val appSetting = appSettingRepository.getAppSetting()
                // The previous verify observer is detached inside the coroutine, only after the
                // app settings have been read.
                verifyObserverRemoval?.invoke()
                val observer =
                    userRepository.sendPhoneNumberAndPushToken(

                        viewModelScope = viewModelScope,
                        phoneNumber = phoneNumber,
                        hash = hash,
                        code = verificationCode,
                        pushToken = appSetting.pushToken
                    )
                // Every update, including loading and errors, goes through handleVerifyResponse,
                // which posts to errorHashLiveData just like the hash request.
                val handler = Observer<BadlyNamedResource<Any>?> { handleVerifyResponse(it) }
                observer.observeForever(handler)
                verifyObserverRemoval = { observer.removeObserver(handler) }
            }
        }
    }

    fun trackLoginEvent() {
        // Dispatchers.Default keeps tracking off the main thread. Launching in viewModelScope
        // cancels the work when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            analyticsHelper.trackLogin()
        }
    }

    override fun onCleared() {
        // Forever-observers would otherwise stay attached to the repository LiveData after the
        // ViewModel is gone.
        phoneObserverRemoval?.invoke()
        verifyObserverRemoval?.invoke()
        super.onCleared()
    }

    companion object {
        /**
         * sendSmsAndPushToken requires the code to be exactly this length.
         */
        private const val CODE_LENGTH = 6
    }
}
