package cz.fenvinia.app.common.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import cz.fenvinia.app.R
import cz.fenvinia.app.common.view.CustomColorTypefaceSpan
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.util.regex.Pattern

/**
 * A blank string gives an empty result. Digits get body_text_normal, and '0' also gets the
 * tiemposText typeface. Every other char is black.
 */
fun String.colorDigits(context: Context): Spanned {
    if (isBlank()) {
        return SpannableString("")
    } else {
        val spannableString = SpannableString(this)
        val typeface = Typeface.createFromAsset(context.assets, context.getString(R.string.font_tiemposText_regular))
        val normalColor = ContextCompat.getColor(context, R.color.black)
        val convertedColor = ContextCompat.getColor(context, R.color.body_text_normal)

        var index = 0
        // Each span covers one UTF-16 char, so index must advance once per char.
        for (ch in this.toCharArray()) {
            when {
                Character.isDigit(ch) -> {
                    if (ch == '0') {
                        spannableString.setSpan(
                            CustomColorTypefaceSpan(
                                typeface,
                                convertedColor
                            ), index, index + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    } else {
                        spannableString.setSpan(
                            ForegroundColorSpan(convertedColor),
                            index,
                            index + 1,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }

                }
                else -> spannableString.setSpan(ForegroundColorSpan(normalColor), index, index + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            index++
        }
        return spannableString
    }
}

/**
 * Returns true if the string contains invalid characters. Use for validating text inputs which should not contain escape sequences and other possibly harmful characters.
 * @return Boolean value indicating whether the string contains characters other than "boring" ones
 */
fun String.hasInvalidCharacters()
        = Pattern.compile("[^\\w ,.'\\-()&]+")
    .matcher(this)
    .find()

/**
 * The whole string must match, not merely contain a URL.
 */
fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/** A valid URL with an http or https scheme, which a browser can open. */
fun String.isWebUrl(): Boolean = URLUtil.isNetworkUrl(this) && isValidUrl()

/**
 * @return Double value holding rounded number from the given String number, or null, if the string cannot be parsed to a number
 */
fun String.parseRoundedDouble() : Double? {
    // Uses the default locale's decimal separator, so "3,14" parses in a comma locale. Grouping
    // separators are not removed, so "1 234,5" gives null.
    val separator: String = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
    val rawNumber = this.trim().replace(separator, ".").toDoubleOrNull()

    // round the number to 2 decimal places
    val roundedNumber = rawNumber?.toBigDecimal()?.setScale(2, RoundingMode.HALF_UP)?.toDouble()
    Timber.d("roundedNumber: $roundedNumber")
    return roundedNumber
}

/**
 * @param currency the currency to be made bold
 * @return string where all decimal numbers, followed by the specified currency, are bolded
 */
fun String.boldCurrencyAmounts(currency: String): SpannableString {

    // Matches an amount, whitespace, then currency, or currency directly followed by an amount.
    // With "Kč", "Total 12,50 Kč" bolds "12,50 Kč".
    val quotedCurrency = Pattern.quote(currency)
    val pattern = Pattern.compile("([-]?[0-9]*\\.?,?[0-9]+\\s" + quotedCurrency + "|" + quotedCurrency + "[-]?[0-9]*\\.?,?[0-9]+)")

    val matcher = pattern.matcher(this)

    val spannableString = SpannableString(this)
    // Find and bold all currency amounts
    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Text inserted at the start of a match is bolded; text inserted at the end is not.
        spannableString.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}
