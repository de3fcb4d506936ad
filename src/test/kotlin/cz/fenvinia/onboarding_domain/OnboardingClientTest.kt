package cz.fenvinia.onboarding_domain

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.onboarding_domain.data.remote.ApolloOnboardingClient
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationEmailRequestModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailRequestModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.FakeBackend

/** The sign-in's error path through the app's gwa client against the replacement backend. */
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
