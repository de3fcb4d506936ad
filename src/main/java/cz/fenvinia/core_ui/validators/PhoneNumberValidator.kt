/*
 * Validates a phone number against four supported country prefixes through libphonenumber
 * extension helpers. validate strips whitespace and resolves the region with findCountryPrefix. It
 * then checks mobile validity either for that region or in general, depending on isRegionCheck. A
 * strict and a relaxed length check then choose among the string D error, a silent failure with an
 * empty message, and the string C error.
 */
package cz.fenvinia.core_ui.validators

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.extension.isPhoneLengthValid
import cz.fenvinia.core_ui.extension.isValidMobileForRegion
import cz.fenvinia.core_ui.extension.isValidMobileNumber
import cz.fenvinia.core_ui.extension.parsePhoneNumber

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import timber.log.Timber

class PhoneNumberValidator(
    private val phoneNumberUtil: PhoneNumberUtil, private val isRegionCheck: Boolean
) : TextFieldValidator {

    // Phone prefix -> region code
    private val countryPrefixes: Map<String, String> = mapOf(
        CountryEnum.CZECHIA.phonePrefix to CountryEnum.CZECHIA.regionCode,
        CountryEnum.SLOVAKIA.phonePrefix to CountryEnum.SLOVAKIA.regionCode,
        CountryEnum.HUNGARY.phonePrefix to CountryEnum.HUNGARY.regionCode,
        CountryEnum.ROMANIA.phonePrefix to CountryEnum.ROMANIA.regionCode
    )

    private fun findCountryPrefix(strippedText: String): Pair<String, Phonenumber.PhoneNumber>? {
        // Prefixes are tried in map insertion order with startsWith, so text without a listed
        // leading prefix returns null. The matched region code then drives parsing, and a failed
        // parse also returns null.
        val countryCode = countryPrefixes.keys.firstOrNull { strippedText.startsWith(it) }
            ?: return null
        val countryPrefix = countryPrefixes[countryCode] ?: return null
        val parsedPhoneNumber =
            phoneNumberUtil.parsePhoneNumber(strippedText, countryPrefix) ?: return null
        return Pair(countryPrefix, parsedPhoneNumber)
    }

    override fun validate(text: String, userInitiated: Boolean): Resource2<Unit, Boolean> {
        val strippedText = text.filterNot(Char::isWhitespace)
        // Five or fewer non-whitespace characters fail with a false flag and an empty message. For
        // example, "+420 1" strips to "+4201", which is five characters.
        if (strippedText.length <= 5) {
            return Resource2.Failure(false, UiText.DynamicString(""))
        }

        val phoneNumberValue = strippedText

        // An unknown prefix or a failed parse fails with string C and a true flag, whatever
        // userInitiated is.
        val (regionCode, parsedPhoneNumber) = findCountryPrefix(strippedText)
            ?: return Resource2.Failure(
                true, UiText.StringResource(R.string.C)
            )

        val isLengthValidOnUserInput = phoneNumberUtil.isPhoneLengthValid(
            phoneNumberValue, regionCode, false
        )
        val isRelaxedPhoneLength = phoneNumberUtil.isPhoneLengthValid(
            phoneNumberValue, regionCode, true
        )

        // isRegionCheck decides whether the parsed number must be a valid mobile number for
        // regionCode or just a valid mobile number.
        val isPhoneNumberValid = if (isRegionCheck) {
            phoneNumberUtil.isValidMobileForRegion(parsedPhoneNumber, regionCode)
        } else {
            phoneNumberUtil.isValidMobileNumber(parsedPhoneNumber)
        }

        // The checks run in order. A valid number succeeds. Failing the non-relaxed length check
        // gives string D. Passing only the relaxed check fails quietly with userInitiated as the
        // flag. Anything else gives string C.
        return when {
            isPhoneNumberValid -> {
                Timber.d("Validation successful for phone number: $parsedPhoneNumber")
                Resource2.Success(Unit)
            }

            !isLengthValidOnUserInput -> {
                Timber.d("Validation failed: phone number is too long")
                Resource2.Failure(true, UiText.StringResource(R.string.D))
            }

            isRelaxedPhoneLength -> {
                Resource2.Failure(userInitiated, UiText.DynamicString(""))
            }

            else -> {
                Timber.d("Validation failed: phone number format is invalid")
                Resource2.Failure(true, UiText.StringResource(R.string.C))
            }
        }
    }
}
