/*
 * Links the COD payment-method screen to a CodPaymentMethodsViewModel taken from the host activity
 * and exposes it by overriding viewModel, so inherited code works on that shared instance.
 */
package cz.fenvinia.app.user.view.fragment

import androidx.fragment.app.activityViewModels
import cz.fenvinia.app.user.payu.CodPaymentMethodsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CodPaymentMethodNewFragment : Hilt_CodPaymentMethodNewFragment() {

    companion object {
        private val TAG = CodPaymentMethodNewFragment::class.java.name
    }

    private val viewModelDelegate: CodPaymentMethodsViewModel by activityViewModels()

    override val viewModel: CodPaymentMethodsViewModel
        get() = viewModelDelegate
}
