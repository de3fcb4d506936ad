/*
 * Describes the VisaCompetition GraphQL query for the Apollo runtime. It carries the single input
 * variable and supplies the operation text, name and identifier. Writing the variables and reading
 * the response are handed to generated adapter objects. The response runs from Data to
 * PaymentsCompetitionData, which holds __typename and two nullable fields, one for each inline
 * fragment in the document. Only the field whose fragment type matches __typename can be filled,
 * so callers check the nullable fields to tell a success payload from an error list.
 */
package cz.fenvinia.app.graphql

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.app.graphql.adapter.VisaCompetitionQuery_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.VisaCompetitionQuery_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataTextTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataV1Input

import java.time.OffsetDateTime

@StabilityInferred(parameters = 1)
public data class VisaCompetitionQuery(
  public val input: PaymentsCompetitionDataV1Input,
) : Query<VisaCompetitionQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds the root of the compiled selection tree under the name data, typed as the schema Query
   * type, with the selections kept in VisaCompetitionQuerySelections; a new one is built on every
   * call.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.VisaCompetitionQuerySelections.root).build()

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query so the adapter reads input from it; withDefaultValues is forwarded
    // unchanged.
    VisaCompetitionQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that reading and writing open and close the enclosing JSON
   * object around it.
   */
  public override fun adapter(): Adapter<Data> =
      VisaCompetitionQuery_ResponseAdapter.Data.obj()

  @StabilityInferred(parameters = 1)
  public data class Data(
    public val paymentsCompetitionData: PaymentsCompetitionData,
  ) : Query.Data

  @StabilityInferred(parameters = 1)
  public data class PaymentsCompetitionData(
    public val __typename: String,
    public val onPaymentsCompetitionDataV1Payload: OnPaymentsCompetitionDataV1Payload?,
    public val onErrorV1Payload: OnErrorV1Payload?,
  )

  /**
   * Filled only from the PaymentsCompetitionDataV1Payload fragment, and nullable even there, so a
   * success payload may carry no text.
   */
  @StabilityInferred(parameters = 1)
  public data class OnPaymentsCompetitionDataV1Payload(
    public val paymentCompetitionText: PaymentCompetitionText?,
  )

  @StabilityInferred(parameters = 1)
  public data class PaymentCompetitionText(
    public val type: PaymentsCompetitionDataTextTypeV1Payload,
    public val content: String,
  )

  @StabilityInferred(parameters = 1)
  public data class OnErrorV1Payload(
    public val errors: List<Error>,
  )

  @StabilityInferred(parameters = 1)
  public data class Error(
    public val type: ErrorTypeV1Payload,
    public val status: String,
    public val instance: String,
    public val title: String,
    public val detail: String,
    public val localizedMessage: String,
    public val correlationId: String,
    public val timestamp: OffsetDateTime,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "09acae8e86b1687ccec02c99a260e85d3fcb37f66f35c3783ec3ab82ccdd6949"

    /**
     * A getter, so the string is produced on each access; ${'$'} puts a literal dollar sign into
     * the raw string so that $input reaches the server as a GraphQL variable reference.
     */
    public val OPERATION_DOCUMENT: String
      get() = """query VisaCompetition(${'$'}input: PaymentsCompetitionDataV1Input!) { paymentsCompetitionData(input: ${'$'}input) { __typename ... on PaymentsCompetitionDataV1Payload { paymentCompetitionText { type content } } ... on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } } } }"""

    public const val OPERATION_NAME: String = "VisaCompetition"
  }
}
