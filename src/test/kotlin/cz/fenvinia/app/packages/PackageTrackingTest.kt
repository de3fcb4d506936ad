package cz.fenvinia.app.packages

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.graphql.GetPacketTrackingQuery
import cz.fenvinia.app.graphql.GetPacketTrackingQuery.FormattingArgument
import cz.fenvinia.app.graphql.GetPacketTrackingQuery.TrackingRecord
import cz.fenvinia.app.graphql.GetPacketTrackingQuery.TrackingSection
import cz.fenvinia.app.packages.data.mapper.toPacketsTrackingModel
import cz.fenvinia.core_ui.util.TextSegment.Link
import cz.fenvinia.core_ui.util.TextSegment.Regular
import cz.fenvinia.graphql.gwd.type.PacketsTrackingV1Input
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.FakeBackend
import java.time.OffsetDateTime

/** The tracking timeline: the gwd query against the replacement server, then the mapper's ordering and message segments. */
@RunWith(RobolectricTestRunner::class)
class PackageTrackingTest {
    private fun record(order: Int, formatted: String, vararg args: FormattingArgument) =
        TrackingRecord(OffsetDateTime.parse("2026-01-0${order}T10:00:00Z"), order, formatted, formatted, args.toList())

    @Test
    fun trackingOfAPacketListsItsHistoryAsOneSection() = runBlocking {
        val backend = FakeBackend().start()
        val token = backend.signedInUser().accessToken
        val packet = backend.state.packets.first { it.owner?.email == "jana@example.com" }
        packet.move("waiting_at_pickup", "Ready at the pickup point")
        val client = ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/"))
            .addHttpHeader("X-Access-Token", token).build()
        val payload = client.query(GetPacketTrackingQuery(PacketsTrackingV1Input(packet.id.toString()))).execute()
            .dataOrThrow().packetsTracking.onPacketsTrackingV1Payload!!

        val section = payload.toPacketsTrackingModel().trackingSections.single()
        assertEquals(packet.barcode, section.title)
        assertEquals(packet.history.map { it.second }, section.trackingRecords.map { it.message })
        assertEquals(listOf(Regular("Ready at the pickup point")), section.trackingRecords.last().formattedSegments)
        client.close(); backend.shutdown()
    }

    @Test
    fun sectionsAndRecordsAreSortedAndPlaceholdersFilledByArgumentOrder() {
        val a = FormattingArgument(1, "A", "https://a.example")
        val b = FormattingArgument(2, "B", "https://b.example")
        val payload = GetPacketTrackingQuery.OnPacketsTrackingV1Payload(listOf(
            TrackingSection("second", "", 2, emptyList()),
            TrackingSection("first", "", 1, listOf(
                record(3, "%s then %s, %s", b, a),
                record(1, "Parcel %s at %s", b, a),
                record(2, "No link %s"),
            )),
        ))
        val model = payload.toPacketsTrackingModel()
        assertEquals(listOf("first", "second"), model.trackingSections.map { it.title })
        val records = model.trackingSections[0].trackingRecords
        assertEquals(listOf(1, 2, 3), records.map { it.order })
        assertEquals(listOf(Regular("Parcel "), Link("A", a.url), Regular(" at "), Link("B", b.url)), records[0].formattedSegments)
        // Without arguments the text stays whole; surplus placeholders stay literal.
        assertEquals(listOf(Regular("No link %s")), records[1].formattedSegments)
        assertEquals(listOf(Link("A", a.url), Regular(" then "), Link("B", b.url), Regular(", %s")), records[2].formattedSegments)
    }
}
