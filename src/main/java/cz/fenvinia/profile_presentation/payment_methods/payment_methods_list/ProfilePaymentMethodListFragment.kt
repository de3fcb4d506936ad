/*
 * Hosts the payment method list in a fragment: it renders the Compose screen and checks Google Pay
 * availability through the delegated Google Pay initialization. The check starts when the view is
 * created, and its callback turns the result into an IsGooglePayAvailable event for the view
 * model. The Google Pay delegate is released in onDestroy.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list

import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.payment_data.delegation.GooglePayInitializationImpl
import cz.fenvinia.payment_domain.delegation.GooglePayInitialization
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.ProfilePaymentMethodListScreen

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
internal class ProfilePaymentMethodListFragment : Hilt_ProfilePaymentMethodListFragment(),
    GooglePayInitialization by GooglePayInitializationImpl() {

    private val viewModel: ProfilePaymentMethodListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the availability check before the content is set; the callback receives a success
        // or a failure result.
        initGooglePay(requireActivity(), ::onGooglePayAvailabilityResult)
        // Disposes the composition when the view tree's lifecycle is destroyed, so the composition
        // follows the fragment's view rather than the fragment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            ProfilePaymentMethodListScreen()
        }
    }

    private fun onGooglePayAvailabilityResult(result: Resource2<Boolean, Exception>) {
        when (result) {
            is Resource2.Success -> {
                Timber.i("Google pay is available: true")
                // A success with null data is treated as unavailable, so the event always carries
                // a non-null Boolean.
                viewModel.onEvent(ProfilePaymentMethodListEvent.IsGooglePayAvailable(result.data ?: false))
            }
            is Resource2.Failure -> {
                Timber.i("Google pay is available: false")
                // Any failure is reported as unavailable, and the exception itself is not logged.
                viewModel.onEvent(ProfilePaymentMethodListEvent.IsGooglePayAvailable(false))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseGooglePay()
    }

}
