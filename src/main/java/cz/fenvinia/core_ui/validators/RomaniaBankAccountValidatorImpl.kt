/*
 * Accepts a Romanian account number only when the whole text matches the CountryEnum.ROMANIA
 * pattern, which is compiled once per object.
 */
package cz.fenvinia.core_ui.validators

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.CountryEnum

object RomaniaBankAccountValidatorImpl : TextFieldValidator {
    private val ACCOUNT_REGEX = Regex(CountryEnum.ROMANIA.bankAccountPattern)

    override fun validate(text: String, userInitiated: Boolean): Resource2<Unit, Boolean> {
        // A mismatch fails with an empty message, and userInitiated becomes the flag.
        return if (ACCOUNT_REGEX.matches(text)) {
            Resource2.Success(Unit)
        } else Resource2.Failure(userInitiated, UiText.DynamicString(""))
    }
}
