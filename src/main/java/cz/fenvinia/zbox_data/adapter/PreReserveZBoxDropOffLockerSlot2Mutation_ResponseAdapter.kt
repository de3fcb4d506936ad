/*
 * Converts the JSON response of the locker-slot pre-reservation mutation into the
 * PreReserveZBoxDropOffLockerSlot2Mutation model objects and back, through Apollo's Adapter
 * interface. Parsing starts at Data, which hands the single nullable result object to
 * ZBoxDropOffPreReserveLockerSlot2. That adapter first reads only __typename. It then rewinds the
 * buffered object and re-reads it with the success-payload adapter, the error fragment adapter, or
 * both, depending on which type conditions match. The success payload delegates to Shipment,
 * Token, Slot and Locker, and Locker to a list of Cabinet. Serialisation walks the same tree
 * top-down and writes each object's keys in a fixed order.
 */
package cz.fenvinia.zbox_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.zbox_data.PreReserveZBoxDropOffLockerSlot2Mutation

@Suppress(
  "Unused", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "ObjectPropertyName",
  "UNCHECKED_CAST"
)
object PreReserveZBoxDropOffLockerSlot2Mutation_ResponseAdapter {
  /**
   * Top-level adapter for the mutation's data object. Its single result field is optional, so an
   * absent key or a JSON null leaves it null instead of failing the parse.
   */
  public object Data : Adapter<PreReserveZBoxDropOffLockerSlot2Mutation.Data> {
    /**
     * selectName returns the position of a matched key in this list, so index 0 means
     * zBoxDropOffPreReserveLockerSlot2. Every adapter below relies on the same pairing between
     * list order and its when branches.
     */
    public val RESPONSE_KEYS: List<String> = listOf(
      "zBoxDropOffPreReserveLockerSlot2"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PreReserveZBoxDropOffLockerSlot2Mutation.Data {
      var _zBoxDropOffPreReserveLockerSlot2: PreReserveZBoxDropOffLockerSlot2Mutation.ZBoxDropOffPreReserveLockerSlot2? = null
      // The loop ends at the first selectName result outside the known indexes. Until then each
      // matched key assigns its variable.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(true) buffers the nested object, which lets the inner adapter call rewind() and
          // parse it more than once. nullable() turns a JSON null into a null field.
          0 -> _zBoxDropOffPreReserveLockerSlot2 = ZBoxDropOffPreReserveLockerSlot2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PreReserveZBoxDropOffLockerSlot2Mutation.Data(
        zBoxDropOffPreReserveLockerSlot2 = _zBoxDropOffPreReserveLockerSlot2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreReserveZBoxDropOffLockerSlot2Mutation.Data,
    ) {
      // The key is written even when the value is null. The nullable wrapper then emits a JSON
      // null for it.
      writer.name("zBoxDropOffPreReserveLockerSlot2")
      ZBoxDropOffPreReserveLockerSlot2.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.zBoxDropOffPreReserveLockerSlot2)
    }
  }

