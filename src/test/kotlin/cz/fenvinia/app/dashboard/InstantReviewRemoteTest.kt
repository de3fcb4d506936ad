/*
 * Talks to the GraphQL endpoint of FakeBackend through a real ApolloClient and
 * InstantReviewRemoteDataSourceImpl. The seeded user has exactly one pending review. The test
 * answers it and checks the variables the backend recorded and the emptied pending list, then
 * expects a rejection of the same review to fail.
 */
package cz.fenvinia.app.dashboard

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.dashboard.data.instant_review.remote.InstantReviewRemoteDataSourceImpl
import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewInput
import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewType
import cz.fenvinia.core.model.Resource2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.FakeBackend
import java.time.OffsetDateTime

/** The instant review sheet's calls: pending reviews from gwd, an answer sent once, a second answer refused. */
@RunWith(RobolectricTestRunner::class)
class InstantReviewRemoteTest {
    private val backend = FakeBackend().start()
    /**
     * The signed-in user's token is sent as a header on every call of this client.
     */
    private val client = ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/"))
        .addHttpHeader("X-Access-Token", backend.signedInUser().accessToken).build()
    private val source = InstantReviewRemoteDataSourceImpl(client)

    @After
    fun stop() { client.close(); backend.shutdown() }

    @Test
    fun aPendingReviewIsAnsweredOnceAndThenRefused() = runBlocking {
        // single fails unless exactly one review is pending.
        val pending = source.fetchPendingReviews().data!!.single()
        val answer = InstantReviewInput(false, pending.rateId, InstantReviewType.Perfect, "Great app", OffsetDateTime.now())

        assertEquals(true, source.sendInstantReview(answer).data)
        val sent = backend.received().single { it.first == "ratingFeedbackRate" }.second
        // The Perfect answer must reach the server as rateValue 4. The JSON number is read through
        // Number.
        assertEquals(4, (sent["rateValue"] as Number).toInt())
        assertEquals("Great app", sent["note"])
        // An answered review no longer appears among the pending ones.
        assertEquals(emptyList<Any>(), source.fetchPendingReviews().data)

        // Once answered, the same review cannot be rejected, and the data source reports a
        // Failure.
        assertTrue(source.rejectInstantReview(answer) is Resource2.Failure)
    }
}
