/*
 * Drives VisaCompetitionViewModel over a real PaymentCompetitionRepositoryImpl, whose Apollo
 * client talks to a fake backend with the signed-in user's access token. Each ask sends a
 * GetCompetitionText event and runs the main looper until the state object is replaced. The tests
 * check the message type and text for a VISA payment and for another card, and that a failing
 * query resets the state to its default.
 */
package cz.fenvinia.app.user

import android.os.Looper
import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.user.model.view.PaymentCompetitionMessageType
import cz.fenvinia.app.user.repository.PaymentCompetitionRepositoryImpl
import cz.fenvinia.app.user.viewmodel.PaymentMethod
import cz.fenvinia.app.user.viewmodel.VisaCompetitionEvent
import cz.fenvinia.app.user.viewmodel.VisaCompetitionState
import cz.fenvinia.app.user.viewmodel.VisaCompetitionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.FakeBackend

/** The VISA competition card of a COD payment: the gwd text for the packet and the chosen method, and its failure path. */
@RunWith(RobolectricTestRunner::class)
class VisaCompetitionTest {
    private val backend = FakeBackend().start()
    private val client = ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/"))
        .addHttpHeader("X-Access-Token", backend.signedInUser().accessToken).build()
    private val viewModel = VisaCompetitionViewModel(PaymentCompetitionRepositoryImpl(client))
    /**
     * The first seeded packet that has an owner, so the query is for a packet the backend
     * attributes to someone.
     */
    private val packetId = backend.state.packets.first { it.owner != null }.id.toString()

    @After
    fun stop() { client.close(); backend.shutdown() }

    private fun ask(packet: String, method: PaymentMethod): VisaCompetitionState {
        // The state held before the event is kept so its replacement can be detected by identity
        // below.
        val before = viewModel.state.value
        viewModel.onEvent(VisaCompetitionEvent.GetCompetitionText(packet, method))
        // At most 200 rounds of idling the main looper plus 10 ms of real sleep, about 2 s,
        // stopping as soon as the state is a different object; after a timeout the unchanged state
        // is returned and the callers' assertions fail.
        for (i in 1..200) { shadowOf(Looper.getMainLooper()).idle(); if (viewModel.state.value !== before) break; Thread.sleep(10) }
        return viewModel.state.value
    }

    @Test
    fun theCardShowsTheTextForTheChosenMethod() {
        val visa = ask(packetId, PaymentMethod.VISA)
        assertEquals(PaymentCompetitionMessageType.INFO, visa.competitionTextType)
        assertTrue(visa.competitionText.contains("enters the prize draw"))

        val otherCard = ask(packetId, PaymentMethod.MASTERCARD)
        assertEquals(PaymentCompetitionMessageType.WARNING, otherCard.competitionTextType)
        assertTrue(otherCard.competitionText.startsWith("Only payments by VISA"))
    }

    @Test
    fun anUnknownPacketClearsTheText() {
        ask(packetId, PaymentMethod.VISA)
        val failed = ask("999999", PaymentMethod.VISA)
        // A failing query replaces the text left by the earlier successful ask with a fully
        // default state, not just an empty text.
        assertEquals(VisaCompetitionState(), failed)
    }
}
