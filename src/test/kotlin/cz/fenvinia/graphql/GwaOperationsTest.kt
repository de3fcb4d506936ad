package cz.fenvinia.graphql

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.graphql.gwa.type.AccountsVerifyPhoneNumberV1Input
import cz.fenvinia.onboarding_domain.graphql.VerifyPhoneNumberMutation
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in on the gwa gateway: the SMS code goes out as the operation's input, the session token comes back. */
@RunWith(RobolectricTestRunner::class)
class GwaOperationsTest {
  @Test fun verifyPhoneNumberSendsTheCodeAndReadsTheToken() = runBlocking {
    val server = MockWebServer().apply { start() }
    server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"data":{"accountsVerifyPhoneNumber":
      {"__typename":"AccountsVerifyPhoneNumberV1Payload","accountPhoneNumbers":["+420600000001"],
       "isFeatureRegisterNewPhoneNumberEnabled":false,"token":"jwt-1"}}}"""))
    val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
    val input = AccountsVerifyPhoneNumberV1Input("dev-1", "captcha", "a@b.cz", "+420600000001", "123456")
    val result = client.mutation(VerifyPhoneNumberMutation(input)).execute().dataOrThrow().accountsVerifyPhoneNumber
    val sent = JSONObject(server.takeRequest().body.readUtf8()).getJSONObject("variables").getJSONObject("input")
    assertEquals("123456", sent.getString("smsVerificationCode"))
    assertEquals("+420600000001", sent.getString("phoneNumber"))
    assertEquals("jwt-1", result.onAccountsVerifyPhoneNumberV1Payload!!.token)
    assertEquals(listOf("+420600000001"), result.onAccountsVerifyPhoneNumberV1Payload!!.accountPhoneNumbers)
    assertNull(result.authErrorV1PayloadFragment)
    client.close()
    server.shutdown()
  }
}
