/*
 * Wraps the SendContactFromQuestion GraphQL mutation, which submits a plain contact-form question
 * and reads back either a success flag or an error list. The runtime takes the document, id and
 * name from this object, calls serializeVariables to write the single $input variable, and decodes
 * the reply with adapter() into Data, ContactFormQuestion and OnContactFormQuestionV1Payload.
 * These classes must match the selection set in OPERATION_DOCUMENT.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ContactFormQuestionV1Input
import cz.fenvinia.profile_data.adapter.SendContactFromQuestionMutation_VariablesAdapter

data class SendContactFromQuestionMutation(
  val input: ContactFormQuestionV1Input
) : Mutation<SendContactFromQuestionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The "data" root on the Mutation type points at the generated selections, so those selections
   * and OPERATION_DOCUMENT have to describe the same fields.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.SendContactFromQuestionMutationSelections.__root).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The variables adapter serializes input as $input. Because ContactFormQuestionV1Input is
    // non-null in the document, input cannot be omitted.
    SendContactFromQuestionMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters,
    withDefaultValues)
  }

  /**
   * obj() lets the compound Data adapter handle the enclosing JSON object of the reply.
   */
  override fun adapter(): Adapter<Data> =
      cz.fenvinia.profile_data.adapter.SendContactFromQuestionMutation_ResponseAdapter.Data.obj()

  companion object {
    const val OPERATION_ID: String = "c5835b49e33cf3c28f44db68ff858586f3d5a418126b0d545721f03e75f221fe"

    val OPERATION_DOCUMENT: String
      get() = "mutation SendContactFromQuestion(\$input: ContactFormQuestionV1Input!) { contactFormQuestion(input: \$input) { __typename ... on ContactFormQuestionV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_NAME: String = "SendContactFromQuestion"
  }

  data class Data(
    val contactFormQuestion: ContactFormQuestion
  ) : Mutation.Data

  /**
   * The two holders are nullable because success is requested only for
   * ContactFormQuestionV1Payload and errors only for ErrorV1Payload. Callers should check
   * __typename or null rather than assume success.
   */
  data class ContactFormQuestion(
    val __typename: String,
    val onContactFormQuestionV1Payload: OnContactFormQuestionV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  data class OnContactFormQuestionV1Payload(
    val success: Boolean
  )
}
