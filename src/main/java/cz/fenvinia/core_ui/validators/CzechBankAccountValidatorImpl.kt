/*
 * Accepts a Czech account number only when the whole text matches the CountryEnum.CZECHIA pattern.
 * A mismatch fails with an empty message and userInitiated as its flag.
 */
package cz.fenvinia.core_ui.validators

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.CountryEnum

object CzechBankAccountValidatorImpl : TextFieldValidator {
    /**
     * Built once for the object, so every validate call reuses the same Regex.
     */
    private val ACCOUNT_REGEX = Regex(CountryEnum.CZECHIA.bankAccountPattern)

    override fun validate(text: String, userInitiated: Boolean): Resource2<Unit, Boolean> {
        return if (ACCOUNT_REGEX.matches(text)) {
            Resource2.Success(Unit)
        } else Resource2.Failure(
            userInitiated,
            UiText.DynamicString("")
        )
    }
}
