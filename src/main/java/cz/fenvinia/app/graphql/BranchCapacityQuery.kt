/*
 * Describes a GraphQL query that takes a BranchCapacityV1Input and asks for a branch's overall
 * occupancy plus the occupancy of its small, medium and large slots. Apollo reads the id, name,
 * document and root field to send it. The input goes out through the variables adapter, and the
 * reply is parsed by the response adapter into the nested Data classes. Those classes mirror the
 * selection written in OPERATION_DOCUMENT.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.BranchCapacityQuery_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.BranchCapacityQuery_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.BranchCapacityV1Input
import cz.fenvinia.graphql.gwd.type.OccupancyTypeV1

data class BranchCapacityQuery(
  val input: BranchCapacityV1Input,
) : Query<BranchCapacityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT
    /**
     * Builds the field tree anew on each call, rooted at the schema's Query type and using the
     * selection set defined for this operation.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.BranchCapacityQuerySelections.selections).build()


  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "3a1066386767a079412f43a10237d090dab4151f24f3730e7a35ac87a089d217"

    /**
     * A getter rather than a constant, so the string is rebuilt on every read, and each ${'$'}
     * template yields a literal dollar sign for the GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query BranchCapacity(${'$'}input: BranchCapacityV1Input!) { branchesCapacity(input: ${'$'}input) { occupancy slots { slotSmall { occupancy } slotMedium { occupancy } slotLarge { occupancy } } } }"

    const val OPERATION_NAME: String = "BranchCapacity"
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    BranchCapacityQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = BranchCapacityQuery_ResponseAdapter.Data.obj()

  /**
   * Each level down to SlotLarge is non-nullable, so each occupancy value is always present once
   * parsing succeeds.
   */
  data class Data(
    val branchesCapacity: BranchesCapacity,
  ) : Query.Data

  data class BranchesCapacity(
    val occupancy: OccupancyTypeV1,
    val slots: Slots,
  )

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
}
