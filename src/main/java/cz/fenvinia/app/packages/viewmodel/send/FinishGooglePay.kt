/*
 * Opens the PayU web view for the given payment model under the localized payment-confirmation
 * title, passing null as its last argument.
 */
package cz.fenvinia.app.packages.viewmodel.send

import androidx.fragment.app.FragmentActivity
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.user.payu.PaymentModel

fun finishGooglePay(activity: FragmentActivity, paymentModel: PaymentModel) {
    val title = activity.getString(R.string.payment_confirmation)
    NavigationHelper.openPayUWebView(activity, paymentModel, title, null)
}
