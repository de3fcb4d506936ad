package cz.fenvinia.onboarding_presentation

import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase
import cz.fenvinia.core.setting.usecase.language.SetAppLanguageUseCase
import cz.fenvinia.core.util.TimerManager
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.core_ui.util.Recaptcha
import cz.fenvinia.core_ui.validators.PhoneNumberValidator
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountUpdateConsentModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_presentation.email_verification_code.OnboardingEmailVerificationCodeEvent
import cz.fenvinia.onboarding_presentation.email_verification_code.OnboardingEmailVerificationCodeViewModel
import cz.fenvinia.onboarding_presentation.select_country.OnboardingSelectCountryEvent
import cz.fenvinia.onboarding_presentation.select_country.OnboardingSelectCountryViewModel
import cz.fenvinia.onboarding_presentation.send_verification_email.OnboardingSendVerificationEmailEvent
import cz.fenvinia.onboarding_presentation.send_verification_email.OnboardingSendVerificationEmailViewModel
import cz.fenvinia.onboarding_presentation.sms_entry.SmsVerificationEntryEvent
import cz.fenvinia.onboarding_presentation.sms_entry.SmsVerificationEntryViewModel
import cz.fenvinia.onboarding_presentation.tel_number.OnboardingTelNumberEvent
import cz.fenvinia.onboarding_presentation.tel_number.OnboardingTelNumberViewModel
import cz.fenvinia.onboarding_presentation.terms.OnboardingTermsEvent
import cz.fenvinia.onboarding_presentation.terms.OnboardingTermsViewModel
import cz.fenvinia.onboarding_presentation.welcome.OnboardingWelcomeEvent
import cz.fenvinia.onboarding_presentation.welcome.OnboardingWelcomeFragmentDirections
import cz.fenvinia.onboarding_presentation.welcome.OnboardingWelcomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendState

/** The onboarding jobs through their view models and use cases against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    private val h = OnboardingHarness()

    @After
    fun tearDown() = h.close()

    private fun signedIn() = runBlocking { h.userSettings.getUserSetting().accessToken.isNotBlank() }

    /** Sends the e-mail code, types it in, and returns where the code screen goes next. */
    private fun verifyEmail(email: String): OnboardingEmailVerificationCodeViewModel {
        val send = OnboardingSendVerificationEmailViewModel(h.useCases, EventBusController)
        send.onEvent(OnboardingSendVerificationEmailEvent.EmailEntry(email))
        send.onEvent(OnboardingSendVerificationEmailEvent.ValidateEmail(email) {})
        assertEquals(R.id.openVerifyEmail, h.awaitNavigation().actionId)

        val code = OnboardingEmailVerificationCodeViewModel(h.useCases, TimerManager, EventBusController, Dispatchers.IO)
        code.onEvent(OnboardingEmailVerificationCodeEvent.StoreEmail(email))
        code.submitCode(h.backend.lastIssuedCode(email)!!, false)
        return code
    }

    @Test
    fun existingUserSignsInWithTheEmailCode() {
        runBlocking { Recaptcha.initializeRecaptchaClient(h.context) }
        verifyEmail(BackendState.SEED_EMAIL)
        h.awaitUntil { signedIn() }
    }

    @Test
    fun newUserRegistersWithCountryPhoneAndSmsCode() {
        runBlocking { Recaptcha.initializeRecaptchaClient(h.context) }
        val email = "new.user@example.com"
        verifyEmail(email)
        val toCountry = h.awaitNavigation()
        @Suppress("DEPRECATION")
        val verified = toCountry.arguments.getParcelable<VerifyEmailResponseModel>("emailVerifiedResponseModel")!!

        val country = OnboardingSelectCountryViewModel(
            h.appSettings, h.useCases, SetAppLanguageUseCase(h.appSettings, h.noPayu), GetAppLanguageCodeUseCase(h.appSettings), EventBusController,
        )
        country.onEvent(OnboardingSelectCountryEvent.UpdateCountryCode("SK"))
        country.onEvent(OnboardingSelectCountryEvent.StoreArguments(verified, email))
        h.awaitUntil { country.state.value.country == "SK" && country.state.value.email == email }
        country.onEvent(OnboardingSelectCountryEvent.ConfirmConsents(emptyList()))
        val toPhone = h.awaitNavigation()
        assertEquals("SK", toPhone.arguments.getString("countryCode"))

        val consents = listOf(LegalConsentInputModel("ContractPush", true))
        val phone = OnboardingTelNumberViewModel(h.useCases, PhoneNumberValidator(phoneNumbers(), true), EventBusController)
        phone.onEvent(OnboardingTelNumberEvent.StoreArgs(email, verified, consents, "SK"))
        phone.onEvent(OnboardingTelNumberEvent.SetPhoneNumber("901234567"))
        phone.onEvent(OnboardingTelNumberEvent.SendVerificationSms("901234567"))
        h.awaitNavigation()

        val sms = SmsVerificationEntryViewModel(h.useCases, TimerManager, EventBusController)
        sms.onEvent(SmsVerificationEntryEvent.StoreArgs(verified, email, "+421901234567", consents))
        sms.submitCode(h.backend.lastIssuedCode("+421901234567")!!, false)
        h.awaitUntil { signedIn() }
        assertTrue(signedIn())
    }

    @Test
    fun welcomeStartsTheOnboardingTimerAndGoesOnToTheEmail() {
        OnboardingWelcomeViewModel(h.useCases, TimerManager, EventBusController).onEvent(OnboardingWelcomeEvent.ContinueButtonClicked)
        assertEquals(OnboardingWelcomeFragmentDirections.actionToWelcome().actionId, h.awaitNavigation().actionId)
        assertNotNull(TimerManager.getElapsedTime("onboarding_timer"))
    }

    @Test
    fun signedInUserConfirmsTheTermsAndGoesToTheDashboard() {
        val session = h.backend.signedInUser()
        runBlocking {
            h.userSettings.updateUserSetting(accessToken = session.accessToken)
            h.cryptoSettings.updateRefreshToken(session.refreshToken)
        }
        val terms = OnboardingTermsViewModel(h.appSettings, h.useCases, EventBusController)
        terms.onEvent(OnboardingTermsEvent.GetTermsConsents)
        h.awaitUntil { terms.state.value.consents.isNotEmpty() }
        val accepted = terms.state.value.consents.values.map {
            OnboardingTermsEvent.ConsentStateChanged(AccountUpdateConsentModel(it.type, true, it.analyticsConsentModeNames))
        }
        terms.onEvent(OnboardingTermsEvent.ConfirmConsents(accepted, OnboardingTermsScreenLaunchContext.Onboarding))
        h.awaitUntil { synchronized(h.events) { EventBusController.AppEvent.NavigateToDashboard in h.events } }
        assertEquals(setOf(true), h.backend.state.accounts.getValue(BackendState.SEED_EMAIL).consents.values.toSet())
    }
}
