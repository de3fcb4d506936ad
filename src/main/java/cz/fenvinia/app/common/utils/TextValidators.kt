/*
 * Validation helpers for address, email, name, phone, ZIP and identifier input. Most take the raw
 * text plus a Material TextInputLayout, compute a Boolean result, and as a side effect set or
 * clear the layout's error message. The userInitiated flag decides whether empty or merely
 * incomplete input is reported, so calls made while typing show fewer errors than a user-initiated
 * check. Pure checks such as validateAddress, isZipCodeValid and the format functions return a
 * result without touching any view. Several one-line wrappers forward to validateEmail and
 * validateName, so those entry points share one set of rules.
 */
package cz.fenvinia.app.common.utils

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.hasInvalidCharacters
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.normalizeName
import cz.fenvinia.core_ui.extension.isPhoneValid
import cz.fenvinia.core_ui.extension.isPhoneNumberTooLong
import cz.fenvinia.core_ui.extension.matchesAnyPattern
import cz.fenvinia.core_ui.extension.matchesDefaultPattern
import cz.fenvinia.core_ui.extension.stripBeforePlus
import cz.fenvinia.core_ui.util.ValidatorConstants
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import timber.log.Timber

/**
 * Adds one entry per flagged field, in street, city, zip order, and adds only VALID when nothing
 * is flagged. For example, street and zip set to true give [STREET_ERROR, ZIP_ERROR], so callers
 * never receive an empty list.
 */
fun validateAddress(streetError: Boolean, cityError: Boolean, zipError: Boolean): List<AddressValidationResult> {
    val validationResults = mutableListOf<AddressValidationResult>()

    if (streetError) {
        validationResults.add(AddressValidationResult.STREET_ERROR)
    }
    Timber.d("streetError: $streetError")

    if (cityError) {
        validationResults.add(AddressValidationResult.CITY_ERROR)
    }
    Timber.d("cityError: $cityError")

    if (zipError) {
        validationResults.add(AddressValidationResult.ZIP_ERROR)
    }
    Timber.d("zipError: $zipError")

    // resultError is true when no field was flagged.
    val resultError = validationResults.isEmpty()
    if (resultError) {
        validationResults.add(AddressValidationResult.VALID)
    }
    Timber.d("resultError: $resultError")

    return validationResults
}

fun isCityFilled(
    city: String
) = city.isNotEmpty()

fun isStreetFilled(
    street: String
) = street.isNotEmpty()

// the country is not required data so if not filled, validate the zip with all existing countries
fun isZipCodeValid(
    zipCode: String,
    zipCountry: CountryEnum?
): Boolean {
    Timber.d("zipCode: $zipCode")
    Timber.d("zipCountry: $zipCountry")
    // All whitespace is removed, not only at the ends, so "110 00" is checked as "11000".
    val filteredZipCode = zipCode.trim().filterNot { it.isWhitespace() }
    Timber.d("filteredZipCode: $filteredZipCode")
    // With no country given, the code passes if any CountryEnum entry accepts the code.
    val isZipValid = if (zipCountry == null) {
        CountryEnum.values().any { country ->
            country.isZipCodeValid(filteredZipCode)
        }
    } else {
        zipCountry.isZipCodeValid(filteredZipCode)
    }
    Timber.d("isZipValid: $isZipValid")
    return isZipValid
}

fun validateEmail(email: String, textLayout: TextInputLayout, userInitiated: Boolean = false): Boolean {
    // Only matchesDefaultPattern decides the return value; the when below only drives what the
    // layout shows.
    val trimmedEmail = email.trim().toString()
    val isValid = trimmedEmail.matchesDefaultPattern()
    val context = textLayout.context

    when {
        trimmedEmail.isBlank() && userInitiated -> {
            textLayout.error = context.getString(R.string.email_empty_error)
            textLayout.isErrorEnabled = true
        }
        // This branch fires even when the check is not user-initiated, so text matching none of
        // the accepted patterns is flagged at once. Text that matches some pattern but not the
        // default one is flagged only on user-initiated checks.
        trimmedEmail.isNotBlank() && !trimmedEmail.matchesAnyPattern() -> {
            textLayout.error = context.getString(R.string.app_invalid_email)
            textLayout.isErrorEnabled = true
        }
        trimmedEmail.isNotBlank() && !trimmedEmail.matchesDefaultPattern() && userInitiated -> {
            textLayout.error = context.getString(R.string.app_invalid_email)
            textLayout.isErrorEnabled = true
        }
        else -> {
            textLayout.error = null
            textLayout.isErrorEnabled = false
        }
    }
    return isValid
}

/**
 * Blank input that is not user-initiated returns true and clears the error. If emptyString is
 * null, blank user-initiated input still returns false, but the layout's existing error is left
 * unchanged.
 */
fun validateNotEmpty(userInput: String, layout: TextInputLayout, emptyString: Int?, userInitiated: Boolean): Boolean {
    when {
        userInput.isBlank() && userInitiated -> {
            val error = emptyString?.let { layout.context.getString(it) }
            error?.let {
                layout.error = it
                layout.isErrorEnabled = true
            }
            return false
        }

        else -> {
            layout.error = null
            layout.isErrorEnabled = false
        }
    }
    return true
}

