/*
 * Validates a profile form and sends it through UserRepository, turning the repository's resource
 * stream into one-shot error and success events plus a loading flag. saveProfile checks the email,
 * then the name, and stops at the first failure after posting its message. Otherwise
 * requestProfileUpdate picks a repository call, and a forever-observer passes each emission to
 * applyResponse until a finished status arrives. All outputs are written with LiveData setValue,
 * so saveProfile must be called on the main thread.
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
import cz.fenvinia.app.common.extensions.isInvalidName
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.user.repository.UserRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core_ui.util.ValidatorConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalInfoViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    private val errors = MutableLiveData<SingleEvent<String>>()
    val errorLiveData: LiveData<SingleEvent<String>>
        get() = errors

    /**
     * Nullable because applyResponse copies status?.isLoading, which is null when the response is
     * null; the getter below only recasts this same object.
     */
    private val loading = MutableLiveData<Boolean?>()
    @Suppress("UNCHECKED_CAST")
    val loadingLiveData: LiveData<Boolean>
        get() = loading as LiveData<Boolean>

    private val successEvents = MutableLiveData<SingleEvent<*>>()
    val successLiveData: LiveData<SingleEvent<*>>
        get() = successEvents

    fun trackProfileEditEvent() {
        // Runs off the caller's thread and is cancelled together with the ViewModel.
        viewModelScope.launch(Dispatchers.IO) {
            analyticsHelper.trackProfileEditEvent()
        }
    }

    // The full address is sent only when street, city and zip are all filled in
    private fun requestProfileUpdate(
        name: String,
        email: String,
        street: String,
        city: String,
        zip: String
    ): LiveData<BadlyNamedResource<Any>> {
        // For example, street and city filled but zip empty falls to changeNameAndEmail and drops
        // the partial address.
        return if (city.isNotEmpty() && street.isNotEmpty() && zip.isNotEmpty()) {
            userRepository.changeProfileInfo(name, email, street, city, zip)
        } else {
            userRepository.changeNameAndEmail(name, email)
        }
    }

    /**
     * An empty email reports enter_email, and any other string failing emailPattern reports
     * invalid_email; each call posts at most one message.
     */
    private fun validateEmail(email: String): Boolean = when {
        email.isEmpty() -> {
            errors.value = SingleEvent(getLocalizedString(R.string.enter_email, FenviniaApplication.instance))
            false
        }
        ValidatorConstants.emailPattern.matcher(email).matches() -> true
        else -> {
            errors.value = SingleEvent(getLocalizedString(R.string.invalid_email, FenviniaApplication.instance))
            false
        }
    }

    private fun validateName(name: String): Boolean = when {
        // isBlank means a name of only spaces gets missing_name before isInvalidName is ever
        // checked.
        name.isBlank() -> {
            errors.value = SingleEvent(getLocalizedString(R.string.missing_name, FenviniaApplication.instance))
            false
        }
        name.isInvalidName() -> {
            errors.value = SingleEvent(getLocalizedString(R.string.invalid_name, FenviniaApplication.instance))
            false
        }
        else -> true
    }

    /**
     * A null response posts error_default, a successful one posts SingleEvent(Unit), and otherwise
     * errorMessage is posted if present; a failed response with no message only updates loading.
     */
    private fun applyResponse(response: BadlyNamedResource<*>?) {
        val status = response?.status
        loading.value = status?.isLoading
        when {
            response == null -> errors.value = SingleEvent(
                getLocalizedString(R.string.error_default, FenviniaApplication.instance)
            )
            response.status.isSuccessful -> successEvents.value = SingleEvent(Unit)
            response.errorMessage != null -> errors.value = response.errorMessage?.let { SingleEvent(it) }
        }
    }

    // the names the screen calls: the form's fields may be empty (null)
    fun trackProfileEdit() = trackProfileEditEvent()

    /**
     * The JvmName keeps the two overloads from clashing on the JVM. Nulls become empty strings, so
     * a missing email fails with enter_email.
     */
    @JvmName("saveProfileOrEmpty")
    fun saveProfile(name: String?, email: String?, street: String?, city: String?, zip: String?) =
        saveProfile(name.orEmpty(), email.orEmpty(), street.orEmpty(), city.orEmpty(), zip.orEmpty())

    fun saveProfile(name: String, email: String, street: String, city: String, zip: String) {
        // Short-circuit: a bad email skips validateName, so no request is made and only one
        // message appears.
        if (!validateEmail(email) || !validateName(name)) return

        requestProfileUpdate(name, email, street, city, zip).apply {
            // observeForever is used because a ViewModel has no LifecycleOwner; loading emissions
            // still reach applyResponse until the observer removes itself.
            observeForever(object : Observer<BadlyNamedResource<Any>> {
                override fun onChanged(value: BadlyNamedResource<Any>) {
                    applyResponse(value)
                    if (value.status.isFinished) {
                        removeObserver(this)
                    }
                }
            })
        }
    }

    companion object {
        private val className: String = PersonalInfoViewModel::class.java.name
    }
}
