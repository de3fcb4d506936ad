/*
 * Rejects a city only when a user-initiated check finds nothing but blanks after stripBeforePlus;
 * every other input passes.
 */
package cz.fenvinia.core_ui.validators

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.extension.stripBeforePlus
import cz.fenvinia.core_ui.R

object CityValidatorImpl : TextFieldValidator {
    override fun validate(text: String, userInitiated: Boolean): Resource2<Unit, Boolean> {
        val errorMessage = UiText.StringResource(R.string.E)

        // Blank text in a check that is not user-initiated succeeds, so an untouched field shows
        // no error.
        return if (text.stripBeforePlus().isBlank() && userInitiated) {
            Resource2.Failure(true, errorMessage)
        } else Resource2.Success(Unit)
    }
}
