// Stand-in for PayU's Google Pay cart (not served on Maven Central): the price and currency of one payment.
package com.payu.android.front.sdk.payment_library_google_pay_module.builder

import com.payu.android.front.sdk.payment_library_google_pay_module.model.Currency

class Cart private constructor(val totalPrice: Int, val currency: Currency) {
    class Builder {
        private var totalPrice = 0
        private var currency = Currency.CZK
        fun withTotalPrice(totalPrice: Int) = apply { this.totalPrice = totalPrice }
        fun withCurrency(currency: Currency) = apply { this.currency = currency }
        fun build() = Cart(totalPrice, currency)
    }
}
