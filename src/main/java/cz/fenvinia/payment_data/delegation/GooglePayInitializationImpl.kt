/*
 * Uses the PayU Google Pay module to check whether Google Pay can be used, and reports the answer
 * to a callback as a Resource2. One GooglePayService is created on the first initGooglePay call
 * and reused until releaseGooglePay clears it. The next call after that builds a new service from
 * the activity it is given.
 */
package cz.fenvinia.payment_data.delegation

import android.app.Activity

import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationListener
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationStatus
import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.payment_domain.delegation.GooglePayInitialization

import timber.log.Timber

class GooglePayInitializationImpl : GooglePayInitialization {

    private var service: GooglePayService? = null

    override fun releaseGooglePay() {
        service = null
    }

    override fun initGooglePay(activity: Activity, isReadyToUse: (Resource2<Boolean, Exception>) -> Unit) {

        // Later calls keep the first service even when they pass a different activity.
        if (service == null) {
            service = GooglePayService(activity)
        }

        service?.isReadyToPay(object : GooglePayVerificationListener {
            override fun onException(exception: Exception) {
                Timber.Forest.e("Google pay initialization exception: ${exception.localizedMessage} ")
                isReadyToUse.invoke(Resource2.Failure(exception, UiText.DynamicString("")))
            }

            override fun onVerificationCompleted(verificationStatus: GooglePayVerificationStatus) {
                // Any status other than SUCCESS is reported as Success(false), not as a Failure,
                // so callers must check the value as well as the result type.
                val gPayReady = verificationStatus == GooglePayVerificationStatus.SUCCESS
                isReadyToUse.invoke(Resource2.Success(gPayReady))
            }
        }) ?: run {
            isReadyToUse.invoke(Resource2.Failure(IllegalStateException("Google Pay Service not initialized"), UiText.DynamicString("")))
        }
    }
}
