// Stand-in for PayU's Google Pay module currency codes (not served on Maven Central).
package com.payu.android.front.sdk.payment_library_google_pay_module.model

enum class Currency { ALL, BAM, BGN, BYN, CHE, CHF, CHW, CZK, DKK, EUR, GBP, HRK, HUF, ISK, MDL, MKD, NOK, PLN, RON, RSD, RUB, SEK, UAH, USD }
