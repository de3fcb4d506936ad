/*
 * Extension functions on PhoneNumberUtil that parse, normalize, format and validate phone numbers.
 * Most of them wrap parse calls so that a parse failure becomes a fallback value (the input, false
 * or null) instead of an exception. Length checks compare a number's national part with the
 * region's example mobile number. That example comes from getNationalNumberLength or
 * getExampleNumberForType. Where no region can be taken from the input, formatInternational and
 * getNationalNumberLength fall back to "CZ".
 */
package cz.fenvinia.core_ui.extension

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import timber.log.Timber

/**
 * Measures the digits of the region's example mobile number, not the digits of the given number.
 * The region is found from the number's calling code, and the Czech example is used when the
 * library has none for that region. For example, country code 420 maps to region "CZ", so the
 * result is the digit count of the Czech example mobile number.
 */
fun PhoneNumberUtil.getNationalNumberLength(number: Phonenumber.PhoneNumber): Int {
    val countryCode = number.countryCode
    val regionCode = this.getRegionCodeForCountryCode(countryCode)
    val phoneMetadata = this.getExampleNumberForType(regionCode, PhoneNumberUtil.PhoneNumberType.MOBILE)
        ?: this.getExampleNumberForType("CZ", PhoneNumberUtil.PhoneNumberType.MOBILE)

    return phoneMetadata.nationalNumber.toString().length
}

/**
 * Rewrites a leading "00" international prefix as "+" so the parse reads the calling code; for
 * example, "00420…" becomes "+420…" before formatting. Any other input goes to formatInternational
 * as is, with "CZ" as its default region.
 */
fun PhoneNumberUtil.normalizePhone(phone: String): String {
    val formattedPhone = if (phone.startsWith("00")) {
        phone.replaceFirst("00", "+")
    }
    else {
        phone
    }
    return formatInternational(formattedPhone)
}

/** A number with its "+" prefix, formatted as international. */
fun PhoneNumberUtil.formatPhoneNumber(phoneNumber: String): String = formatPhoneNumber(phoneNumber, "")

/**
 * Any input that already contains "+" is returned unchanged, not reformatted. If parsing fails,
 * the exception is logged and the input comes back as given.
 */
fun PhoneNumberUtil.formatPhoneNumber(
    phoneNumber: String,
    countryCode: String
): String {
    return try {
        // Numbers without "+" are parsed with the given country code and formatted as international.
        val phoneNumberWithCode = if (!phoneNumber.contains("+")) {
            this.format(
                this.parse(phoneNumber, countryCode),
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )
        } else {
            phoneNumber
        }

        phoneNumberWithCode
    } catch (e: NumberParseException) {
        Timber.d(e)
        phoneNumber
    }
}

/**
 * getNumberType yields MOBILE only for numbers it classifies as mobile-only, so numbers of type
 * FIXED_LINE_OR_MOBILE give false here.
 */
fun PhoneNumberUtil.isMobileNumber(numberProto: Phonenumber.PhoneNumber): Boolean {
    return this.getNumberType(numberProto) == PhoneNumberUtil.PhoneNumberType.MOBILE
}

/** Checks if the number, parsed without a region, is not accepted and its national number
 * is longer than the example mobile number of its region. */
fun PhoneNumberUtil.isPhoneNumberTooLong(number: String): Boolean {
    val phoneNumber = number.replace(" ", "")
    return try {
        // With a null region the input must carry a "+" calling code; otherwise parse throws and
        // the catch applies the length fallback.
        val parsedNumber = this.parse(phoneNumber, null)
        val parsedNationalNumber = parsedNumber.nationalNumber.toString()
        val isPossibleNumber = this.isValidNumber(parsedNumber)
        // For example, one extra digit on a valid mobile number fails isValidNumber and exceeds
        // the example length, so the result is true; a short invalid number gives false.
        val isTooLong = parsedNationalNumber.length > getNationalNumberLength(parsedNumber)
        !isPossibleNumber && isTooLong
    } catch (e: NumberParseException) {
        Timber.e("NumberParseException isPhoneNumberTooLong $e")
        // Unparsable numbers fall back to a plain length check
        phoneNumber.length > 12
    }
}

/** The phone number has to start with its country code +xxx, no region is used for parsing */
fun PhoneNumberUtil.isPhoneValid(phone: String): Boolean {
    return try {
        // The "+" check comes first because parsing with a null region cannot resolve a number
        // without a calling code. Blank or unprefixed input is false without parsing.
        if (!phone.isBlank() && phone.startsWith("+")) {
            val parsedNumber = this.parse(phone, null)
            this.isValidNumber(parsedNumber).also {
                Timber.i("isPhoneValid: $it")
            }
        } else {
            false
        }
    } catch (e: NumberParseException) {
        Timber.e("NumberParseException isPhoneValid $e")
        false
    }
}

/**
 * Compares the national significant length of the parsed number with that of the region's example
 * mobile number. With ignoreLastDigit the number must be strictly shorter. For example, if the
 * example has 9 digits, 8 digits pass either way and 9 pass only when ignoreLastDigit is false.
 * Any exception thrown while parsing or measuring gives false.
 */
fun PhoneNumberUtil.isPhoneLengthValid(phoneNumber: String, region: String, ignoreLastDigit: Boolean): Boolean {
    return try {
        val maxLength = this.getNationalSignificantNumber(this.getExampleNumberForType(region, PhoneNumberUtil.PhoneNumberType.MOBILE)).length
        val number = this.getNationalSignificantNumber(this.parse(phoneNumber, region)).length
        if (ignoreLastDigit) {
            number < maxLength
        } else {
            number <= maxLength
        }
    } catch (e: Exception) {
        Timber.e("")
        false
    }
}

/**
 * Parses with "CZ" as the default region, so numbers without "+" are read as Czech. If parsing
 * fails the input is returned unchanged, and null becomes an empty string.
 */
fun PhoneNumberUtil.formatInternational(number: String?): String {
    try {
        return this.format(this.parse(number, "CZ"), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    } catch (e: NumberParseException) {
        e.printStackTrace()
    }
    return number ?: ""
}

/**
 * Returns null instead of throwing when the text cannot be parsed; regionCode may be null only
 * when the number carries a "+" calling code.
 */
fun PhoneNumberUtil.parsePhoneNumber(phoneNumber: String, regionCode: String?): Phonenumber.PhoneNumber? {
    return try {
        this.parse(phoneNumber, regionCode)
    } catch (ignore: NumberParseException) {
        null
    }
}

fun PhoneNumberUtil.isValidMobileNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
    return isMobileNumber(phoneNumber) && this.isValidNumber(phoneNumber)
}

/**
 * Unlike isValidMobileNumber, which accepts any region, this also requires the number to be valid
 * for the given region.
 */
fun PhoneNumberUtil.isValidMobileForRegion(phoneNumber: Phonenumber.PhoneNumber, region: String): Boolean {
    return isMobileNumber(phoneNumber) && this.isValidNumberForRegion(phoneNumber, region)
}
