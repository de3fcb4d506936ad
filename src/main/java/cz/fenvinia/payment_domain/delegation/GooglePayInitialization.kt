package cz.fenvinia.payment_domain.delegation

import android.app.Activity
import cz.fenvinia.core.model.Resource2

/**
 * Google Pay readiness for a screen that delegates to it: the check's answer comes back through isReadyToUse.
 */
interface GooglePayInitialization {
    fun initGooglePay(activity: Activity, isReadyToUse: (Resource2<Boolean, Exception>) -> Unit)

    fun releaseGooglePay()
}
