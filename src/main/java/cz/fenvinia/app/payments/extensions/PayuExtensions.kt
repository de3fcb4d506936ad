/*
 * Converts a currency code string into the Currency enum used by PayU's Google Pay module.
 */
package cz.fenvinia.app.payments.extensions

import com.payu.android.front.sdk.payment_library_google_pay_module.model.Currency

fun String.toPayuCurrency(): Currency {
    // Matching is case-insensitive through uppercase(), and any code not listed falls back to EUR;
    // for example "usd" yields USD while "JPY" yields EUR.
    return when (this.uppercase()) {
        "ALL" -> Currency.ALL
        "BAM" -> Currency.BAM
        "BGN" -> Currency.BGN
        "BYN" -> Currency.BYN
        "CHE" -> Currency.CHE
        "CHF" -> Currency.CHF
        "CHW" -> Currency.CHW
        "CZK" -> Currency.CZK
        "DKK" -> Currency.DKK
        "EUR" -> Currency.EUR
        "GBP" -> Currency.GBP
        "HRK" -> Currency.HRK
        "HUF" -> Currency.HUF
        "ISK" -> Currency.ISK
        "MDL" -> Currency.MDL
        "MKD" -> Currency.MKD
        "NOK" -> Currency.NOK
        "PLN" -> Currency.PLN
        "RON" -> Currency.RON
        "RSD" -> Currency.RSD
        "RUB" -> Currency.RUB
        "SEK" -> Currency.SEK
        "UAH" -> Currency.UAH
        "USD" -> Currency.USD
        else -> Currency.EUR
    }
}
