package cz.fenvinia.onboarding_presentation.sms_entry.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cz.fenvinia.core_ui.util.controler.CodeVerificationCapable
import cz.fenvinia.onboarding_presentation.sms_entry.SmsVerificationEntryEvent
import cz.fenvinia.onboarding_presentation.sms_entry.SmsVerificationEntryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object ComposableSingletonsOnboardingSMSEntryScreenKt {
    // Screen content with a no-op code verification controller and the default state
    val lambda: @Composable () -> Unit = {
        OnboardingSmsEntryScreen(
            object : CodeVerificationCapable {
                // Nothing ever emits into these flows, so the screen always sees false for both
                // verification and error.
                override val verificationState: StateFlow<Boolean> = MutableStateFlow(false)

                override fun resendCode() {}

                override fun clearError() {}

                override val errorState: StateFlow<Boolean> = MutableStateFlow(false)

                // Submit, resend and clear do nothing, and the event lambda below drops every
                // event, so interactions have no effect outside the screen.
                override fun submitCode(code: String, isDeeplink: Boolean) {}
            },
            remember { mutableStateOf(SmsVerificationEntryState()) },
            { _: SmsVerificationEntryEvent -> },
        )
    }
}
