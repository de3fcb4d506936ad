/*
 * Validates postal codes for one CountryEnum, or for any entry when countryEnum is null. Checks
 * that are not user-initiated only need a partially valid code and return a false flag on a
 * mismatch. User-initiated checks need a complete, valid code with all spaces removed. Both
 * helpers log their result before returning it.
 */
package cz.fenvinia.core_ui.validators

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core_ui.R

import timber.log.Timber

class PostalCodeValidatorImpl(private val countryEnum: CountryEnum?) : TextFieldValidator {

    // Without a country, any supported country is accepted
    private fun isPartiallyValid(postalCode: String): Boolean {
        val isValidResult = when {
            countryEnum != null -> {
                countryEnum.isPostalCodePartiallyValid(postalCode)
            }
            else -> {
                CountryEnum.entries.any { it.isPostalCodePartiallyValid(postalCode) }
            }
        }
        Timber.d(
            "Postal code: $postalCode, country: $countryEnum, is postal code partially valid: $isValidResult"
        )
        return isValidResult
    }

    private fun isValid(postalCode: String): Boolean {
        val isValidResult = when {
            countryEnum != null -> {
                countryEnum.isPostalCodeValid(postalCode)
            }
            else -> {
                CountryEnum.entries.any { it.isPostalCodeValid(postalCode) }
            }
        }
        Timber.d(
            "Postal code: $postalCode, country: $countryEnum, is postal code valid: $isValidResult"
        )
        return isValidResult
    }

    override fun validate(text: String, userInitiated: Boolean): Resource2<Unit, Boolean> {
        val trimmed = text.trim()
        val textWithoutSpaces = trimmed.filterNot(Char::isWhitespace)
        // Branch order: empty input passes in checks that are not user-initiated. Such checks fail
        // quietly with string H when the text is not partially valid, and pass otherwise.
        // User-initiated input must pass isValid.
        return when {
            textWithoutSpaces.isEmpty() && !userInitiated -> Resource2.Success(Unit)
            !userInitiated && !isPartiallyValid(text) -> Resource2.Failure(
                false, UiText.StringResource(R.string.H)
            )

            !userInitiated -> Resource2.Success(Unit)
            // Empty user-initiated input also reaches this check, so it passes only if isValid
            // accepts an empty string.
            !isValid(textWithoutSpaces) -> Resource2.Failure(
                true, UiText.StringResource(R.string.H)
            )

            else -> Resource2.Success(Unit)
        }
    }
}
