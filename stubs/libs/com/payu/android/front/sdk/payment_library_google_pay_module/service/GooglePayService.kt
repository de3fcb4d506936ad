// Stand-in for PayU's Google Pay service (billing, not served on Maven Central): there is no Google Pay
// wallet here, so it answers every readiness check as for a user who cannot pay with Google Pay.
package com.payu.android.front.sdk.payment_library_google_pay_module.service

import android.app.Activity
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationListener
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationStatus

class GooglePayService(private val activity: Activity) {
    fun isReadyToPay(listener: GooglePayVerificationListener, existingPaymentMethodRequired: Boolean = false) {
        listener.onVerificationCompleted(GooglePayVerificationStatus.NOT_READY_TO_PAY)
    }
}
