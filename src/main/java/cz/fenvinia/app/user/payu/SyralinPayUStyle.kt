/*
 * Gives the PayU SDK the app's own style resource by overriding payuStyle from the default style
 * configuration.
 */
package cz.fenvinia.app.user.payu

import com.payu.android.front.sdk.payment_library_core_android.configuration.DefaultStyleConfiguration

import cz.fenvinia.app.R

class SyralinPayUStyle : DefaultStyleConfiguration() {
    override fun payuStyle(): Int = R.style.ZpointsPay_PayUStyle
}
