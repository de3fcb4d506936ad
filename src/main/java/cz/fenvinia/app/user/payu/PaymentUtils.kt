/*
 * Google Pay readiness check through the PayU service, plus a request code constant.
 */
package cz.fenvinia.app.user.payu

import android.app.Activity

import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationListener
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationStatus
import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService

val REQUEST_CODE_GOOGLE_PAY_PAYMENT = 1236

fun isGooglePayAvailable(activity: Activity): Boolean {

    // Holds either the verification status or the exception, whichever the listener delivers.
    var result: Any? = null

    GooglePayService(activity)
        .isReadyToPay(object : GooglePayVerificationListener {
            override fun onVerificationCompleted(status: GooglePayVerificationStatus) {
                result = status
            }

            override fun onException(exception: Exception) {
                result = exception
            }
        })

    // True only if the listener has stored SUCCESS by the time isReadyToPay returns; an exception
    // or no callback yet gives false.
    return result == GooglePayVerificationStatus.SUCCESS
}
