/*
 * Describes the BranchCapacity GraphQL query for Apollo Kotlin. The instance holds the single
 * input variable, and serializeVariables writes it out through the generated variables adapter.
 * adapter() parses the response into the nested Data classes, which mirror the selection set in
 * OPERATION_DOCUMENT: one overall occupancy plus one occupancy each for the small, medium and
 * large slots. id(), document() and name() only return the companion constants. Changing the query
 * text therefore means changing the constants, the selections and the adapters together.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.BranchCapacityQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.BranchCapacityQuery_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.BranchCapacityQuerySelections
import cz.fenvinia.app.zbox.model.api.type.BranchCapacityV1Input
import cz.fenvinia.app.zbox.model.api.type.OccupancyTypeV1

data class BranchCapacityQuery(
    val input: BranchCapacityV1Input,
): Query<BranchCapacityQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj(false) wraps the generated object adapter without buffering the JSON reader first.
   */
  override fun adapter(): Adapter<Data> = BranchCapacityQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    BranchCapacityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val branchesCapacity: BranchesCapacity,
  ): Query.Data

  data class BranchesCapacity(
    val occupancy: OccupancyTypeV1,
    val slots: Slots,
  )

  /**
   * Each slot size gets its own class even though all three hold only an occupancy, one class per
   * selected field.
   */
  data class Slots(
    val slotSmall: SlotSmall,
    val slotMedium: SlotMedium,
    val slotLarge: SlotLarge,
  )

  data class SlotSmall(
    val occupancy: OccupancyTypeV1,
  )

  data class SlotMedium(
    val occupancy: OccupancyTypeV1,
  )

  data class SlotLarge(
    val occupancy: OccupancyTypeV1,
  )
  companion object {
    const val OPERATION_ID: String =
        "3a1066386767a079412f43a10237d090dab4151f24f3730e7a35ac87a089d217"

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $input would be read as a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query BranchCapacity(${'$'}input: BranchCapacityV1Input!) { branchesCapacity(input: ${'$'}input) { occupancy slots { slotSmall { occupancy } slotMedium { occupancy } slotLarge { occupancy } } } }"

    const val OPERATION_NAME: String = "BranchCapacity"
  }

  /**
   * The root is a field named data of the schema's Query type, carrying the generated selections,
   * which Apollo uses to walk the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.fenvinia.app.zbox.model.api.type.Query.type
  )
  .selections(BranchCapacityQuerySelections.__root)
  .build()
}
