/*
 * Fetches redirection details for a packet exchange point from a PointsRedirectionInfoV1Input and
 * maps the reply into nested data classes. Apollo sends either the document text or OPERATION_ID,
 * writes the input through serializeVariables() as $input, and reads the JSON reply through
 * adapter() into Data. The requested field may come back as a PointsRedirectionInfoV1Payload or as
 * an ErrorV1Payload. So both branches are nullable and __typename names the type actually
 * returned.
 */
package cz.fenvinia.packets_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PointsRedirectionInfoV1Input
import cz.fenvinia.packets_data.adapter.GetPointsRedirectionInfoQuery_ResponseAdapter
import cz.fenvinia.packets_data.adapter.GetPointsRedirectionInfoQuery_VariablesAdapter

class GetPointsRedirectionInfoQuery(
  val input: PointsRedirectionInfoV1Input
) : Query<GetPointsRedirectionInfoQuery.Data> {
  /**
   * Returns OPERATION_ID, the fixed identifier Apollo can send for this operation in place of the
   * full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_QUERY
    /**
     * Builds the selection tree rooted at the schema's Query type under the field name data. It
     * has to describe the same fields as OPERATION_QUERY for replies to line up with it.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.packets_data.selections.GetPointsRedirectionInfoQuerySelections.selections).build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passing this lets the variables adapter read input and write it under the name the document
    // declares as $input. withDefaultValues is forwarded unchanged.
    GetPointsRedirectionInfoQuery_VariablesAdapter.writeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the JSON object found under data in the reply.
   */
  override fun adapter(): Adapter<Data> = GetPointsRedirectionInfoQuery_ResponseAdapter.Data.obj()

  /**
   * The data container for the query
   */
  data class Data(
    val pointsRedirectionInfo: PointsRedirectionInfo
  ) : Query.Data

  /**
   * On /pointsRedirectionInfo
   */
  data class PointsRedirectionInfo(
    val __typename: String,
    val onPointsRedirectionInfoV1Payload: OnPointsRedirectionInfoV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  /**
   * PointsRedirectionInfoV1Payload type
   */
  data class OnPointsRedirectionInfoV1Payload(
    val exchangePointId: String,
    val pointName: String,
    val address: Address,
    val openHours: String
  )

  /**
   * All six parts are non-null Strings, matching the fields the query selects under address.
   */
  data class Address(
    val name: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val country: String
  )

  companion object {
    const val OPERATION_ID: String = "4568aa5999aa03d9d03b8e3bf7dccfa84e8f951e534d568485f37d853bc252c8"

    /**
     * The getter rebuilds the text on each read. ${'$'} puts a literal dollar sign into the Kotlin
     * string, so the variable reads $input, and the named fragment is appended so
     * ...dataErrorV1PayloadFragment resolves.
     */
    val OPERATION_QUERY: String
      get() = "query GetPointsRedirectionInfo(" +
          "${'$'}input: PointsRedirectionInfoV1Input!) " +
          "{ pointsRedirectionInfo(input: ${'$'}input) { __typename ... on PointsRedirectionInfoV1Payload { exchangePointId pointName address { name street houseNumber postalCode city country } openHours } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    /**
     * Matches the name after query in OPERATION_QUERY.
     */
    const val OPERATION_NAME: String = "GetPointsRedirectionInfo"
  }
}
