/*
 * Validates an email address and asks the user repository to change the account's email, reporting
 * progress, errors and success to the screen through LiveData. onLinkEmailClicked validates first,
 * and only a valid address reaches changeEmail. Its LiveData result is watched by a forever
 * observer that passes each update to updateLinkState and detaches itself once the status reports
 * finished. Errors and success are wrapped in SingleEvent so the screen handles each one once.
 */
package cz.fenvinia.app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.extensions.getLocalizedString
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.user.repository.UserRepository
import cz.fenvinia.core_ui.extension.isValidEmail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class SetEmailViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : ViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean?>()
    val loadingLiveData: LiveData<Boolean?> get() = _loadingLiveData

    val errorLiveData = MutableLiveData<SingleEvent<String>>()
    val errorState: LiveData<SingleEvent<String>> get() = errorLiveData

    val successLiveData = MutableLiveData<SingleEvent<Unit>>()
    val successState: LiveData<SingleEvent<Unit>> get() = successLiveData

    /**
     * Returns true only for a non-empty address that passes isValidEmail. When it returns false it
     * has already posted the matching localized error, so callers just stop.
     */
    private fun validateEmail(email: String): Boolean {
        when {
            email.isEmpty() -> errorLiveData.value =
                SingleEvent(getLocalizedString(R.string.email_error_empty, FenviniaApplication.getAppContext()))
            !email.isValidEmail() -> errorLiveData.value =
                SingleEvent(getLocalizedString(R.string.email_error_invalid, FenviniaApplication.getAppContext()))
            else -> return true
        }
        return false
    }

    private fun updateLinkState(response: BadlyNamedResource<Any>?) {
        // Loading mirrors the resource's isLoading flag, so a null response sets it to null rather
        // than false.
        _loadingLiveData.value = response?.status?.isLoading
        when {
            response == null -> errorLiveData.value =
                SingleEvent(
                    getLocalizedString(
                        R.string.error_message_something_went_wrong,
                        FenviniaApplication.getAppContext()
                    )
                )
            response.status.isSuccessful -> successLiveData.value = SingleEvent(Unit)
            // A status that is neither successful nor carries an errorMessage updates only the
            // loading flag.
            response.errorMessage != null -> errorLiveData.value = SingleEvent(response.errorMessage!!)
        }
    }

    private suspend fun linkEmail(email: String) = userRepository.changeEmail(email)

    suspend fun onLinkEmailClicked(email: String) {
        if (!validateEmail(email)) {
            Timber.d("Email: $email is not valid")
            return
        }
        Timber.d("Email: $email is valid, linking with account...")

        // updateLinkState assigns .value, which LiveData allows only on the main thread; observer
        // callbacks are delivered there.
        val observer = linkEmail(email)
        observer.observeForever(object : Observer<BadlyNamedResource<Any>> {
            override fun onChanged(value: BadlyNamedResource<Any>) {
                updateLinkState(value)
                // The observer stays registered until a finished status arrives, so every
                // intermediate state reaches updateLinkState.
                if (value.status.isFinished) {
                    observer.removeObserver(this)
                }
            }

        })
    }
}
