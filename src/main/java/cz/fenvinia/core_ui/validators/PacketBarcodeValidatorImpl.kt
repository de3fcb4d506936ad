/*
 * Checks a packet barcode of exactly ten ASCII digits, but lets any shorter all-digit prefix pass
 * while the check is not user-initiated.
 */
package cz.fenvinia.core_ui.validators

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.R

object PacketBarcodeValidatorImpl : TextFieldValidator {
    /**
     * A full barcode is a digit-only prefix whose length is exactly 10.
     */
    private fun isValidBarcode(text: String): Boolean {
        return isNumericPrefix(text) && text.length == 10
    }

    // Digits only and no longer than a full barcode
    private fun isNumericPrefix(text: String): Boolean {
        return text.all { it in '0'..'9' } && text.length <= 10
    }

    /**
     * Checks that are not user-initiated accept partial input such as "12345", and empty text, but
     * reject any non-digit at once. User-initiated checks need all ten digits, so "12345" then
     * fails with string l0.
     */
    override fun validate(text: String, userInitiated: Boolean): Resource2<Unit, Boolean> {
        return when {
            !userInitiated && isNumericPrefix(text) -> Resource2.Success(Unit)
            !userInitiated && !isNumericPrefix(text) -> Resource2.Failure(
                true, UiText.StringResource(R.string.l0)
            )

            userInitiated && isValidBarcode(text) -> Resource2.Success(Unit)
            else -> Resource2.Failure(true, UiText.StringResource(R.string.l0))
        }
    }
}
