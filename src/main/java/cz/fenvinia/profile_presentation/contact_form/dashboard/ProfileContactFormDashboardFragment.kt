/*
 * Hosts the contact form dashboard: once the view is created, ContactFormDashboardScreen is set as
 * the composeView content, with no arguments passed.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard

import android.os.Bundle
import android.view.View
import cz.fenvinia.profile_presentation.contact_form.dashboard.compose.ContactFormDashboardScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileContactFormDashboardFragment : Hilt_ProfileContactFormDashboardFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            ContactFormDashboardScreen()
        }
    }
}
