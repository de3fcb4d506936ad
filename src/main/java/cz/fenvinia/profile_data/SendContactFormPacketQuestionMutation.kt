/*
 * Describes the SendContactFormPacketQuestion GraphQL mutation. An instance carries the input. The
 * Apollo runtime reads its document, id and name, writes $input through serializeVariables and
 * parses the reply into Data through adapter(). The nested classes mirror the selection set in
 * OPERATION_DOCUMENT, so editing that string means regenerating them together with the adapters
 * and selections.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ContactFormPacketQuestionV1Input
import cz.fenvinia.profile_data.adapter.SendContactFormPacketQuestionMutation_VariablesAdapter

data class SendContactFormPacketQuestionMutation(
  val input: ContactFormPacketQuestionV1Input
) : Mutation<SendContactFormPacketQuestionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds the root "data" field on the Mutation type from the generated selection tree, which
   * describes the fields expected under the response's data key.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.SendContactFormPacketQuestionMutationSelections.__root).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Hands the writing to the generated variables adapter, which emits the input value for $input
    // and passes withDefaultValues through unchanged.
    SendContactFormPacketQuestionMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters,
    withDefaultValues)
  }

  /**
   * obj() wraps the generated compound Data adapter so that it reads and writes a whole JSON
   * object.
   */
  override fun adapter(): Adapter<Data> =
      cz.fenvinia.profile_data.adapter.SendContactFormPacketQuestionMutation_ResponseAdapter.Data
      .obj()

  companion object {
    const val OPERATION_ID: String = "ca5d68772e3c8230959e6e31f530be4235484d4c059933babdf42e57a3d38288"

    val OPERATION_DOCUMENT: String
      get() = "mutation SendContactFormPacketQuestion(\$input: ContactFormPacketQuestionV1Input!) { contactFormPacketQuestion(input: \$input) { __typename ... on ContactFormPacketQuestionV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_NAME: String = "SendContactFormPacketQuestion"
  }

  data class Data(
    val contactFormPacketQuestion: ContactFormPacketQuestion
  ) : Mutation.Data

  /**
   * Only one holder is expected to be filled. The document asks for success only on
   * ContactFormPacketQuestionV1Payload and for errors only on ErrorV1Payload, and __typename names
   * which type the server returned.
   */
  data class ContactFormPacketQuestion(
    val __typename: String,
    val onContactFormPacketQuestionV1Payload: OnContactFormPacketQuestionV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  data class OnContactFormPacketQuestionV1Payload(
    val success: Boolean
  )
}
