/*
 * Exposes the user's data and the account-removal actions to a privacy screen. userModel converts
 * the repository's user stream into UserModel values. Both removal methods call the repository on
 * the IO dispatcher and report a failed call as an error text on the shared messages stream.
 */
package cz.fenvinia.app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.extensions.getStringFromResources
import cz.fenvinia.app.common.extensions.toLiveData
import cz.fenvinia.app.common.extensions.withLiveData
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.user.model.toUserModel
import cz.fenvinia.app.user.model.view.UserModel
import cz.fenvinia.app.user.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PrivacySettingsViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Only background coroutines write to this, so the methods below use postValue rather than
     * setValue. messages exposes it read-only.
     */
    private val _messages: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    val messages: LiveData<SingleEvent<String>> = _messages

    val userModel: LiveData<UserModel> =
        userRepository.observeUser().toLiveData().map {
            it.toUserModel()
        }

    fun requestUserRemoval() {
        // Dispatchers.IO keeps the repository call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _messages.withLiveData {
                userRepository.requestUserAccountRemoval().also {
                    if (!it) {
                        // A false result means the request failed. The generic error string is
                        // looked up through the application context because the ViewModel holds no
                        // Context of its own.
                        _messages.postValue(SingleEvent(getStringFromResources(R.string.error_basic_message, FenviniaApplication.appContext)))
                    }
                }
            }
        }
    }

    fun cancelUserRemoval() {
        // Mirrors requestUserRemoval, with the same dispatcher, messages stream and error text on
        // a false result.
        viewModelScope.launch(Dispatchers.IO) {
            _messages.withLiveData {
                userRepository.cancelUserAccountRemoval().also {
                    if (!it) {
                        _messages.postValue(SingleEvent(getStringFromResources(R.string.error_basic_message, FenviniaApplication.appContext)))
                    }
                }
            }
        }
    }
}
