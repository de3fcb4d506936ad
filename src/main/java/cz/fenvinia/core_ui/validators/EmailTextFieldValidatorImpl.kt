/*
 * Classifies a trimmed email as blank, fully valid, partially valid or invalid. It logs each
 * outcome and the final Resource2.
 */
package cz.fenvinia.core_ui.validators

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.extension.matchesAnyPattern
import cz.fenvinia.core_ui.extension.matchesDefaultPattern

import timber.log.Timber

object EmailTextFieldValidatorImpl : TextFieldValidator {
    override fun validate(text: String, userInitiated: Boolean): Resource2<Unit, Boolean> {
        // Trimming first means that surrounding spaces never push a result into the invalid-format
        // branch.
        val email = text.trim()
        val completelyValid = email.matchesDefaultPattern()
        val partiallyValid = email.matchesAnyPattern()

        // Order matters: blank is checked before either pattern, and a full match wins before a
        // partial one. For example, text that matches only the partial pattern yields string q
        // with userInitiated as the flag.
        val emailValidationResult = when {
            email.isBlank() -> {
                Timber.i("Empty email (user-initiated: $userInitiated)")
                Resource2.Failure(
                    userInitiated,
                    UiText.StringResource(cz.fenvinia.core.R.string.k)
                )
            }
            completelyValid -> {
                Timber.i("Email completely valid (user-initiated: $userInitiated)")
                Resource2.Success(Unit)
            }
            partiallyValid -> {
                Timber.i("Email partially valid (user-initiated: $userInitiated)")
                Resource2.Failure(
                    userInitiated,
                    UiText.StringResource(cz.fenvinia.core.R.string.q)
                )
            }
            else -> {
                Timber.i("Invalid email format")
                // Text that matches neither pattern fails with a true flag even outside
                // user-initiated checks, unlike the partial case.
                Resource2.Failure(true, UiText.StringResource(cz.fenvinia.core.R.string.q))
            }
        }
        Timber.i("$emailValidationResult")
        return emailValidationResult
    }
}
