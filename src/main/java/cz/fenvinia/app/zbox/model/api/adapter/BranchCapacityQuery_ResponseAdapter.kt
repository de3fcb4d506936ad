/*
 * Converts the branch capacity query response between JSON and model objects, with one adapter per
 * nesting level: Data holds branchesCapacity, which holds an occupancy and a Slots object, and
 * Slots holds three sizes that each carry one occupancy. Reading goes down the tree through
 * obj()-wrapped child adapters; each one collects its fields by name in a loop and then builds its
 * model. Writing follows the same tree with a fixed field order. Every field is required, so a
 * missing one throws when its model is built.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.BranchCapacityQuery
import cz.fenvinia.app.zbox.model.api.type.OccupancyTypeV1
import cz.fenvinia.app.zbox.model.api.type.adapter.OccupancyTypeV1_ResponseAdapter

@StabilityInferred(parameters = 0)
object BranchCapacityQuery_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<BranchCapacityQuery.Data> {
    /**
     * The positions in this list are what selectName returns and what the when branches match, so
     * adding or reordering a name here needs the same change in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("branchesCapacity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.Data {
      // Stays null until the branchesCapacity key is read; if the key repeats, the later value
      // overwrites the earlier one.
      var _branchesCapacity: BranchCapacityQuery.BranchesCapacity? = null
      while (true) {
        // selectName gives the position of the next key in RESPONSE_NAMES; any result without a
        // branch, such as when the object has no more keys, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _branchesCapacity = BranchesCapacity.obj().fromJson(reader,
              customScalarAdapters = customScalarAdapters)
          else -> break
        }
      }
      // The !! turns a response without branchesCapacity into a NullPointerException rather than a
      // model with a null field.
      return BranchCapacityQuery.Data(
        branchesCapacity = _branchesCapacity!!
      )
    }

    /**
     * Writes only the field name and its value; opening and closing the surrounding JSON object is
     * left to the caller, as obj() does for the nested adapters below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.Data,
    ) {
      writer.name("branchesCapacity")
      BranchesCapacity.obj().toJson(writer, customScalarAdapters, value.branchesCapacity)
    }
  }

  @StabilityInferred(parameters = 0)
  object BranchesCapacity : Adapter<BranchCapacityQuery.BranchesCapacity> {
    val RESPONSE_NAMES: List<String> = listOf("occupancy", "slots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.BranchesCapacity {
      var _occupancy: OccupancyTypeV1? = null
      var _slots: BranchCapacityQuery.Slots? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Occupancy is read directly by the type adapter without obj(), while slots goes through
          // obj() because it is read as an object.
          0 -> _occupancy = OccupancyTypeV1_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slots = Slots.obj().fromJson(reader, customScalarAdapters =
              customScalarAdapters)
          else -> break
        }
      }
      // Both keys must have appeared; for an object holding only slots, _occupancy is still null
      // here and the !! throws.
      return BranchCapacityQuery.BranchesCapacity(
        occupancy = _occupancy!!,
        slots = _slots!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.BranchesCapacity,
    ) {
      // The output order is always occupancy, then slots, whatever order the fields were read in.
      writer.name("occupancy")
      OccupancyTypeV1_ResponseAdapter.toJson(writer, customScalarAdapters, value.occupancy)
      writer.name("slots")
      Slots.obj().toJson(writer, customScalarAdapters, value.slots)
    }
  }

  @StabilityInferred(parameters = 0)
  object Slots : Adapter<BranchCapacityQuery.Slots> {
    /**
     * Positions 0, 1 and 2 map to the small, medium and large branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("slotSmall", "slotMedium", "slotLarge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.Slots {
      var _slotSmall: BranchCapacityQuery.SlotSmall? = null
      var _slotMedium: BranchCapacityQuery.SlotMedium? = null
      var _slotLarge: BranchCapacityQuery.SlotLarge? = null
      while (true) {
        // For a slots object that holds only slotSmall and slotLarge, selectName yields 0 and then
        // 2, the loop ends with _slotMedium still null, and the constructor call below throws.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slotSmall = SlotSmall.obj().fromJson(reader, customScalarAdapters =
              customScalarAdapters)
          1 -> _slotMedium = SlotMedium.obj().fromJson(reader, customScalarAdapters =
              customScalarAdapters)
          2 -> _slotLarge = SlotLarge.obj().fromJson(reader, customScalarAdapters =
              customScalarAdapters)
          else -> break
        }
      }
      return BranchCapacityQuery.Slots(
        slotSmall = _slotSmall!!,
        slotMedium = _slotMedium!!,
        slotLarge = _slotLarge!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.Slots,
    ) {
      // The output always contains all three sizes in the order small, medium, large.
      writer.name("slotSmall")
      SlotSmall.obj().toJson(writer, customScalarAdapters, value.slotSmall)
      writer.name("slotMedium")
      SlotMedium.obj().toJson(writer, customScalarAdapters, value.slotMedium)
      writer.name("slotLarge")
      SlotLarge.obj().toJson(writer, customScalarAdapters, value.slotLarge)
    }
  }

  @StabilityInferred(parameters = 0)
  object SlotSmall : Adapter<BranchCapacityQuery.SlotSmall> {
    /**
     * All three size adapters have the same shape: one required occupancy field, read and written
     * through OccupancyTypeV1_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("occupancy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.SlotSmall {
      var _occupancy: OccupancyTypeV1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _occupancy = OccupancyTypeV1_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A size object without occupancy fails here with a NullPointerException.
      return BranchCapacityQuery.SlotSmall(
        occupancy = _occupancy!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.SlotSmall,
    ) {
      writer.name("occupancy")
      OccupancyTypeV1_ResponseAdapter.toJson(writer, customScalarAdapters, value.occupancy)
    }
  }

  @StabilityInferred(parameters = 0)
  object SlotMedium : Adapter<BranchCapacityQuery.SlotMedium> {
    val RESPONSE_NAMES: List<String> = listOf("occupancy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.SlotMedium {
      var _occupancy: OccupancyTypeV1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The key selection works as in SlotSmall: index 0 is occupancy, and any other result
          // stops reading.
          0 -> _occupancy = OccupancyTypeV1_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BranchCapacityQuery.SlotMedium(
        occupancy = _occupancy!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.SlotMedium,
    ) {
      writer.name("occupancy")
      OccupancyTypeV1_ResponseAdapter.toJson(writer, customScalarAdapters, value.occupancy)
    }
  }

  @StabilityInferred(parameters = 0)
  object SlotLarge : Adapter<BranchCapacityQuery.SlotLarge> {
    val RESPONSE_NAMES: List<String> = listOf("occupancy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.SlotLarge {
      var _occupancy: OccupancyTypeV1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _occupancy = OccupancyTypeV1_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with the other sizes, a missing occupancy throws here.
      return BranchCapacityQuery.SlotLarge(
        occupancy = _occupancy!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.SlotLarge,
    ) {
      // Only the name/value pair is written; the enclosing braces come from the obj() wrapper in
      // Slots.toJson.
      writer.name("occupancy")
      OccupancyTypeV1_ResponseAdapter.toJson(writer, customScalarAdapters, value.occupancy)
    }
  }
}
