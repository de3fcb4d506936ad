/*
 * Each test talks to a MockWebServer that setUp starts and tearDown shuts down, and queues a
 * canned data body with respond before the client runs the operation. The first two tests check
 * how answers parse into generated models and the app's error model. The last writes a request
 * into a MapJsonWriter without any network, to inspect how Optional values and nested inputs are
 * serialized.
 */
package cz.fenvinia.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.MapJsonWriter
import cz.fenvinia.app.graphql.GetPacketTrackingQuery
import cz.fenvinia.app.graphql.ReportZBoxPickupErrorMutation
import cz.fenvinia.app.graphql.VisaCompetitionQuery
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorType
import cz.fenvinia.graphql.gwd.type.ErrorCodes
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsTrackingV1Input
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataTextTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataTypeV1Input
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataLocationV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorV1Input
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime

/** The gwd operations as the app sends them: variables out through the generated adapters, responses back into the models. */
@RunWith(RobolectricTestRunner::class)
class GwdOperationsTest {
  private lateinit var server: MockWebServer
  private lateinit var client: ApolloClient

  @Before fun setUp() {
    server = MockWebServer().apply { start() }
    client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
  }

  @After fun tearDown() {
    client.close()
    server.shutdown()
  }

  /**
   * Wraps the given JSON in a data object. MockWebServer answers requests with queued responses in
   * order, one each.
   */
  private fun respond(data: String) = server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"data":$data}"""))

  @Test fun anErrorPayloadFillsTheErrorFragmentAndBecomesTheAppsErrorResponse() = runBlocking {
    respond("""{"packetsTracking":{"__typename":"ErrorV1Payload","errors":[{"type":"ValidationError","status":"400",
      "instance":"/packets","title":"Invalid","detail":"unknown packet","localizedMessage":"Zásilka nenalezena",
      "correlationId":"c-1","timestamp":"2024-05-01T10:00:00+02:00"}]}}""")
    // dataOrThrow does not throw here because the error payload is a member of data, not a GraphQL
    // error.
    val tracking = client.query(GetPacketTrackingQuery(PacketsTrackingV1Input("X"))).execute().dataOrThrow().packetsTracking
    // The union resolved to ErrorV1Payload, so the success fragment is null while the error
    // fragment is filled.
    assertNull(tracking.onPacketsTrackingV1Payload)
    val error = tracking.dataErrorV1PayloadFragment!!.errors.single()
    assertEquals(ErrorTypeV1Payload.ValidationError, error.type)
    assertEquals("Zásilka nenalezena", error.localizedMessage)
    // OffsetDateTime equality compares the offset as well, so this only holds because the adapter
    // keeps +02:00 rather than converting.
    assertEquals(OffsetDateTime.parse("2024-05-01T10:00:00+02:00"), error.timestamp)
    // toGqlErrorResponseModel turns the generated error into the app's model, carrying over the
    // type and the correlation id.
    val mapped = tracking.dataErrorV1PayloadFragment!!.toGqlErrorResponseModel().errors.single()
    assertEquals(GqlErrorType.ValidationError, mapped.type)
    assertEquals("c-1", mapped.correlationId)
  }

  @Test fun anEnumValueTheAppDoesNotKnowBecomesUnknown() = runBlocking {
    respond("""{"paymentsCompetitionData":{"__typename":"PaymentsCompetitionDataV1Payload",
      "paymentCompetitionText":{"type":"SomethingNew","content":"Win"}}}""")
    val query = VisaCompetitionQuery(PaymentsCompetitionDataV1Input("P-1", PaymentsCompetitionDataTypeV1Input.PaymentVisa))
    val text = client.query(query).execute().dataOrThrow().paymentsCompetitionData.onPaymentsCompetitionDataV1Payload!!.paymentCompetitionText!!
    // A value missing from the generated enum parses as UNKNOWN__ instead of failing the response.
    assertEquals(PaymentsCompetitionDataTextTypeV1Payload.UNKNOWN__, text.type)
    // takeRequest returns the recorded request, whose variables show the input enum written by its
    // raw value.
    assertEquals("PaymentVisa", JSONObject(server.takeRequest().body.readUtf8()).getJSONObject("variables").getJSONObject("input").getString("paymentType"))
  }

  @Test fun aPickupErrorReportLeavesAbsentFieldsOutAndNestsItsMetadata() {
    // Optional.Absent arguments are left out of the written object, while Optional.present(null)
    // is written as an explicit null, as the assertions on errorDescription and commitedByActor
    // show.
    val input = ZBoxPickupErrorV1Input("actor", "device", 12, 34, 56L, 78L, Optional.Absent,
      OffsetDateTime.parse("2024-05-01T10:00:00Z"), ErrorCodes.entries.first(),
      ZBoxPickupErrorMetadataV1Input(ZBoxPickupErrorMetadataLocationV1Input(50.1, 14.4), Optional.Absent,
        Optional.present("timeout"), Optional.Absent, Optional.Absent, Optional.Absent), Optional.present(null))
    val writer = MapJsonWriter()
    ReportZBoxPickupErrorMutation(input).composeJsonRequest(writer)
    @Suppress("UNCHECKED_CAST")
    val sent = ((writer.root() as Map<String, Any?>)["variables"] as Map<String, Any?>).values.single() as Map<String, Any?>
    assertEquals(ErrorCodes.entries.first().rawValue, sent["errorCode"])
    // OffsetDateTime's text form omits zero seconds, so 10:00:00Z is written as 10:00Z.
    assertEquals("2024-05-01T10:00Z", sent["eventTimestampOnDevice"])
    assertFalse(sent.containsKey("errorDescription"))
    assertTrue(sent.containsKey("commitedByActor") && sent["commitedByActor"] == null)
    @Suppress("UNCHECKED_CAST")
    val meta = sent["metaData"] as Map<String, Any?>
    assertEquals(mapOf("latitude" to 50.1, "longitude" to 14.4), meta["location"])
    assertEquals("timeout", meta["sdkError"])
    assertFalse(meta.containsKey("findedLockers"))
  }
}
