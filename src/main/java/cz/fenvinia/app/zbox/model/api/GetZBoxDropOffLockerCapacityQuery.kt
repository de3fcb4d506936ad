/*
 * Describes one GraphQL query for Apollo Kotlin that fetches locker capacity, an address and a
 * reservation count for a given input. The instance carries the input variable and hands Apollo
 * the operation id, text and name. The variables adapter writes that input, and the response
 * adapter parses the reply into the nested data classes below.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.GetZBoxDropOffLockerCapacityQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.GetZBoxDropOffLockerCapacityQuery_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.GetZBoxDropOffLockerCapacityQuerySelections
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffGetLockerCapacityV1Input

data class GetZBoxDropOffLockerCapacityQuery(
  val input: ZBoxDropOffGetLockerCapacityV1Input,
) : Query<GetZBoxDropOffLockerCapacityQuery.Data> {
  /**
   * Apollo can send this fixed id instead of the full document when persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passing this lets the adapter read the input property and write it as the input variable.
    GetZBoxDropOffLockerCapacityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> =
      GetZBoxDropOffLockerCapacityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = cz.fenvinia.app.zbox.model.api.type.Query.type
      )
      .selections(selections = GetZBoxDropOffLockerCapacityQuerySelections.__root)
      .build()

  /**
   * The root field is nullable, so callers must handle a response where it is null.
   */
  data class Data(
    val zBoxDropOffGetLockerCapacity: ZBoxDropOffGetLockerCapacity?,
  ) : Query.Data

  data class ZBoxDropOffGetLockerCapacity(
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

  /**
   * Name is the only address field that may be absent.
   */
  data class Address(
    val name: String?,
    val city: String,
    val street: String,
    val country: String,
    val postalCode: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "2321d2bd716e4f8d9f617bf9c36c9083fe64010ad897bd2a6c20b30e98e73457"

    /**
     * ${"$"} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String = 
        "query GetZBoxDropOffLockerCapacity(${"$"}input: ZBoxDropOffGetLockerCapacityV1Input!) { zBoxDropOffGetLockerCapacity(input: ${"$"}input) { locker { id friendlyName } capacity { slotsTotal slotsFree slots { free size total } } address { name city street country postalCode } availableReservationCount } }"

    const val OPERATION_NAME: String = "GetZBoxDropOffLockerCapacity"
  }
}
