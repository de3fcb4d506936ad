/*
 * Checks an email string and returns Resource.Success(true) or a Resource.Error holding a string
 * resource message. Only when onFocusLoss is true does blank input get its own R.string.f message;
 * otherwise every failing input gets R.string.k.
 */
package cz.fenvinia.core_ui.util

import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.extension.hasEmailFormat
import cz.fenvinia.core_ui.extension.isValidEmail

object EmailValidator {

    fun validate(email: String, onFocusLoss: Boolean = false): Resource<Boolean> {
        val trimmedEmail = email.trim().filter { !it.isWhitespace() }
        return if (trimmedEmail.isBlank() && onFocusLoss) {
            Resource.Error(UiText.StringResource(resId = R.string.f))
        } else if (trimmedEmail.isNotBlank() && !trimmedEmail.hasEmailFormat() && onFocusLoss) {
            Resource.Error(UiText.StringResource(resId = R.string.k))
        } else if (trimmedEmail.isNotBlank() && !trimmedEmail.isValidEmail() && onFocusLoss) {
            Resource.Error(UiText.StringResource(resId = R.string.k ))
        } else if (trimmedEmail.isNotBlank() && trimmedEmail.isValidEmail()) {
            // Valid input succeeds whatever onFocusLoss is.
            Resource.Success(data = true)
        } else Resource.Error(UiText.StringResource(resId = R.string.k))
    }
}
