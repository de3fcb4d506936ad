/*
 * Wraps the reCAPTCHA client in one shared object. initializeRecaptchaClient fetches a client and
 * stores it. executeAction then runs an action through that client and reports either a token or a
 * UiText error through its callbacks. initializeRecaptchaClient has to complete first. Until then,
 * and after a failed fetch, executeAction only reports the default error.
 */
package cz.fenvinia.core_ui.util

import android.app.Application
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaErrorCode
import com.google.android.recaptcha.RecaptchaException
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.R
import timber.log.Timber

object Recaptcha {

    /**
     * Shared by every caller and set only by initializeRecaptchaClient; it stays null until a
     * fetch succeeds.
     */
    private var client: RecaptchaClient? = null

    val version = "v3"

    enum class RecaptchaActionType {
        EMAIL_CODE
    }

    /**
     * The when has no else branch, so adding a constant to RecaptchaActionType will not compile
     * until it gets a mapping here.
     */
    private fun RecaptchaActionType.toRecaptchaAction(): RecaptchaAction {
        return when (this) {
            RecaptchaActionType.EMAIL_CODE -> RecaptchaAction.LOGIN
        }
    }

    suspend fun executeAction(
        recaptchaActionType: Recaptcha.RecaptchaActionType,
        onSuccess: (String) -> Unit,
        onError: (UiText) -> Unit,
    ) {

        // The guard avoids a NullPointerException on the client!! call below and still tells the
        // caller through onError.
        if (client == null) {
            Timber.i("Recaptcha: Trying to execute recaptcha action when client not initialized")
            onError(UiText.StringResource(R.string.recaptcha_error_default_message))
            return
        }

        val action: RecaptchaAction = recaptchaActionType.toRecaptchaAction()
        // Waits up to 10000 ms. execute returns a Result, so the token goes to onSuccess and any
        // failure is handled below instead of being thrown.
        client!!.execute(action, 10000L).onSuccess {
            Timber.v("Recaptcha was successful")
            onSuccess(it)
        }.onFailure { exception ->
            when(exception) {
                is RecaptchaException -> {
                    var errorDescription: UiText =
                        UiText.StringResource(R.string.recaptcha_error_default_message)

                    // NETWORK_ERROR and NO_NETWORK_FOUND both switch to the format message, while
                    // every other code keeps the default message.
                    when(exception.errorCode) { // Getting explicit error message
                        RecaptchaErrorCode.NETWORK_ERROR -> {
                            errorDescription =
                                UiText.StringResource(R.string.recaptcha_error_format_message)
                        }
                        RecaptchaErrorCode.NO_NETWORK_FOUND -> {
                            errorDescription =
                                UiText.StringResource(R.string.recaptcha_error_format_message)
                        }
                        else -> {}
                    }

                    Timber.v("Recaptcha Error ${exception.errorCode}: ${exception.errorMessage}")
                    Timber.e(exception)
                    onError(errorDescription)
                }
                else -> {
                    Timber.e(exception)
                    onError(UiText.StringResource(R.string.recaptcha_error_default_message))
                }
            }
        }
    }

    suspend fun initializeRecaptchaClient(application: Application) {
        try {
            client = com.google.android.recaptcha.Recaptcha.fetchClient(
                application,
                "YOUR_RECAPTCHA_SITE_KEY"
            )
        } catch (exception: RecaptchaException) {
            // This clears any client from an earlier fetch, so executeAction reports the default
            // error instead of reusing it.
            client = null
            Timber.i("Recaptcha Error: Initializing recaptcha client failed: $exception")
        }
    }
}
