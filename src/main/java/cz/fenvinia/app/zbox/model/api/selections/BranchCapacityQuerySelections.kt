/*
 * Lists, as Apollo compiled selections, the fields requested by the branchesCapacity query: a
 * top-level occupancy plus a slots object whose small, medium and large entries each carry their
 * own occupancy. The lists nest from leaf to root, and each private val is declared before any
 * list that refers to it, because an object's properties are initialized in declaration order.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.BranchesCapacitySlotsOccupancyV1Payload
import cz.fenvinia.app.zbox.model.api.type.BranchesCapacityV1Payload
import cz.fenvinia.app.zbox.model.api.type.OccupancyTypeV1
import cz.fenvinia.app.zbox.model.api.type.SlotOccupancyV1

/**
 * Select fields from branchesCapacity
 */
object BranchCapacityQuerySelections {
  /**
   * The three slot lists are identical but kept separate, one per field in __slots. Each marks
   * occupancy as non-null, so the type says the server must return it for every slot size.
   */
  private val __slotSmall: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "occupancy",
      type = OccupancyTypeV1.type.notNull()
    ).build()
  )

  private val __slotMedium: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "occupancy",
      type = OccupancyTypeV1.type.notNull()
    ).build()
  )

  private val __slotLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "occupancy",
      type = OccupancyTypeV1.type.notNull()
    ).build()
  )

  /**
   * Links each slot size field to its own occupancy list above. Moving these declarations above
   * those lists would make the references read values that are not yet initialized.
   */
  private val __slots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slotSmall",
      type = SlotOccupancyV1.type.notNull()
    ).selections(__slotSmall).build(),
    CompiledField.Builder(
      name = "slotMedium",
      type = SlotOccupancyV1.type.notNull()
    ).selections(__slotMedium).build(),
    CompiledField.Builder(
      name = "slotLarge",
      type = SlotOccupancyV1.type.notNull()
    ).selections(__slotLarge).build()
  )

  private val __branchesCapacity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "occupancy",
      type = OccupancyTypeV1.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slots",
      type = BranchesCapacitySlotsOccupancyV1Payload.type.notNull()
    ).selections(__slots).build()
  )

  /**
   * The field's input argument takes its value from the operation variable named input, so the
   * caller must supply that variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "branchesCapacity",
      type = BranchesCapacityV1Payload.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__branchesCapacity).build()
  )
}
