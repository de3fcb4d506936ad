/*
 * Links the payment-method screen to a PaymentMethodsViewModel taken from the host activity and
 * overrides viewModel, so inherited code uses that shared instance.
 */
package cz.fenvinia.app.user.view.fragment

import androidx.fragment.app.activityViewModels
import cz.fenvinia.app.user.payu.PaymentMethodsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodNewFragment : Hilt_PaymentMethodNewFragment() {

    companion object {
        private val TAG = PaymentMethodNewFragment::class.java.name
    }

    private val viewModelDelegate: PaymentMethodsViewModel by activityViewModels()

    override val viewModel: PaymentMethodsViewModel
        get() = viewModelDelegate
}
