// Stand-in for PayU's Google Pay module listener (not served on Maven Central): the callback that
// GooglePayService.isReadyToPay answers through.
package com.payu.android.front.sdk.payment_library_google_pay_module.listener

interface GooglePayVerificationListener {
    fun onVerificationCompleted(verificationStatus: GooglePayVerificationStatus)
    fun onException(exception: Exception)
}
