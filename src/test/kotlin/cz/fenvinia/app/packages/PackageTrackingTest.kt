/*
 * Maps a hand-built GetPacketTrackingQuery payload with toPacketsTrackingModel. It checks that
 * sections and records come out sorted by their order values. It also checks that each record's
 * text is split into Regular and Link segments. Placeholders are filled by each
 * FormattingArgument's own order number, not by its position in the argument list.
 */
package cz.fenvinia.app.packages

import cz.fenvinia.app.graphql.GetPacketTrackingQuery
import cz.fenvinia.app.graphql.GetPacketTrackingQuery.FormattingArgument
import cz.fenvinia.app.graphql.GetPacketTrackingQuery.TrackingRecord
import cz.fenvinia.app.graphql.GetPacketTrackingQuery.TrackingSection
import cz.fenvinia.app.packages.data.mapper.toPacketsTrackingModel
import cz.fenvinia.core_ui.util.TextSegment.Link
import cz.fenvinia.core_ui.util.TextSegment.Regular
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime

/** The tracking timeline: the mapper's ordering and message segments. */
@RunWith(RobolectricTestRunner::class)
class PackageTrackingTest {
    /**
     * order serves both as the record's order and as the day of its timestamp, so the day only
     * parses for 1 to 9; the formatted text fills two fields.
     */
    private fun record(order: Int, formatted: String, vararg args: FormattingArgument) =
        TrackingRecord(OffsetDateTime.parse("2026-01-0${order}T10:00:00Z"), order, formatted, formatted, args.toList())

    @Test
    fun sectionsAndRecordsAreSortedAndPlaceholdersFilledByArgumentOrder() {
        val a = FormattingArgument(1, "A", "https://a.example")
        val b = FormattingArgument(2, "B", "https://b.example")
        // Sections and records are given out of order so that the mapper's sorting shows.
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
        // The arguments were passed as b then a, yet A fills the first placeholder because a's
        // order number is 1.
        assertEquals(listOf(Regular("Parcel "), Link("A", a.url), Regular(" at "), Link("B", b.url)), records[0].formattedSegments)
        // Without arguments the text stays whole; surplus placeholders stay literal.
        assertEquals(listOf(Regular("No link %s")), records[1].formattedSegments)
        // Two arguments for three placeholders: the third stays literal inside the last Regular
        // segment.
        assertEquals(listOf(Link("A", a.url), Regular(" then "), Link("B", b.url), Regular(", %s")), records[2].formattedSegments)
    }
}
