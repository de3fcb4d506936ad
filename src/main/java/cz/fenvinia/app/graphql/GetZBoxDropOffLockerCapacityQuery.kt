/*
 * Describes a GraphQL query that takes one required input object and returns a drop-off locker's
 * identity, slot capacity, address and available reservation count, and declares the Kotlin types
 * that response is parsed into. Because the class is a data class over its input, equality and
 * hashing follow the input value. Apollo writes the input through the variables adapter when it
 * builds the request, and reads the reply through adapter(). The nested classes match the
 * selection set in OPERATION_DOCUMENT.
 */
package cz.fenvinia.app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.GetZBoxDropOffLockerCapacityQuery_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.GetZBoxDropOffLockerCapacityQuery_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityV1Input

@StabilityInferred(parameters = 0)
public data class GetZBoxDropOffLockerCapacityQuery(
  public val input: ZBoxDropOffGetLockerCapacityV1Input,
) : Query<GetZBoxDropOffLockerCapacityQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.GetZBoxDropOffLockerCapacityQuerySelections.rootFields).build()

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this to the variables adapter so that it can read the input property and write it as
    // the single $input variable; withDefaultValues is passed through unchanged.
    GetZBoxDropOffLockerCapacityQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> =
      GetZBoxDropOffLockerCapacityQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is nullable, so a null response value must be handled before locker, capacity
   * or address can be read.
   */
  @StabilityInferred(parameters = 0)
  public data class Data(
    public val zBoxDropOffGetLockerCapacity: ZBoxDropOffGetLockerCapacity?,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  public data class ZBoxDropOffGetLockerCapacity(
    public val locker: Locker,
    public val capacity: Capacity,
    public val address: Address,
    public val availableReservationCount: Int,
  )

  @StabilityInferred(parameters = 0)
  public data class Locker(
    public val id: Int,
    public val friendlyName: String,
  )

  /**
   * slotsTotal and slotsFree come from the server as separate values and are not computed here
   * from slots; nothing in this class ties them to the per-size counts.
   */
  @StabilityInferred(parameters = 0)
  public data class Capacity(
    public val slotsTotal: Int,
    public val slotsFree: Int,
    public val slots: List<Slot>,
  )

  /**
   * size is a plain String rather than an enum, so any size label the server sends is kept as it
   * is.
   */
  @StabilityInferred(parameters = 0)
  public data class Slot(
    public val free: Int,
    public val size: String,
    public val total: Int,
  )

  /**
   * Only name may be null; a null in any other address field cannot be stored in these non-null
   * properties.
   */
  @StabilityInferred(parameters = 0)
  public data class Address(
    public val name: String?,
    public val city: String,
    public val street: String,
    public val country: String,
    public val postalCode: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2321d2bd716e4f8d9f617bf9c36c9083fe64010ad897bd2a6c20b30e98e73457"

    /**
     * The ${'$'} template inserts a literal dollar sign, because a bare $input inside a Kotlin
     * string would be read as a template that refers to the input property.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetZBoxDropOffLockerCapacity(${'$'}input: ZBoxDropOffGetLockerCapacityV1Input!) { zBoxDropOffGetLockerCapacity(input: ${'$'}input) { locker { id friendlyName } capacity { slotsTotal slotsFree slots { free size total } } address { name city street country postalCode } availableReservationCount } }"

    public val OPERATION_NAME: String = "GetZBoxDropOffLockerCapacity"
  }
}
