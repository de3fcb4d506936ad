package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import cz.fenvinia.app.zbox.model.api.type.BranchesCapacitySlotsOccupancyV1Payload
import cz.fenvinia.app.zbox.model.api.type.BranchesCapacityV1Payload
import cz.fenvinia.app.zbox.model.api.type.OccupancyTypeV1
import cz.fenvinia.app.zbox.model.api.type.SlotOccupancyV1

/**
 * Select fields from branchesCapacity
 */
object BranchCapacityQuerySelections {
  /**
   * Each slot size selects only its occupancy. The three lists are identical but separate, so a
   * field added to one size is not fetched for the others.
   */
  private val __slotSmall: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "occupancy",
      type = CompiledGraphQL.b(OccupancyTypeV1.type)
    ).b()
  )

  private val __slotMedium: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "occupancy",
      type = CompiledGraphQL.b(OccupancyTypeV1.type)
    ).b()
  )

  private val __slotLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "occupancy",
      type = CompiledGraphQL.b(OccupancyTypeV1.type)
    ).b()
  )

  /**
   * Small, medium and large slots all use SlotOccupancyV1. Each name is sent in the query and used
   * as the response key, so it must match the schema field exactly.
   */
  private val __slots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slotSmall",
      type = CompiledGraphQL.b(SlotOccupancyV1.type)
    ).c(__slotSmall).b(),
    CompiledField.Builder(
      name = "slotMedium",
      type = CompiledGraphQL.b(SlotOccupancyV1.type)
    ).c(__slotMedium).b(),
    CompiledField.Builder(
      name = "slotLarge",
      type = CompiledGraphQL.b(SlotOccupancyV1.type)
    ).c(__slotLarge).b()
  )

  private val __branchesCapacity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "occupancy",
      type = CompiledGraphQL.b(OccupancyTypeV1.type)
    ).b(),
    CompiledField.Builder(
      name = "slots",
      type = CompiledGraphQL.b(BranchesCapacitySlotsOccupancyV1Payload.type)
    ).c(__slots).b()
  )

  /**
   * The "input" argument takes the operation variable of the same name, so that variable must be
   * supplied when the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "branchesCapacity",
      type = CompiledGraphQL.b(BranchesCapacityV1Payload.type)
    ).a(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).a())).c(__branchesCapacity).b()
  )
}
