/*
 * Describes one GraphQL query that looks up points redirection details for a given input and turns
 * the reply into Kotlin data classes. The Apollo runtime calls document() or id() to build the
 * request, serializeVariables to write the input, and adapter() to parse the response into Data.
 * The reply field is polymorphic. Its __typename names the type the server returned, and the two
 * nullable members cover the payload shape and the error shape. The query text, the selections
 * object and the adapters must all describe the same fields, or parsing fails.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.GetPointsRedirectionInfoQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.GetPointsRedirectionInfoQuery_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.GetPointsRedirectionInfoQuerySelections
import cz.fenvinia.app.zbox.model.api.type.PointsRedirectionInfoV1Input

data class GetPointsRedirectionInfoQuery(
  val input: PointsRedirectionInfoV1Input,
) : Query<GetPointsRedirectionInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // Writes input as the $input variable through the generated variables adapter, and the query
    // text declares that variable as non-null.
    GetPointsRedirectionInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPointsRedirectionInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree rooted at the schema's Query type, which the normalized cache uses to
   * read and write this response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.fenvinia.app.zbox.model.api.type.Query.type
  ).selections(GetPointsRedirectionInfoQuerySelections.__root).build()

  data class Data(
    val pointsRedirectionInfo: PointsRedirectionInfo,
  ) : Query.Data

  data class PointsRedirectionInfo(
    val __typename: String,
    val onPointsRedirectionInfoV1Payload: OnPointsRedirectionInfoV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  /**
   * exchangePointName and pickupPointName are marked deprecated but are still selected in the
   * query text, so they stay non-null here.
   */
  data class OnPointsRedirectionInfoV1Payload(
    val exchangePointId: String,
    @Deprecated(message = "No longer supported")
    val exchangePointName: String,
    val address: Address,
    @Deprecated(message = "No longer supported")
    val pickupPointName: String,
    val openHours: String,
  )

  data class Address(
    val name: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val country: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "74cdf0585567c2c1140d2a2457d17deb5fe3ee71e868d0c1edbaa8ec538f5f3b"

    /**
     * This is a getter, so the string is rebuilt on each read. The ${'$'} sequence emits a literal
     * dollar sign inside the Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetPointsRedirectionInfo(${'$'}input: PointsRedirectionInfoV1Input!) { pointsRedirectionInfo(input: ${'$'}input) { __typename ... on PointsRedirectionInfoV1Payload { exchangePointId exchangePointName address { name street houseNumber postalCode city country } pickupPointName openHours } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_NAME: String = "GetPointsRedirectionInfo"
  }
}
