/*
 * Each entry describes one supported country: its bank account and postal code patterns, price
 * rounding settings, currency, resource ids, phone prefix and language. Instance methods turn
 * these settings into formatted prices and validity checks, and IBAN countries must also pass a
 * mod-97 checksum after the pattern match. The companion finds an entry from the system locale, a
 * country code, a phone prefix or a position. Most lookups fall back to CZECHIA, but fromIndex
 * throws on a bad position and fromIsoCodeOrNull returns null.
 */
package cz.fenvinia.core.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import cz.fenvinia.core.R
import cz.fenvinia.core.model.CountryModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import timber.log.Timber

enum class CountryEnum(
    private val bankAccountNumberRegex: String,
    @StringRes val bankAccountTypeResId: Int,
    val legacyCountryCode: String,
    val countryCode: String,
    @StringRes val countryNameResId: Int,
    val currency: String,
    val currencyInternational: String,
    @DrawableRes val flagResId: Int,
    private val isIBAN: Boolean,
    private val isSenderAddressRequired: Boolean,
    val phonePrefix: String,
    private val zipCodeRegex: String,
    @IntRange(from = 0, to = 2) val roundingDecimalNumbers: Int,
    private val roundingScale: Int,
    val roundingDivider: Float,
    private val deliveryRoundingFormat: String,
    val languageEnum: LanguageEnum,
    val phoneNumberLength: Int,
) {
    CZECHIA(
        bankAccountNumberRegex = "([0-9]+-)*[0-9]+/[0-9]{4}",
        bankAccountTypeResId = R.string.bank_account_type_czechia,
        legacyCountryCode = "cz",
        countryCode = "CZ",
        countryNameResId = R.string.country_czechia,
        phonePrefix = "+420",
        zipCodeRegex = "([0-9]{5}|[0-9]{3}[ ][0-9]{2})",
        roundingScale = 2,
        roundingDecimalNumbers = 0,
        roundingDivider = 0f,
        currency = "Kč",
        currencyInternational = "CZK",
        flagResId = R.drawable.flag_czechia,
        deliveryRoundingFormat = "%.2f",
        isIBAN = false,
        isSenderAddressRequired = false,
        languageEnum = LanguageEnum.CZECH,
        phoneNumberLength = 14,
    ),
    SLOVAKIA(
        bankAccountNumberRegex = "[A-Z0-9]{24}",
        bankAccountTypeResId = R.string.bank_account_type_slovakia,
        legacyCountryCode = "sk",
        countryCode = "SK",
        countryNameResId = R.string.country_slovakia,
        phonePrefix = "+421",
        zipCodeRegex = "([0-9]{5}|[0-9]{3}[ ][0-9]{2})",
        roundingScale = 2,
        roundingDecimalNumbers = 2,
        roundingDivider = 0f,
        currency = "€",
        currencyInternational = "EUR",
        flagResId = R.drawable.flag_slovakia,
        deliveryRoundingFormat = "%s",
        isIBAN = true,
        isSenderAddressRequired = false,
        languageEnum = LanguageEnum.SLOVAK,
        phoneNumberLength = 14,
    ),
    HUNGARY(
        bankAccountNumberRegex = "[A-Z0-9]{28}",
        bankAccountTypeResId = R.string.bank_account_type_hungary,
        legacyCountryCode = "hu",
        countryCode = "HU",
        countryNameResId = R.string.country_hungary,
        phonePrefix = "+36",
        zipCodeRegex = "[0-9]{4}",
        roundingScale = 0,
        roundingDecimalNumbers = 0,
        roundingDivider = 5f,
        currency = "Ft",
        currencyInternational = "HUF",
        flagResId = R.drawable.flag_hungary,
        deliveryRoundingFormat = "%.0f",
        isIBAN = true,
        isSenderAddressRequired = true,
        languageEnum = LanguageEnum.HUNGARIAN,
        phoneNumberLength = 13,
    ),
    ROMANIA(
        bankAccountNumberRegex = "[A-Z0-9]{24}",
        bankAccountTypeResId = R.string.bank_account_type_romania,
        legacyCountryCode = "ro",
        countryCode = "RO",
        countryNameResId = R.string.country_romania,
        phonePrefix = "+40",
        zipCodeRegex = "[0-9]{6}",
        roundingScale = 2,
        roundingDecimalNumbers = 2,
        roundingDivider = 0f,
        currency = "Lei",
        currencyInternational = "RON",
        flagResId = R.drawable.flag_romania,
        deliveryRoundingFormat = "%s",
        isIBAN = true,
        isSenderAddressRequired = true,
        languageEnum = LanguageEnum.ROMANIAN,
        phoneNumberLength = 13,
    ),
    ;

    /**
     * This is the declaration order (CZECHIA 0 to ROMANIA 3), so fromIndex, indexOfCountryCode and
     * the order of getCountryModels all depend on the entries keeping this order.
     */
    val index: Int
        get() = ordinal

    fun formatPrice(price: Double): String {
        // Rounding starts from the double's decimal string, half up, so 2.675 becomes 2.68. This
        // first step keeps roundingScale places, and the format below then keeps
        // roundingDecimalNumbers places.
        val countryShopPriceRounded =
            BigDecimal(price.toString()).setScale(roundingScale, RoundingMode.HALF_UP)

        // Example: for CZECHIA, 12.345 rounds to 12.35 and prints with %.0f as 12, while for
        // SLOVAKIA it prints with %.2f as 12.35. String.format uses the default locale, so the
        // decimal separator can be a comma.
        val priceText = String.format(
            "%." + roundingDecimalNumbers.toString() + "f",
            if (roundingScale == 0) {
                // Only HUNGARY has scale 0, so only its amounts go through roundToMultiple, with a
                // divider of 5.
                countryShopPriceRounded.toDouble().roundToMultiple(roundingDivider)
            } else {
                countryShopPriceRounded
            },
        )
        Timber.d("priceText: $priceText")
        return priceText
    }

    fun isAccountNumberValid(accountNumber: String): Boolean {
        // All whitespace is removed first, so an IBAN typed in blocks of four still matches the
        // patterns, which have no spaces. Letters must be uppercase to match.
        val cleanAccountNumber = accountNumber.filter { !it.isWhitespace() }
        if (cleanAccountNumber.isBlank()) {
            return false
        }
        val regexMatch = cleanAccountNumber.matches(Regex(bankAccountNumberRegex))
        Timber.d("regexMatch: $regexMatch for account: $accountNumber")
        // CZECHIA's pattern, for example 19-2000145399/0800, checks the format only, while IBAN
        // countries also need the checksum.
        return if (isIBAN) {
            checkIban(regexMatch, cleanAccountNumber)
        } else {
            regexMatch
        }
    }

    private fun checkIban(isValidFormat: Boolean, account: String): Boolean {
        if (!isValidFormat) {
            return false
        }
        // The first four characters, the country letters and check digits, move to the end before
        // the remainder is taken.
        val newAccount = account.substring(4) + account.substring(0, 4)
        val magicString = newAccount.toCharArray().map {
            it.code
        }
        // each character is read as a base-36 digit and folded into a mod-97 remainder
        val magicResult = magicString.fold(0) { acc, i ->
            val digit = i.toChar().toString().toInt(36)
            // A letter stands for a two-digit number (A is 10, Z is 35), so the remainder is
            // shifted by 100 instead of 10. The remainder stays below 97, so the Int cannot
            // overflow. Example: for 1 then B, the remainder goes 1, then (100 * 1 + 11) % 97 =
            // 14.
            var shift = 10
            if (digit >= 10) {
                shift = 100
            }
            (shift * acc + digit) % 97
        }
        // A remainder of 1 is the valid result of the ISO 7064 mod 97-10 check that IBAN uses.
        val result = magicResult == 1
        Timber.d("magicResult: $result for account: $account")
        return result
    }

    /**
     * The whole string must match, so for CZECHIA both 12000 and 120 00 pass, while 1200 or a
     * trailing space fails.
     */
    fun isZipCodeValid(zipCode: String) = zipCode.matches(Regex(zipCodeRegex))

    fun isPostalCodeValid(postalCode: String) = isZipCodeValid(postalCode)

    /**
     * True while what is typed can still grow into a valid code.
     */
    fun isPostalCodePartiallyValid(postalCode: String): Boolean =
        Regex(zipCodeRegex).toPattern().matcher(postalCode).let { it.matches() || it.hitEnd() }

    val bankAccountPattern: String get() = bankAccountNumberRegex

    val regionCode: String get() = countryCode

    /**
     * These aliases return the same ids as countryNameResId and flagResId.
     */
    val nameResId: Int get() = countryNameResId
    val nameRes: Int get() = countryNameResId
    val flagRes: Int get() = flagResId
    val prefixIcon: Int get() = flagResId

    /**
     * The name and flag are resolved through the given Context, so the model follows that
     * context's language and theme. The drawable may be null.
     */
    private fun buildCountryModel(context: Context): CountryModel {
        val countryModelName = context.getString(countryNameResId)
        val countryModelFlag = ContextCompat.getDrawable(context, flagResId)
        return CountryModel(countryModelName, countryModelFlag)
    }

    companion object {
        fun fromLocale(): CountryEnum {
            // The system configuration is read, not the app's own. The first locale that has a
            // country wins, so en then hu_HU gives HUNGARY. If no locale has a country, the first
            // locale's blank country gives CZECHIA.
            val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val locales: LocaleList = Resources.getSystem().configuration.locales
                var actualLocale = locales.get(0)
                for (i in 0 until locales.size()) {
                    val candidateLocale = locales.get(i)
                    if (!candidateLocale.country.isBlank()) {
                        actualLocale = candidateLocale
                        break
                    }
                }
                actualLocale
            } else {
                Locale.getDefault()
            }
            return findByCountryCode(locale.country)
        }

        fun findByCountryCode(countryCode: String): CountryEnum {
            if (countryCode.isBlank()) {
                return CZECHIA // fallback when country code not provided
            } else {
                return CountryEnum.getAllCountries().firstOrNull {
                    // The code must equal either the lowercase legacy code or the uppercase code
                    // exactly, so sk and SK both give SLOVAKIA, but Sk falls back to CZECHIA.
                    it.legacyCountryCode == countryCode || it.countryCode == countryCode
                } ?: CZECHIA // fallback when conversion didn't work
            }
        }

        fun findByPhonePrefix(phonePrefix: String): CountryEnum {
            // This needs an exact prefix such as +36, so a full phone number gives CZECHIA. Each
            // entry has its own prefix, so at most one entry can match.
            return CountryEnum.getAllCountries().lastOrNull { it.phonePrefix == phonePrefix } ?: CZECHIA
        }

        /** The country whose prefix starts the full number ("+36..." gives HUNGARY); else CZECHIA. */
        fun parsePhoneCountryCode(phoneNumber: String): CountryEnum =
            getAllCountries().firstOrNull { phoneNumber.startsWith(it.phonePrefix) } ?: CZECHIA

        /**
         * A position outside 0 to 3 throws here instead of falling back.
         */
        fun fromIndex(index: Int): CountryEnum = getAllCountries()[index]

        fun getAllCountries() = CountryEnum.values()

        fun getSupportedCountries(): List<CountryEnum> = entries

        fun indexOfCountryCode(countryCode: String) : Int {
            // Only the uppercase code is compared, so cz is not found and the CZECHIA position, 0,
            // is returned.
            val index = CountryEnum.getAllCountries().indexOfFirst { it.countryCode == countryCode }
            return if (index >= 0) {
                index
            } else {
                // fallback when conversion didn't work
                CZECHIA.index
            }
        }

        /**
         * The input is uppercased, so ro gives ROMANIA, and an unknown code gives null.
         */
        fun fromIsoCodeOrNull(isoCode: String): CountryEnum? =
            getAllCountries().firstOrNull { it.countryCode == isoCode.uppercase() }

        // the legacy user screens' names of the lookups above
        fun fromCountryCode(countryCode: String) = findByCountryCode(countryCode)
        fun fromPhonePrefix(phonePrefix: String) = findByPhonePrefix(phonePrefix)
        fun fromPosition(position: Int) = fromIndex(position)
        fun indexOf(countryCode: String) = indexOfCountryCode(countryCode)
        fun countryModels(context: Context) = getCountryModels(context)
        fun listCountryModels(context: Context) = getCountryModels(context)

        /**
         * There is one model per entry in declaration order, so a list position matches index and
         * fromIndex.
         */
        fun getCountryModels(context: Context): List<CountryModel> {
            return CountryEnum.getAllCountries().map {
                it.buildCountryModel(context)
            }
        }
    }
}
