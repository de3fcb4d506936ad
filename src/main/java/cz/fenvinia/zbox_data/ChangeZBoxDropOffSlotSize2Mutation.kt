/*
 * Describes the GraphQL mutation that changes the slot size of a ZBox drop-off reservation. It
 * follows the same Apollo Kotlin pattern: a single input object, a variables adapter that writes
 * it as $input, and a response adapter that parses the reply into Data. The client sends the
 * document or its id. The result object's __typename then shows whether the change succeeded or
 * returned error details.
 */
package cz.fenvinia.zbox_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffChangeReservationV2Input
import cz.fenvinia.zbox_data.adapter.ChangeZBoxDropOffSlotSize2Mutation_ResponseAdapter
import cz.fenvinia.zbox_data.adapter.ChangeZBoxDropOffSlotSize2Mutation_VariablesAdapter

class ChangeZBoxDropOffSlotSize2Mutation(
  val input: ZBoxDropOffChangeReservationV2Input,
) : Mutation<ChangeZBoxDropOffSlotSize2Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.zbox_data.selections.ChangeZBoxDropOffSlotSize2MutationSelections.rootFields).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Serializes input under the variable name $input declared in the document, forwarding the
    // custom scalar adapters for any custom-typed fields.
    ChangeZBoxDropOffSlotSize2Mutation_VariablesAdapter.writeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ChangeZBoxDropOffSlotSize2Mutation_ResponseAdapter.Data.obj()

  /**
   * Only input takes part in equality. Two mutations with equal inputs therefore compare equal and
   * produce the same hash.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangeZBoxDropOffSlotSize2Mutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String =
      "ChangeZBoxDropOffSlotSize2Mutation(input=$input)"

  data class Data(val zBoxDropOffChangeReservation2: ZBoxDropOffChangeReservation2) :
      Mutation.Data

  /**
   * The GraphQL field is zBoxDropOffChangeReservation2, even though the operation is named for
   * slot size. The payload field is non-null only when __typename is
   * ZBoxDropOffChangeReservationV2Payload. The error fragment is non-null only for an
   * ErrorV1Payload type, so callers check both fields.
   */
  data class ZBoxDropOffChangeReservation2(
    val __typename: String,
    val onZBoxDropOffChangeReservationV2Payload: OnZBoxDropOffChangeReservationV2Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnZBoxDropOffChangeReservationV2Payload(
    val success: Boolean,
  )

  companion object {
    /**
     * The error fragment asks for type, status, instance, title, detail, localizedMessage,
     * correlationId and timestamp on every error. Its definition travels in the same string as the
     * mutation.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ChangeZBoxDropOffSlotSize2(${'$'}input: ZBoxDropOffChangeReservationV2Input!) { zBoxDropOffChangeReservation2(input: ${'$'}input) { __typename ... on ZBoxDropOffChangeReservationV2Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    val OPERATION_ID: String =
        "19e6fc4e903d702bd375e63b5c848da1307befcbec0bd84f470dcbfab936730d"

    val OPERATION_NAME: String = "ChangeZBoxDropOffSlotSize2"
  }
}
