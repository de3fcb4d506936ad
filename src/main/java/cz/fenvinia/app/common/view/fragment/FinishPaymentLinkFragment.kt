/*
 * Shows a loading screen while a payment link is finalised. It then hands the boolean outcome back
 * through the fragment result API and navigates up.
 */
package cz.fenvinia.app.common.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import cz.fenvinia.app.common.view.compose.FinalizePaymentLinkLoadingScreen
import cz.fenvinia.core_ui.base.BaseComposeFragment

class FinishPaymentLinkFragment : BaseComposeFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent { renderContent(this) }
    }

    companion object {
        val resultKey = "PayUFinalizePaymentLinkFragmentResult"

        @Composable
        private fun renderContent(fragment: FinishPaymentLinkFragment) {
            FinalizePaymentLinkLoadingScreen(
                onResult = { paymentResultSuccess ->
                    fragment.finishWithResult(paymentResultSuccess)
                }
            )
        }

        private fun FinishPaymentLinkFragment.finishWithResult(paymentResultSuccess: Boolean) {
            // The boolean is stored under the same key that serves as the request key, and the
            // result is set before the screen is left.
            setFragmentResult(resultKey, bundleOf(resultKey to paymentResultSuccess))
            findNavController().navigateUp()
        }
    }
}
