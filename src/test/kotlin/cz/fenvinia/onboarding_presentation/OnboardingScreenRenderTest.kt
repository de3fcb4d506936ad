package cz.fenvinia.onboarding_presentation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.onboarding_presentation.tel_number.OnboardingTelNumberEvent
import cz.fenvinia.onboarding_presentation.tel_number.OnboardingTelNumberState
import cz.fenvinia.onboarding_presentation.tel_number.compose.OnboardingSetTelNumberScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone number screen rendered under SyralinTheme in dark mode, typed into and confirmed. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreenRenderTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    @Config(qualifiers = "night")
    fun phoneNumberScreenPassesTheTypedNumberOnAndSendsTheCode() {
        val events = mutableListOf<OnboardingTelNumberEvent>()
        val state = mutableStateOf(OnboardingTelNumberState(phonePrefix = "+420", isPhoneValid = true))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            SyralinTheme { OnboardingSetTelNumberScreen(onEvent = { events += it }, state = state) }
        }
        compose.onNodeWithTag("onboarding_tel_number_screen_title").assertIsDisplayed()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("onboarding_tel_number_screen_add_number_field")))
            .performTextInput("601234567")
        compose.onNodeWithText("Send code").performClick()
        compose.waitForIdle()

        assertEquals(OnboardingTelNumberEvent.SetPhoneNumber("601234567"), events.first())
        assertEquals(OnboardingTelNumberEvent.SendVerificationSms("601234567"), events.last())
    }
}
