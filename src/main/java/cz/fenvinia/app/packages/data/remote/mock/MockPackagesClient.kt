/*
 * Stands in for the GraphQL-backed packages client by answering every call with a
 * Resource2.Success built from constant domain objects, never reading the request or id it is
 * given. PackageDataModule returns it instead of ApolloPackagesClient when the named mock flag is
 * true. The class holds no state: each call builds new objects, so calls can come in any order and
 * nothing written by one call is seen by a later one. Tracking data is written directly in domain
 * form, so it does not pass through the tracking mapper.
 */
package cz.fenvinia.app.packages.data.remote.mock

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient
import cz.fenvinia.app.packages.domain.model.PackageDeleteResponseModel
import cz.fenvinia.app.packages.domain.package_tracking.model.PacketsTrackingModel
import cz.fenvinia.app.packages.domain.package_tracking.model.TrackingRecord
import cz.fenvinia.app.packages.domain.package_tracking.model.TrackingSection
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailAddress
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailModel
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientResponse
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsResponse
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core_ui.util.TextSegment

import java.time.OffsetDateTime

/**
 * Mock implementation of [PackagesClient] that returns fixed data instead of calling the server.
 *
 * Package tracking returns a single section with a fixed list of tracking records,
 * and deleting a package always succeeds.
 *
 * @see PackagesClient
 */
class MockPackagesClient : PackagesClient {

    /**
     * Returns the mock package tracking data wrapped in a [Resource2.Success] object.
     */
    override suspend fun fetchPackageTracking(packetId: String): Resource2<PacketsTrackingModel, ErrorStatus> {
        // The records are built inside the function, so every call parses the timestamps again and
        // returns a new list. A malformed timestamp would throw DateTimeParseException on each
        // call, not once at load time. The mapper sorts sections and records by order, but nothing
        // here sorts them. Keep the entries in ascending order so that screens see the same order
        // as with the real client. The formattedSegments are written by hand instead of being
        // produced by buildMessageSegments, so changes to how that function splits on "%s" are not
        // reflected here.
        val trackingRecords = listOf(
            TrackingRecord(
                timestamp = OffsetDateTime.parse("2024-09-19T09:14:51.000Z"),
                order = 1,
                message = "O vaší zásilce už víme a čekáme, až nám ji odesílatel předá.",
                messageFormatted = "O vaší zásilce už víme a čekáme, až nám ji odesílatel předá.",
                formattedSegments = listOf(
                    TextSegment.Regular(
                        "O vaší zásilce už víme a čekáme, až nám ji odesílatel předá.",
                    )
                )
            ),
            TrackingRecord(
                timestamp = OffsetDateTime.parse("2024-09-19T09:15:03.000Z"),
                order = 2,
                message = "Zásilka dostala trasovací číslo: PX1469642329 a brzy ji předáme dopravci.",
                messageFormatted = "Zásilka dostala trasovací číslo: %s a brzy ji předáme dopravci.",
                formattedSegments = listOf(
                    TextSegment.Regular(
                        "Zásilka dostala trasovací číslo: ",
                    ),
                    TextSegment.Link(
                        text = "PX1469642329 ",
                        url = "https://emonitoring.poczta-polska.pl/?lang=pl&numer=PX1469642329"
                    ),
                    TextSegment.Regular(
                        "a brzy ji předáme dopravci.",
                    ),
                )
            ),
            TrackingRecord(
                timestamp = OffsetDateTime.parse("2024-09-20T11:57:18.000Z"),
                order = 3,
                message = "Zásilku jsme v pořádku přijali do přepravy. Depo Ukázkov, " +
                        "Vzorová 1",
                messageFormatted = "Zásilku jsme v pořádku přijali do přepravy. Depo Ukázkov, " +
                        "Vzorová 1",
                formattedSegments = listOf(
                    TextSegment.Regular(
                        "Zásilku jsme v pořádku přijali do přepravy. Depo Ukázkov, " +
                                "Vzorová 1",
                    )
                )
            ),
            TrackingRecord(
                timestamp = OffsetDateTime.parse("2024-09-23T08:18:23.000Z"),
                order = 4,
                message = "Zásilka dorazila na depo. Příkladov, Modelová 2",
                messageFormatted = "Zásilka dorazila na depo. Příkladov, Modelová 2",
                formattedSegments = listOf(
                    TextSegment.Regular(
                        "Zásilka dorazila na depo. Příkladov, Modelová 2",
                    )
                )
            ),
            TrackingRecord(
                timestamp = OffsetDateTime.parse("2024-09-23T09:46:55.000Z"),
                order = 5,
                message = "Už je skoro u vás! Zásilku jsme zpracovali a dnes ji plánujeme doručit. Z-BOX Příkladov, Testovací 3 (OC Příkladov)",
                messageFormatted = "Už je skoro u vás! Zásilku jsme zpracovali a dnes ji plánujeme " +
                        "doručit. Z-BOX Příkladov, Testovací 3 (OC Příkladov)",
                formattedSegments = listOf(
                    TextSegment.Regular(
                        "Už je skoro u vás! Zásilku jsme zpracovali a dnes ji plánujeme doručit. Z-BOX Příkladov, Testovací 3 (OC Příkladov)",
                    )
                )
            ),
            TrackingRecord(
                timestamp = OffsetDateTime.parse("2024-09-23T11:31:57.000Z"),
                order = 6,
                message = "Zásilka je připravena k vyzvednutí. Z-BOX Příkladov, Testovací 3 (OC Příkladov)",
                messageFormatted = "Zásilka je připravena k vyzvednutí. Z-BOX Příkladov, Testovací 3 (OC Příkladov)",
                formattedSegments = listOf(
                    TextSegment.Regular(
                        "Zásilka je připravena k vyzvednutí. Z-BOX Příkladov, Testovací 3 (OC Příkladov)",
                    )
                )
            ),
            TrackingRecord(
                timestamp = OffsetDateTime.parse("2024-09-24T10:27:45.000Z"),
                order = 7,
                message = "Zásilka je u vás. Děkujeme a těšíme se na příště.",
                messageFormatted = "Zásilka je u vás. Děkujeme a těšíme se na příště.",
                formattedSegments = listOf(
                    TextSegment.Regular(
                        "Zásilka je u vás. Děkujeme a těšíme se na příště.",
                    )
                )
            )
            )

        // Only one section is returned, so its order of 0 never changes how sections are sorted. A
        // second section would need a distinct order value to match the sorted output of the real
        // client.
        val response = PacketsTrackingModel(
            trackingSections = listOf(
                TrackingSection(
                    title = "Package received",
                    perex = "Your package has been received and is being processed.",
                    order = 0,
                    trackingRecords = trackingRecords
                )
            )
        )
        // packetId is ignored and no failure branch exists, so every id gets the same seven
        // records and error handling for tracking cannot be exercised with this client.
        return Resource2.Success(response)
    }

