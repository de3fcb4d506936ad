/*
 * Sets a composable held in a singleton object as the content of the inherited compose view, after
 * the base class has handled onViewCreated.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileAddBankAccountFragment : Hilt_ProfileAddBankAccountFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent(ComposableSingletonsProfileAddBankAccountFragment.composableContent)
    }
}
