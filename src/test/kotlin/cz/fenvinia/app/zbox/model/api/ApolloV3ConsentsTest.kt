/*
 * Runs a consent round trip against a freshly started FakeBackend. An Apollo v3 client carrying
 * the signed-in user's access token sends a granted consent and reads the consent sections back
 * with a query. It then sends a refused consent and checks that the answer arrives as the error
 * member of the result union rather than as a GraphQL error.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.ApolloClient
import cz.fenvinia.app.zbox.model.api.type.AccountsUpdateConsentsConsentV1Input
import cz.fenvinia.app.zbox.model.api.type.AccountsUpdateConsentsV1Input
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.FakeBackend

/** The Apollo v3 consents operations against the replacement server: variables out and answers back through the generated adapters. */
@RunWith(RobolectricTestRunner::class)
class ApolloV3ConsentsTest {
    @Test
    fun aGrantedConsentIsSentAndReadBackAndARefusedOneComesBackAsTheErrorFragment() = runBlocking {
        val backend = FakeBackend().start()
        val client = ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/"))
            .addHttpHeader("X-Access-Token", backend.signedInUser().accessToken).build()
        // Each call builds a mutation with exactly one consent entry, passing the same type string
        // as both of the first two arguments.
        fun update(type: String, granted: Boolean) = UpdateAccountsConsentsMutation(
            AccountsUpdateConsentsV1Input(listOf(AccountsUpdateConsentsConsentV1Input(type, type, granted))))

        // dataAssertNoErrors throws when the response carries top-level GraphQL errors, so both
        // the grant and the refusal must come back inside data.
        val updated = client.mutation(update("RelatedPush", true)).execute().dataAssertNoErrors.accountsUpdateConsents
        assertNull(updated.dataErrorV1PayloadFragment)
        val groups = client.query(GetAccountsConsentsQuery()).execute().dataAssertNoErrors.accountsGetConsents
            .dataAccountsConsentsV1Payload!!.consentSections.single().consentGroups
        assertTrue(groups.single { it.type == "RelatedPush" }.consents.single().isGranted)

        val refused = client.mutation(update("ContractPush", false)).execute().dataAssertNoErrors.accountsUpdateConsents
        assertEquals("ErrorV1Payload", refused.__typename)
        assertNull(refused.dataAccountsConsentsV1Payload)
        assertEquals(ErrorTypeV1Payload.ValidationError, refused.dataErrorV1PayloadFragment!!.errors.single().type)
        client.close(); backend.shutdown()
    }
}
