/*
 * The zBoxDropOffGetLockerCapacity2 query: a locker's free slots by size, its address and how many
 * reservations it still takes, for one packet. The result is a union of the capacity payload and
 * the shared error payload.
 */
package cz.fenvinia.zbox_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityV2Input
import cz.fenvinia.zbox_data.adapter.GetZBoxDropOffLockerCapacity2Query_ResponseAdapter
import cz.fenvinia.zbox_data.adapter.GetZBoxDropOffLockerCapacity2Query_VariablesAdapter

/**
 * Holds one input value; serializeVariables writes it as the $input variable, which
 * OPERATION_DOCUMENT declares non-null.
 */
class GetZBoxDropOffLockerCapacity2Query(
  val input: ZBoxDropOffGetLockerCapacityV2Input,
) : Query<GetZBoxDropOffLockerCapacity2Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The selections object gives the field tree under the root Query type and has to describe the
   * same fields that OPERATION_DOCUMENT requests.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.zbox_data.selections.GetZBoxDropOffLockerCapacity2QuerySelections.fields).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter gets this whole query and writes its input; withDefaultValues is
    // passed on unchanged.
    GetZBoxDropOffLockerCapacity2Query_VariablesAdapter.writeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Reading a response starts at the Data adapter; obj() makes it consume the enclosing JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = GetZBoxDropOffLockerCapacity2Query_ResponseAdapter.Data.obj()

  /**
   * The result is nullable, so a null or absent zBoxDropOffGetLockerCapacity2 parses to Data with
   * null instead of failing.
   */
  data class Data(val zBoxDropOffGetLockerCapacity2: ZBoxDropOffGetLockerCapacity2?) : Query.Data

  /**
   * __typename decides which payload is filled: the capacity payload for
   * ZBoxDropOffGetLockerCapacityV2Payload, the error fragment for ErrorV1Payload. Any other type
   * leaves both null.
   */
  data class ZBoxDropOffGetLockerCapacity2(
    val __typename: String,
    val onZBoxDropOffGetLockerCapacityV2Payload: OnZBoxDropOffGetLockerCapacityV2Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  /**
   * Every member is non-null, matching the missingField checks in the response adapter.
   */
  data class OnZBoxDropOffGetLockerCapacityV2Payload(
    val locker: Locker,
    val capacity: Capacity,
    val address: Address,
    val availableReservationCount: Int,
  )

  data class Locker(
    val id: Int,
    val friendlyName: String,
  )

  data class Capacity(
    val slotsTotal: Int,
    val slotsFree: Int,
    val slots: List<Slot>,
  )

  data class Slot(
    val free: Int,
    val size: String,
    val total: Int,
  )

  data class Address(
    val name: String?,
    val city: String,
    val street: String,
    val country: String,
    val postalCode: String,
  )

  companion object {
    /**
     * Has to list the fields the response adapter reads; ${'$'} yields a literal dollar sign, so
     * the sent text contains $input.
     */
    val OPERATION_DOCUMENT: String =
        "query GetZBoxDropOffLockerCapacity2(${'$'}input: ZBoxDropOffGetLockerCapacityV2Input!) { zBoxDropOffGetLockerCapacity2(input: ${'$'}input) { __typename ... on ZBoxDropOffGetLockerCapacityV2Payload { locker { id friendlyName } capacity { slotsTotal slotsFree slots { free size total } } address { name city street country postalCode } availableReservationCount } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    val OPERATION_ID: String =
        "c5f717f1864f27ed6f361c160ea32d749d60790e865f48c975e1882b716a59e3"

    val OPERATION_NAME: String = "GetZBoxDropOffLockerCapacity2"
  }
}
