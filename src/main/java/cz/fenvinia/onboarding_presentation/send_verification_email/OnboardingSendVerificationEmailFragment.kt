/*
 * Shows the send-verification-email content in the composeView of its Hilt base once the view is
 * created.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingSendVerificationEmailFragment : Hilt_OnboardingSendVerificationEmailFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent(ComposableSingletonsOnboardingSendVerificationEmailFragmentKt.content)
    }
}