    /**
     * packageId is ignored and the delete always reports success, so failure paths cannot be
     * triggered with this client.
     */
    override suspend fun deletePackage(packageId: String): Resource2<PackageDeleteResponseModel, ErrorStatus> {
        // isSuccess is the same flag that toPackageDeleteResponseModel copies from the server
        // payload's success field. Returning true here therefore matches a server that confirmed
        // the delete.
        val response = PackageDeleteResponseModel(
            isSuccess = true
        )
        // No list of packages is kept, so a deleted package is not removed from anything this
        // client returns later.
        return Resource2.Success(response)
    }

    /**
     * The request is ignored, so every point is reported as available with one fixed address. The
     * four address strings are passed positionally and must follow the parameter order of the
     * PointDetailAddress constructor.
     */
    override suspend fun getPointDetail(request: PointDetailRequest): Resource2<PointDetailModel, ErrorStatus> =
        Resource2.Success(PointDetailModel(isAvailable = true, address = PointDetailAddress("Mock point", "Mock street 1", "11000", "Mock city")))

    /** No recent recipients are stored by the mock. */
    override suspend fun getRecentRecipients(request: RecentRecipientsRequest): Resource2<RecentRecipientsResponse, ErrorStatus> =
        Resource2.Success(RecentRecipientsResponse(recentRecipients = emptyList(), hasNextPage = false))

    /**
     * Reports success without storing the recipient, so a later getRecentRecipients call still
     * returns an empty list with hasNextPage false.
     */
    override suspend fun addRecentRecipient(request: AddRecentRecipientRequest): Resource2<AddRecentRecipientResponse, ErrorStatus> =
        Resource2.Success(AddRecentRecipientResponse(isSuccess = true))
}
