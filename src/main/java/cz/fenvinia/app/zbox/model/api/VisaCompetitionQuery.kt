/*
 * Defines a GraphQL query that sends one PaymentsCompetitionDataV1Input and reads back
 * paymentsCompetitionData, which is either a competition text payload or a list of errors. The
 * nested data classes mirror the selected response fields. The response adapter builds Data from
 * JSON, and the variables adapter writes the input. rootField ties the generated selections to the
 * schema Query type. id, document and name give the operation's identity and text.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.adapter.VisaCompetitionQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.VisaCompetitionQuery_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.VisaCompetitionQuerySelections
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.PaymentsCompetitionDataTextTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.PaymentsCompetitionDataV1Input
import java.time.OffsetDateTime

data class VisaCompetitionQuery(
  val input: PaymentsCompetitionDataV1Input
) : Query<VisaCompetitionQuery.Data> {
  data class Data(
    val paymentsCompetitionData: PaymentsCompetitionData
  ) : Query.Data

  /**
   * __typename names the concrete result type. Each on-field is only filled when the result
   * matches that inline fragment in OPERATION_DOCUMENT, so callers must null-check both rather
   * than assume one is set.
   */
  data class PaymentsCompetitionData(
    val __typename: String,
    val onPaymentsCompetitionDataV1Payload: OnPaymentsCompetitionDataV1Payload?,
    val onErrorV1Payload: OnErrorV1Payload?
  )

  data class OnPaymentsCompetitionDataV1Payload(
    val paymentCompetitionText: PaymentCompetitionText?
  )

  data class PaymentCompetitionText(
    val type: PaymentsCompetitionDataTextTypeV1Payload,
    val content: String
  )

  data class OnErrorV1Payload(
    val errors: List<Error>
  )

  data class Error(
    val type: ErrorTypeV1Payload,
    val status: String,
    val instance: String,
    val title: String,
    val detail: String,
    val localizedMessage: String,
    val correlationId: String,
    val timestamp: OffsetDateTime
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so it reads the JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = VisaCompetitionQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = cz.fenvinia.app.zbox.model.api.type.Query.type)
      .selections(VisaCompetitionQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this query's input as the $input variable that OPERATION_DOCUMENT declares as
    // non-null.
    VisaCompetitionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "09acae8e86b1687ccec02c99a260e85d3fcb37f66f35c3783ec3ab82ccdd6949"

    /**
     * The ${'$'} escapes yield a literal dollar sign, so $input stays GraphQL variable syntax
     * instead of becoming a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query VisaCompetition(${'$'}input: PaymentsCompetitionDataV1Input!) { paymentsCompetitionData(input: ${'$'}input) { __typename ... on PaymentsCompetitionDataV1Payload { paymentCompetitionText { type content } } ... on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } } } }"

    const val OPERATION_NAME: String = "VisaCompetition"
  }
}
