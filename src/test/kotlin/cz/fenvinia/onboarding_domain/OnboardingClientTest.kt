package cz.fenvinia.onboarding_domain

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.onboarding_domain.data.remote.ApolloOnboardingClient
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.LoginToPhoneNumberRequestModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationEmailRequestModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationSMSRequestModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailRequestModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyPhoneNumberRequestModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendState
import stubs.backend.FakeBackend

/** Sign-in and registration through the app's gwa client against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class OnboardingClientTest {
    private val backend = FakeBackend().start()
    private val apollo = ApolloClient.Builder().serverUrl(backend.url("https://auth.api.example/graphql/v1/")).build()
    private val client = ApolloOnboardingClient(apollo)

    @After
    fun tearDown() {
        apollo.close()
        backend.shutdown()
    }

    private suspend fun verifiedEmail(email: String) = run {
        client.sendVerificationEmail(SendVerificationEmailRequestModel(DEVICE, "CZ", "cs", email, "captcha", "v3"))
        client.verifyEmail(VerifyEmailRequestModel(DEVICE, backend.lastIssuedCode(email)!!, email))
    }

    @Test
    fun newUserRegistersWithTheEmailAndSmsCodes() = runBlocking {
        val email = "new.user@example.com"
        val verified = (verifiedEmail(email) as Resource2.Success).data!!
        assertTrue(verified.accountPhoneNumbers.isEmpty())

        val phone = "+420601234567"
        val consents = listOf(LegalConsentInputModel("ContractPush", true))
        val sms = client.sendVerificationSMS(SendVerificationSMSRequestModel(DEVICE, email, verified.token, phone, "CZ", "cs", consents))
        assertTrue(sms is Resource2.Success)
        val code = backend.lastIssuedCode(phone)!!
        assertTrue(client.verifyPhoneNumber(VerifyPhoneNumberRequestModel(DEVICE, verified.token, email, phone, code)) is Resource2.Success)

        val login = client.loginToPhoneNumber(LoginToPhoneNumberRequestModel(DEVICE, verified.token, email, phone))
        assertTrue((login as Resource2.Success).data!!.authenticationToken.isNotBlank())
    }

    @Test
    fun existingUserGetsTheAccountsNumberAndLogsInWithIt() = runBlocking {
        val verified = (verifiedEmail(BackendState.SEED_EMAIL) as Resource2.Success).data!!
        assertEquals(listOf(BackendState.SEED_PHONE), verified.accountPhoneNumbers)
        val login = client.loginToPhoneNumber(LoginToPhoneNumberRequestModel(DEVICE, verified.token, BackendState.SEED_EMAIL, BackendState.SEED_PHONE))
        assertTrue(login is Resource2.Success)
    }

    @Test
    fun wrongEmailCodeFailsAndTheSentCodeStillWorks() = runBlocking {
        val email = "typo@example.com"
        client.sendVerificationEmail(SendVerificationEmailRequestModel(DEVICE, "CZ", "cs", email, "captcha", "v3"))
        val code = backend.lastIssuedCode(email)!!
        val wrong = if (code == "000000") "111111" else "000000"
        assertTrue(client.verifyEmail(VerifyEmailRequestModel(DEVICE, wrong, email)) is Resource2.Failure)
        assertTrue(client.verifyEmail(VerifyEmailRequestModel(DEVICE, code, email)) is Resource2.Success)
    }

    private companion object {
        const val DEVICE = "0123456789abcdef"
    }
}
