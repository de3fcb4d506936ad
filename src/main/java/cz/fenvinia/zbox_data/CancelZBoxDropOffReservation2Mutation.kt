/*
 * Describes one GraphQL mutation, sent through Apollo Kotlin, that cancels a ZBox drop-off
 * reservation. The caller builds it with a single input object. The client reads the document,
 * name and id from this object. It then calls serializeVariables to write that input as the $input
 * variable, and uses the adapter from adapter() to parse the reply into Data. The reply's
 * __typename decides whether it carries a success flag or a list of errors.
 */
package cz.fenvinia.zbox_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCancelReservationV2Input
import cz.fenvinia.zbox_data.adapter.CancelZBoxDropOffReservation2Mutation_ResponseAdapter
import cz.fenvinia.zbox_data.adapter.CancelZBoxDropOffReservation2Mutation_VariablesAdapter

class CancelZBoxDropOffReservation2Mutation(
  val input: ZBoxDropOffCancelReservationV2Input,
) : Mutation<CancelZBoxDropOffReservation2Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.zbox_data.selections.CancelZBoxDropOffReservation2MutationSelections.rootFields).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes this instance's input as the JSON variables object; withDefaultValues is passed
    // through unchanged to the generated adapter.
    CancelZBoxDropOffReservation2Mutation_VariablesAdapter.writeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CancelZBoxDropOffReservation2Mutation_ResponseAdapter.Data.obj()

  /**
   * Identity rests only on input, so two instances built from equal inputs are equal, and hashCode
   * below stays consistent with that.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CancelZBoxDropOffReservation2Mutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String =
      "CancelZBoxDropOffReservation2Mutation(input=$input)"

  data class Data(val zBoxDropOffCancelReservation2: ZBoxDropOffCancelReservation2) :
      Mutation.Data

  /**
   * Which nullable field is filled follows __typename. The inline fragment selects success only
   * for ZBoxDropOffCancelReservationV2Payload, and the spread selects errors only for
   * ErrorV1Payload. For any other concrete type, both fields are null.
   */
  data class ZBoxDropOffCancelReservation2(
    val __typename: String,
    val onZBoxDropOffCancelReservationV2Payload: OnZBoxDropOffCancelReservationV2Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnZBoxDropOffCancelReservationV2Payload(
    val success: Boolean,
  )

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string for the GraphQL variable. The
     * fragment definition comes after the operation, so the text has to be sent whole.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CancelZBoxDropOffReservation2(${'$'}input: ZBoxDropOffCancelReservationV2Input!) { zBoxDropOffCancelReservation2(input: ${'$'}input) { __typename ... on ZBoxDropOffCancelReservationV2Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    val OPERATION_ID: String =
        "cf31a8e2fd6feb108f3d247ce30edad5726671fee1ec5a24a352c92e1345d02b"

    val OPERATION_NAME: String = "CancelZBoxDropOffReservation2"
  }
}