  /**
   * Polymorphic result: __typename decides whether the success payload, the error fragment, both
   * or neither get filled in.
   */
  public object ZBoxDropOffPreReserveLockerSlot2 :
      Adapter<PreReserveZBoxDropOffLockerSlot2Mutation.ZBoxDropOffPreReserveLockerSlot2> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PreReserveZBoxDropOffLockerSlot2Mutation.ZBoxDropOffPreReserveLockerSlot2 {
      // Only __typename is in RESPONSE_KEYS, so this first pass captures nothing else. The
      // remaining fields are picked up by the re-reads after rewind.
      var __typename: String? = null
      var _onZBoxDropOffPreReserveLockerSlotV2Payload: PreReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffPreReserveLockerSlotV2Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type condition can be evaluated without a type name, so a missing __typename aborts
      // parsing with IllegalStateException.
      if (__typename == null  ) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching type condition re-reads the same object from its start
      val condition_ZBoxDropOffPreReserveLockerSlotV2Payload = possibleTypes("ZBoxDropOffPreReserveLockerSlotV2Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_ZBoxDropOffPreReserveLockerSlotV2Payload) {
        // Go back to the start of the buffered object so the payload adapter also sees the fields
        // the first pass did not capture.
        reader.rewind()
        _onZBoxDropOffPreReserveLockerSlotV2Payload = OnZBoxDropOffPreReserveLockerSlotV2Payload.fromJson(reader, customScalarAdapters)
      }
      // This is evaluated on its own, not as an else branch. If neither condition matches, both
      // branch fields stay null and only __typename is kept.
      val condition_ErrorV1Payload = possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_ErrorV1Payload) {
        // Rewind again, because the previous branch, when taken, has already consumed the object.
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return PreReserveZBoxDropOffLockerSlot2Mutation.ZBoxDropOffPreReserveLockerSlot2(
        __typename = __typename,
        onZBoxDropOffPreReserveLockerSlotV2Payload = _onZBoxDropOffPreReserveLockerSlotV2Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreReserveZBoxDropOffLockerSlot2Mutation.ZBoxDropOffPreReserveLockerSlot2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The branch adapters are called directly, without obj(). They therefore add their keys to
      // the object the enclosing obj() wrapper has already opened, mirroring how fromJson read
      // both branches from one object.
      if (value.onZBoxDropOffPreReserveLockerSlotV2Payload != null) {
        OnZBoxDropOffPreReserveLockerSlotV2Payload.toJson(writer, customScalarAdapters, value.onZBoxDropOffPreReserveLockerSlotV2Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  /**
   * Success branch: shipment, token, slot and locker are all required nested objects.
   */
  public object OnZBoxDropOffPreReserveLockerSlotV2Payload :
      Adapter<PreReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffPreReserveLockerSlotV2Payload> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "shipment",
      "token",
      "slot",
      "locker"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PreReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffPreReserveLockerSlotV2Payload {
      var _shipment: PreReserveZBoxDropOffLockerSlot2Mutation.Shipment? = null
      var _token: PreReserveZBoxDropOffLockerSlot2Mutation.Token? = null
      var _slot: PreReserveZBoxDropOffLockerSlot2Mutation.Slot? = null
      var _locker: PreReserveZBoxDropOffLockerSlot2Mutation.Locker? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Plain obj() without buffering, because these nested objects are read once, in stream
          // order, and are never rewound.
          0 -> _shipment = Shipment.obj().fromJson(reader,
              customScalarAdapters)
          1 -> _token = Token.obj().fromJson(reader, customScalarAdapters)
          2 -> _slot = Slot.obj().fromJson(reader,
              customScalarAdapters)
          3 -> _locker = Locker.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its variable null. missingField then fails the whole
      // parse and names that key.
      return PreReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffPreReserveLockerSlotV2Payload(
        shipment = _shipment ?: missingField(reader, "shipment"),
        token = _token ?: missingField(reader, "token"),
        slot = _slot ?: missingField(reader, "slot"),
        locker = _locker ?: missingField(reader, "locker")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffPreReserveLockerSlotV2Payload,
    ) {
      // Keys are written in RESPONSE_KEYS order no matter what order they were read in. The same
      // holds for every toJson below.
      writer.name("shipment")
      Shipment.obj().toJson(writer, customScalarAdapters, value.shipment)
      writer.name("token")
      Token.obj().toJson(writer, customScalarAdapters, value.token)
      writer.name("slot")
      Slot.obj().toJson(writer, customScalarAdapters, value.slot)
      writer.name("locker")
      Locker.obj().toJson(writer, customScalarAdapters, value.locker)
    }
  }

  /**
   * The JSON key id is held in the local shipmentId and read as a Long, unlike Locker's id, which
   * is read as an Int.
   */
  public object Shipment : Adapter<PreReserveZBoxDropOffLockerSlot2Mutation.Shipment> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "externalId"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PreReserveZBoxDropOffLockerSlot2Mutation.Shipment {
      var shipmentId: Long? = null
      var externalId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> shipmentId = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> externalId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by position, so their order must match the Shipment constructor's
      // parameter order. The same applies to Token, Slot, Locker and Cabinet below.
      return PreReserveZBoxDropOffLockerSlot2Mutation.Shipment(
        shipmentId ?: missingField(reader, "id"),
        externalId ?: missingField(reader, "externalId")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreReserveZBoxDropOffLockerSlot2Mutation.Shipment,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("externalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }

  /**
   * expireIn is kept as a String and not parsed into a number or duration. version is the only
   * integer field.
   */
  public object Token : Adapter<PreReserveZBoxDropOffLockerSlot2Mutation.Token> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "expireIn",
      "payload",
      "version"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PreReserveZBoxDropOffLockerSlot2Mutation.Token {
      var expireIn: String? = null
      var payload: String? = null
      var version: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> expireIn = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> payload = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> version = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three token fields are required, and any absent one fails through missingField.
      return PreReserveZBoxDropOffLockerSlot2Mutation.Token(
        expireIn ?: missingField(reader, "expireIn"),
        payload ?: missingField(reader, "payload"),
        version ?: missingField(reader, "version")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreReserveZBoxDropOffLockerSlot2Mutation.Token,
    ) {
      writer.name("expireIn")
      StringAdapter.toJson(writer, customScalarAdapters, value.expireIn)
      writer.name("payload")
      StringAdapter.toJson(writer, customScalarAdapters, value.payload)
      writer.name("version")
      IntAdapter.toJson(writer, customScalarAdapters, value.version)
    }
  }

  public object Slot : Adapter<PreReserveZBoxDropOffLockerSlot2Mutation.Slot> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "cabinetPosition",
      "slotIndex",
      "slotPosition",
      "slotSize"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PreReserveZBoxDropOffLockerSlot2Mutation.Slot {
      var cabinetPosition: Int? = null
      var slotIndex: Int? = null
      var slotPosition: Int? = null
      var slotSize: String? = null
      while (true) {
        // Example: a slotSize key makes selectName return 3, which routes its value to
        // StringAdapter. The three position and index fields are all read as Ints.
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> cabinetPosition = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> slotIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> slotPosition = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> slotSize = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four slot fields are required.
      return PreReserveZBoxDropOffLockerSlot2Mutation.Slot(
        cabinetPosition ?: missingField(reader, "cabinetPosition"),
        slotIndex ?: missingField(reader, "slotIndex"),
        slotPosition ?: missingField(reader, "slotPosition"),
        slotSize ?: missingField(reader, "slotSize")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreReserveZBoxDropOffLockerSlot2Mutation.Slot,
    ) {
      writer.name("cabinetPosition")
      IntAdapter.toJson(writer, customScalarAdapters, value.cabinetPosition)
      writer.name("slotIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotIndex)
      writer.name("slotPosition")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotPosition)
      writer.name("slotSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotSize)
    }
  }

  /**
   * Locker carries its own id and name, plus both a total slot count and the per-cabinet breakdown
   * in cabinets.
   */
  public object Locker : Adapter<PreReserveZBoxDropOffLockerSlot2Mutation.Locker> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "friendlyName",
      "slotsTotal",
      "cabinets",
      "cabinetsTotal"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PreReserveZBoxDropOffLockerSlot2Mutation.Locker {
      var id: Int? = null
      var friendlyName: String? = null
      var slotsTotal: Int? = null
      var cabinets: List<PreReserveZBoxDropOffLockerSlot2Mutation.Cabinet>? = null
      var cabinetsTotal: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> friendlyName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slotsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() applies Cabinet.obj() to each array element. An empty array therefore yields an
          // empty list, which is non-null and passes the missingField check below.
          3 -> cabinets = Cabinet.obj().list().fromJson(reader, customScalarAdapters)
          4 -> cabinetsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PreReserveZBoxDropOffLockerSlot2Mutation.Locker(
        id ?: missingField(reader, "id"),
        friendlyName ?: missingField(reader, "friendlyName"),
        slotsTotal ?: missingField(reader, "slotsTotal"),
        cabinets ?: missingField(reader, "cabinets"),
        cabinetsTotal ?: missingField(reader, "cabinetsTotal")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreReserveZBoxDropOffLockerSlot2Mutation.Locker,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("friendlyName")
      StringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)
      writer.name("slotsTotal")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotsTotal)
      writer.name("cabinets")
      // Written back as a JSON array of cabinet objects, in list order.
      Cabinet.obj().list().toJson(writer, customScalarAdapters, value.cabinets)
      writer.name("cabinetsTotal")
      IntAdapter.toJson(writer, customScalarAdapters, value.cabinetsTotal)
    }
  }

  public object Cabinet : Adapter<PreReserveZBoxDropOffLockerSlot2Mutation.Cabinet> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "slotsTotal",
      "layout",
      "position"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PreReserveZBoxDropOffLockerSlot2Mutation.Cabinet {
      var slotsTotal: Int? = null
      var layout: List<String>? = null
      var position: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> slotsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
          // layout is a plain array of strings, and each element goes through StringAdapter.
          1 -> layout = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PreReserveZBoxDropOffLockerSlot2Mutation.Cabinet(
        slotsTotal ?: missingField(reader, "slotsTotal"),
        layout ?: missingField(reader, "layout"),
        position ?: missingField(reader, "position")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreReserveZBoxDropOffLockerSlot2Mutation.Cabinet,
    ) {
      writer.name("slotsTotal")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotsTotal)
      writer.name("layout")
      // Written back as a JSON array in the same element order.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.layout)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }
}