fun validateName(name: String, nameLayout: TextInputLayout, userInitiated: Boolean = false): Boolean {
    val trimmedName = name.normalizeName()
    // Invalid characters are flagged on every call, while a blank name is flagged only on
    // user-initiated checks, yet both make the result false.
    val isValid = trimmedName.isNotBlank() && !trimmedName.hasInvalidCharacters()
    when {
        trimmedName.isBlank() && userInitiated -> {
            nameLayout.error = nameLayout.context.getString(R.string.app_greeting_error)
            nameLayout.isErrorEnabled = true
        }
        trimmedName.hasInvalidCharacters() -> {
            nameLayout.error = nameLayout.context.getString(R.string.app_greeting_error)
            nameLayout.isErrorEnabled = true
        }
        else -> {
            nameLayout.error = null
            nameLayout.isErrorEnabled = false
        }
    }
    return isValid
}

fun validatePhone(
    phone: String,
    phoneLayout: TextInputLayout,
    phoneInput: TextInputEditText,
    phoneUtil: PhoneNumberUtil,
    defaultPhonePrefix: String = "",
    userInitiated: Boolean = false
): Boolean {
    // The returned value comes from phoneUtil.isPhoneValid alone, whichever branch below sets the
    // message.
    val trimmedPhone = phone.trim().filterNot { it.isWhitespace() }
    val isPhoneValid = trimmedPhone.isNotBlank() && phoneUtil.isPhoneValid(trimmedPhone)
    val context = phoneLayout.context
    when {
        // an empty input or only the prefix counts as missing number
        (trimmedPhone.isBlank() || trimmedPhone == defaultPhonePrefix) && userInitiated -> {
            phoneLayout.error = context.getString(R.string.app_phone_number_error)
            phoneLayout.isErrorEnabled = true
        }
        trimmedPhone.isBlank() -> {
            phoneLayout.error = null
            phoneLayout.isErrorEnabled = false
        }
        // Input without a leading plus gets an error, so numbers must be entered in international
        // form.
        !trimmedPhone.startsWith("+") -> {
            phoneLayout.error = context.getString(R.string.app_phone_digits_only)
            phoneLayout.isErrorEnabled = true
        }
        // Several plus signs make this branch rewrite the field text through stripBeforePlus
        // instead of showing an error. The layout's current error state is left as it was.
        trimmedPhone.count { it == '+' } > 1 ->
            phoneInput.setText(trimmedPhone.stripBeforePlus())
        // toLongOrNull accepts one leading plus, so "+420123456789" passes, while letters or other
        // symbols fail. Digit runs beyond the Long range also fail here, before the too-long check
        // is reached.
        trimmedPhone.toLongOrNull() == null -> {
            phoneLayout.error = context.getString(R.string.app_invalid_phone_error)
            phoneLayout.isErrorEnabled = true
        }
        phoneUtil.isPhoneNumberTooLong(trimmedPhone) -> {
            phoneLayout.error = context.getString(R.string.app_too_long_phone_error)
            phoneLayout.isErrorEnabled = true
        }
        // Numbers that are well formed but rejected by the library are flagged only on
        // user-initiated checks.
        !isPhoneValid && userInitiated -> {
            phoneLayout.error = context.getString(R.string.app_invalid_phone_error)
            phoneLayout.isErrorEnabled = true
        }
        else -> {
            phoneLayout.error = null
            phoneLayout.isErrorEnabled = false
        }
    }
    return isPhoneValid
}

fun validateEmailFormat(userInput: String): UiText? {
    // Returns a string resource when the input does not fully match namePattern, and null when it
    // does. Callers treat null as no error.
    val isNameValid = ValidatorConstants.namePattern.matcher(userInput).matches()
    if (!isNameValid) return UiText.StringResource(R.string.fragment_penalty_email_detail)
    return null
}

fun validateIdentifierFormat(userInput: String): UiText? {
    val isValid =
        ValidatorConstants.identifierPattern.matcher(userInput.filterNot { it.isWhitespace() }).matches()
    if (!isValid) return UiText.StringResource(R.string.app_invalid_number)
    return null
}

// the names the legacy user screens validate under
fun validateText(email: String, textLayout: TextInputLayout, userInitiated: Boolean = false) = validateEmail(email, textLayout, userInitiated)

/**
 * A null email is validated as empty, so a user-initiated check shows the empty-email message.
 */
fun validateEmailField(email: String?, textLayout: TextInputLayout, userInitiated: Boolean = false) = validateEmail(email ?: "", textLayout, userInitiated)

fun validateEmailLive(email: String, textLayout: TextInputLayout) = validateEmail(email, textLayout)

fun validateNameLive(name: String, nameLayout: TextInputLayout) = validateName(name, nameLayout)

/**
 * The String and String? overloads share one JVM signature, so this overload needs its own JVM
 * name.
 */
@JvmName("validateNameOrNull")
fun validateName(name: String?, nameLayout: TextInputLayout, userInitiated: Boolean = false) = validateName(name ?: "", nameLayout, userInitiated)

/** A ZIP code any country accepts; blank passes when the field is optional. The layout shows the error. */
fun validateZip(zip: String?, zipLayout: TextInputLayout, userInitiated: Boolean, isOptional: Boolean): Boolean {
    // A blank or null ZIP is valid only when the field is optional. Any other value must pass for
    // at least one country, since no country is passed.
    val isValid = if (zip.isNullOrBlank()) isOptional else isZipCodeValid(zip, null)
    zipLayout.error = if (!isValid && userInitiated) zipLayout.context.getString(R.string.legacy_invalid_zip) else null
    // The error flag follows whether a message was set, so a passing check or one that is not
    // user-initiated clears it.
    zipLayout.isErrorEnabled = zipLayout.error != null
    return isValid
}
