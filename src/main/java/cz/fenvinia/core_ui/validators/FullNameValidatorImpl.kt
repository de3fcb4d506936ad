/*
 * Validates a full name after stripBeforePlus. Blank text fails only in user-initiated checks,
 * while invalid characters fail in any check; both failures use string F.
 */
package cz.fenvinia.core_ui.validators

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.containsInvalidCharacters
import cz.fenvinia.core_ui.extension.stripBeforePlus
import cz.fenvinia.core_ui.R

object FullNameValidatorImpl : TextFieldValidator {
    override fun validate(text: String, userInitiated: Boolean): Resource2<Unit, Boolean> {
        val errorMessage = UiText.StringResource(R.string.F)
        val strippedText = text.stripBeforePlus()

        return when {
            // Blank text from a check that is not user-initiated falls through, so
            // containsInvalidCharacters decides the result.
            strippedText.isBlank() && userInitiated -> {
                Resource2.Failure(true, errorMessage)
            }

            // Here the flag follows userInitiated.
            strippedText.containsInvalidCharacters() -> {
                Resource2.Failure(userInitiated, errorMessage)
            }

            else -> Resource2.Success(Unit)
        }
    }
}
