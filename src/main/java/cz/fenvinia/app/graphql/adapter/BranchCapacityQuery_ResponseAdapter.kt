/*
 * Turns the JSON of a BranchCapacityQuery response into its model objects and back. Data wraps
 * BranchesCapacity, which pairs an occupancy value with Slots, and Slots holds small, medium and
 * large slot objects that each carry their own occupancy. Every fromJson walks the keys of the
 * current object with selectName and stores each value by its index in RESPONSE_NAMES. It leaves
 * the loop on any other result, then reports any required field that is still null through
 * missingField. Every toJson writes its fields in RESPONSE_NAMES order, and nested objects go
 * through obj(), which supplies the object braces that the bodies here do not write.
 */
package cz.fenvinia.app.graphql.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

import cz.fenvinia.app.graphql.BranchCapacityQuery
import cz.fenvinia.graphql.gwd.type.OccupancyTypeV1
import cz.fenvinia.graphql.gwd.type.adapter.OccupancyTypeV1_ResponseAdapter

public object BranchCapacityQuery_ResponseAdapter {
  @StabilityInferred(parameters = 1)
  public object BranchesCapacity : Adapter<BranchCapacityQuery.BranchesCapacity> {
    /**
     * selectName returns indexes into this list, so the when branches below must follow the same
     * order; reordering one without the other would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("occupancy", "slots")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.BranchesCapacity {
      var occupancy: OccupancyTypeV1? = null
      var slots: BranchCapacityQuery.Slots? = null
      // Keys are matched by name, not position: an object with slots before occupancy yields index
      // 1 and then 0 and fills both, and a key seen twice keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Occupancy is read as a plain value through its type adapter, without obj(), unlike
          // slots, which is a nested object.
          0 -> occupancy = OccupancyTypeV1_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> slots = Slots.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField stops parsing with an error naming the field, so a response lacking occupancy
      // or slots never produces a BranchesCapacity.
      if (occupancy == null) {
        missingField(reader, "occupancy")
      }
      if (slots == null) {
        missingField(reader, "slots")
      }
      return BranchCapacityQuery.BranchesCapacity(
        occupancy = occupancy,
        slots = slots
      )
    }

    /**
     * Writes only names and values; the enclosing beginObject and endObject come from the obj()
     * wrapper the caller uses, so calling this directly would emit fields with no surrounding
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.BranchesCapacity,
    ) {
      writer.name("occupancy")
      OccupancyTypeV1_ResponseAdapter.toJson(writer, customScalarAdapters, value.occupancy)

      writer.name("slots")
      Slots.obj().toJson(writer, customScalarAdapters, value.slots)
    }
  }

  @StabilityInferred(parameters = 1)
  public object Data : Adapter<BranchCapacityQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("branchesCapacity")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.Data {
      var branchesCapacity: BranchCapacityQuery.BranchesCapacity? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // branchesCapacity is the only field of Data, so every other part of the tree is reached
          // through this call.
          0 -> branchesCapacity = BranchesCapacity.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (branchesCapacity == null) {
        missingField(reader, "branchesCapacity")
      }
      return BranchCapacityQuery.Data(
        branchesCapacity = branchesCapacity
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.Data,
    ) {
      writer.name("branchesCapacity")
      BranchesCapacity.obj().toJson(writer, customScalarAdapters,
          value.branchesCapacity)
    }
  }

  @StabilityInferred(parameters = 1)
  public object SlotLarge : Adapter<BranchCapacityQuery.SlotLarge> {
    /**
     * SlotLarge, SlotMedium and SlotSmall are parsed the same way, and each requires just an
     * occupancy value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("occupancy")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.SlotLarge {
      var occupancy: OccupancyTypeV1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> occupancy = OccupancyTypeV1_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A slot object without occupancy fails the whole parse here rather than yielding a slot
      // with no value.
      if (occupancy == null) {
        missingField(reader, "occupancy")
      }
      return BranchCapacityQuery.SlotLarge(
        occupancy = occupancy
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.SlotLarge,
    ) {
      writer.name("occupancy")
      OccupancyTypeV1_ResponseAdapter.toJson(writer, customScalarAdapters, value.occupancy)
    }
  }

  @StabilityInferred(parameters = 1)
  public object SlotMedium : Adapter<BranchCapacityQuery.SlotMedium> {
    public val RESPONSE_NAMES: List<String> = listOf("occupancy")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.SlotMedium {
      var occupancy: OccupancyTypeV1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> occupancy = OccupancyTypeV1_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (occupancy == null) {
        missingField(reader, "occupancy")
      }
      return BranchCapacityQuery.SlotMedium(
        occupancy = occupancy
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.SlotMedium,
    ) {
      writer.name("occupancy")
      OccupancyTypeV1_ResponseAdapter.toJson(writer, customScalarAdapters, value.occupancy)
    }
  }

  @StabilityInferred(parameters = 1)
  public object SlotSmall : Adapter<BranchCapacityQuery.SlotSmall> {
    public val RESPONSE_NAMES: List<String> = listOf("occupancy")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.SlotSmall {
      var occupancy: OccupancyTypeV1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> occupancy = OccupancyTypeV1_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (occupancy == null) {
        missingField(reader, "occupancy")
      }
      return BranchCapacityQuery.SlotSmall(
        occupancy = occupancy
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.SlotSmall,
    ) {
      writer.name("occupancy")
      OccupancyTypeV1_ResponseAdapter.toJson(writer, customScalarAdapters, value.occupancy)
    }
  }

  @StabilityInferred(parameters = 1)
  public object Slots : Adapter<BranchCapacityQuery.Slots> {
    /**
     * This order gives the selectName indexes 0, 1 and 2, which the when below maps to the small,
     * medium and large adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("slotSmall", "slotMedium", "slotLarge")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BranchCapacityQuery.Slots {
      var slotSmall: BranchCapacityQuery.SlotSmall? = null
      var slotMedium: BranchCapacityQuery.SlotMedium? = null
      var slotLarge: BranchCapacityQuery.SlotLarge? = null
      // All three slots are required. The loop fills whichever slots appear, then each one still
      // null is reported in the order small, medium, large, so when several are missing the error
      // names slotSmall first.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slotSmall = SlotSmall.obj().fromJson(reader, customScalarAdapters)
          1 -> slotMedium = SlotMedium.obj().fromJson(reader, customScalarAdapters)
          2 -> slotLarge = SlotLarge.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (slotSmall == null) {
        missingField(reader, "slotSmall")
      }
      if (slotMedium == null) {
        missingField(reader, "slotMedium")
      }
      if (slotLarge == null) {
        missingField(reader, "slotLarge")
      }
      return BranchCapacityQuery.Slots(
        slotSmall = slotSmall,
        slotMedium = slotMedium,
        slotLarge = slotLarge
      )
    }

    /**
     * Writes the three slots in the fixed order small, medium, large, regardless of the key order
     * when they were read.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchCapacityQuery.Slots,
    ) {
      writer.name("slotSmall")
      SlotSmall.obj().toJson(writer, customScalarAdapters, value.slotSmall)

      writer.name("slotMedium")
      SlotMedium.obj().toJson(writer, customScalarAdapters, value.slotMedium)

      writer.name("slotLarge")
      SlotLarge.obj().toJson(writer, customScalarAdapters, value.slotLarge)
    }
  }
}
