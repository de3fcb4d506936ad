/*
 * Converts between the JSON response of the locker-slot reservation mutation and its Kotlin model
 * tree, in both directions. Data reads the one nullable root field. The
 * ZBoxDropOffReserveLockerSlot2 adapter reads __typename, then rewinds and re-reads the same
 * object for each type condition that matches, filling either the success payload or the error
 * fragment. The success payload hands its four sub-objects to Shipment, Token, Slot and Locker,
 * and Locker hands its cabinet array to Cabinet. Each fromJson gathers keys into nullable locals
 * before building the model, and apart from the typename adapter, each toJson writes its keys in
 * RESPONSE_KEYS order.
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
import cz.fenvinia.zbox_data.ReserveZBoxDropOffLockerSlot2Mutation

@Suppress(
  "Unused", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "ObjectPropertyName",
  "UNCHECKED_CAST"
)
object ReserveZBoxDropOffLockerSlot2Mutation_ResponseAdapter {
    public object Data : Adapter<ReserveZBoxDropOffLockerSlot2Mutation.Data> {
        /**
         * A key's position in this list is its branch number in fromJson's when, so reordering the
         * keys without also changing the branches would send values to the wrong local.
         */
        public val RESPONSE_KEYS: List<String> = listOf(
      "zBoxDropOffReserveLockerSlot2"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ReserveZBoxDropOffLockerSlot2Mutation.Data {
      // Stays null when the key is absent or its JSON value is null; the root field is nullable,
      // so neither case raises an error.
      var _zBoxDropOffReserveLockerSlot2: ReserveZBoxDropOffLockerSlot2Mutation.ZBoxDropOffReserveLockerSlot2? = null
      // selectName gives the index of the next key found in RESPONSE_KEYS, and any other result
      // ends the loop, so keys are accepted in whatever order the response lists them and a
      // repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(true) buffers the object, which lets ZBoxDropOffReserveLockerSlot2.fromJson rewind
          // the reader and read the same object again; nullable() maps a JSON null to a null
          // field.
          0 -> _zBoxDropOffReserveLockerSlot2 = ZBoxDropOffReserveLockerSlot2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReserveZBoxDropOffLockerSlot2Mutation.Data(
        zBoxDropOffReserveLockerSlot2 = _zBoxDropOffReserveLockerSlot2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReserveZBoxDropOffLockerSlot2Mutation.Data,
    ) {
      writer.name("zBoxDropOffReserveLockerSlot2")
      // Uses the same wrappers as fromJson, so a null field is written as JSON null and a present
      // value as a nested object.
      ZBoxDropOffReserveLockerSlot2.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.zBoxDropOffReserveLockerSlot2)
    }
  }

    public object ZBoxDropOffReserveLockerSlot2 :
      Adapter<ReserveZBoxDropOffLockerSlot2Mutation.ZBoxDropOffReserveLockerSlot2> {
    /**
     * Only __typename is selected here; the remaining fields are read afterwards by the subtype
     * adapters from the rewound reader.
     */
    public val RESPONSE_KEYS: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ReserveZBoxDropOffLockerSlot2Mutation.ZBoxDropOffReserveLockerSlot2 {
      var __typename: String? = null
      var _onZBoxDropOffReserveLockerSlotV2Payload: ReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffReserveLockerSlotV2Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename cannot be matched to either type, so parsing stops with an
      // IllegalStateException.
      if (__typename == null  ) {
        throw IllegalStateException("__typename was not found")
      }
      // The condition is true when __typename is among the listed names; for example, a __typename
      // of "ZBoxDropOffReserveLockerSlotV2Payload" makes this condition true and the
      // ErrorV1Payload condition below false.
      val condition_ZBoxDropOffReserveLockerSlotV2Payload = possibleTypes("ZBoxDropOffReserveLockerSlotV2Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_ZBoxDropOffReserveLockerSlotV2Payload) {
        // Moves back to the start of the buffered object so that the payload adapter sees every
        // field, including those passed over while looking for __typename.
        reader.rewind()
        _onZBoxDropOffReserveLockerSlotV2Payload = OnZBoxDropOffReserveLockerSlotV2Payload.fromJson(reader, customScalarAdapters)
      }
      // This condition is checked independently of the first one, so every matching condition gets
      // its own rewind and parse; a __typename that matches neither leaves both results null, but
      // the object is still returned.
      val condition_ErrorV1Payload = possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_ErrorV1Payload) {
        // The rewind is needed again because a previous parse leaves the reader at the end of the
        // object.
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return ReserveZBoxDropOffLockerSlot2Mutation.ZBoxDropOffReserveLockerSlot2(
        __typename = __typename,
        onZBoxDropOffReserveLockerSlotV2Payload = _onZBoxDropOffReserveLockerSlotV2Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReserveZBoxDropOffLockerSlot2Mutation.ZBoxDropOffReserveLockerSlot2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Subtype fields are written into the same JSON object as __typename rather than under a
      // nested name, which mirrors how fromJson read them all from one object.
      if (value.onZBoxDropOffReserveLockerSlotV2Payload != null) {
        OnZBoxDropOffReserveLockerSlotV2Payload.toJson(writer, customScalarAdapters, value.onZBoxDropOffReserveLockerSlotV2Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

    public object OnZBoxDropOffReserveLockerSlotV2Payload :
      Adapter<ReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffReserveLockerSlotV2Payload> {
    /**
     * The four keys are the required sub-objects of a successful reservation; their indices 0 to 3
     * match the branches below.
     */
    public val RESPONSE_KEYS: List<String> = listOf(
      "shipment",
      "token",
      "slot",
      "locker"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffReserveLockerSlotV2Payload {
      var _shipment: ReserveZBoxDropOffLockerSlot2Mutation.Shipment? = null
      var _token: ReserveZBoxDropOffLockerSlot2Mutation.Token? = null
      var _slot: ReserveZBoxDropOffLockerSlot2Mutation.Slot? = null
      var _locker: ReserveZBoxDropOffLockerSlot2Mutation.Locker? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // The sub-objects use obj() without buffering because none of them is rewound.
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
      // All four fields are required: missingField throws for a key that never appeared, so a
      // payload lacking, for example, "locker" fails the whole parse instead of producing a
      // partial model.
      return ReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffReserveLockerSlotV2Payload(
        shipment = _shipment ?: missingField(reader, "shipment"),
        token = _token ?: missingField(reader, "token"),
        slot = _slot ?: missingField(reader, "slot"),
        locker = _locker ?: missingField(reader, "locker")
      )
    }

    /**
     * Each sub-adapter writes a complete nested object under the name written just before it, in
     * the same order fromJson lists the keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffReserveLockerSlotV2Payload,
    ) {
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
     * Maps the shipment object: a Long id and a string externalId, both required.
     */
    public object Shipment : Adapter<ReserveZBoxDropOffLockerSlot2Mutation.Shipment> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "externalId"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ReserveZBoxDropOffLockerSlot2Mutation.Shipment {
      // The JSON key "id" is collected in shipmentId; toJson reads the value back from value.id.
      var shipmentId: Long? = null
      var externalId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // The id is read as a Long through LongAdapter, while Locker's id further down is an
          // Int.
          0 -> shipmentId = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> externalId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, so their order must follow the Shipment constructor's
      // parameter order.
      return ReserveZBoxDropOffLockerSlot2Mutation.Shipment(
        shipmentId ?: missingField(reader, "id"),
        externalId ?: missingField(reader, "externalId")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReserveZBoxDropOffLockerSlot2Mutation.Shipment,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("externalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }

    public object Token : Adapter<ReserveZBoxDropOffLockerSlot2Mutation.Token> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "expireIn",
      "payload",
      "version"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ReserveZBoxDropOffLockerSlot2Mutation.Token {
      // expireIn and payload are read as strings and version as an Int; all three are required.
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
      // These are positional arguments too; missingField throws for any of the three keys that
      // never appeared.
      return ReserveZBoxDropOffLockerSlot2Mutation.Token(
        expireIn ?: missingField(reader, "expireIn"),
        payload ?: missingField(reader, "payload"),
        version ?: missingField(reader, "version")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReserveZBoxDropOffLockerSlot2Mutation.Token,
    ) {
      writer.name("expireIn")
      StringAdapter.toJson(writer, customScalarAdapters, value.expireIn)
      writer.name("payload")
      StringAdapter.toJson(writer, customScalarAdapters, value.payload)
      writer.name("version")
      IntAdapter.toJson(writer, customScalarAdapters, value.version)
    }
  }

  public object Slot : Adapter<ReserveZBoxDropOffLockerSlot2Mutation.Slot> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "cabinetPosition",
      "slotIndex",
      "slotPosition",
      "slotSize"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ReserveZBoxDropOffLockerSlot2Mutation.Slot {
      // Three integer positions plus a string size, passed to the constructor below in this same
      // order.
      var cabinetPosition: Int? = null
      var slotIndex: Int? = null
      var slotPosition: Int? = null
      var slotSize: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> cabinetPosition = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> slotIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> slotPosition = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> slotSize = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReserveZBoxDropOffLockerSlot2Mutation.Slot(
        cabinetPosition ?: missingField(reader, "cabinetPosition"),
        slotIndex ?: missingField(reader, "slotIndex"),
        slotPosition ?: missingField(reader, "slotPosition"),
        slotSize ?: missingField(reader, "slotSize")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReserveZBoxDropOffLockerSlot2Mutation.Slot,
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
     * Maps the locker object: an Int id, a friendly name, slot and cabinet totals, the cabinet
     * list and an SDK version string, all required.
     */
    public object Locker : Adapter<ReserveZBoxDropOffLockerSlot2Mutation.Locker> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "friendlyName",
      "slotsTotal",
      "cabinets",
      "cabinetsTotal",
      "supportedSdkVersion"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ReserveZBoxDropOffLockerSlot2Mutation.Locker {
      var id: Int? = null
      var friendlyName: String? = null
      var slotsTotal: Int? = null
      // cabinets is required, but an empty JSON array still yields an empty list and passes the
      // check; only an absent key triggers missingField.
      var cabinets: List<ReserveZBoxDropOffLockerSlot2Mutation.Cabinet>? = null
      var cabinetsTotal: Int? = null
      var supportedSdkVersion: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> friendlyName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slotsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() applies the Cabinet object adapter to each array element in order.
          3 -> cabinets = Cabinet.obj().list().fromJson(reader, customScalarAdapters)
          4 -> cabinetsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> supportedSdkVersion = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six positional arguments in RESPONSE_KEYS order; slotsTotal and cabinetsTotal are taken as
      // sent and are never compared with, or computed from, the cabinets list.
      return ReserveZBoxDropOffLockerSlot2Mutation.Locker(
        id ?: missingField(reader, "id"),
        friendlyName ?: missingField(reader, "friendlyName"),
        slotsTotal ?: missingField(reader, "slotsTotal"),
        cabinets ?: missingField(reader, "cabinets"),
        cabinetsTotal ?: missingField(reader, "cabinetsTotal"),
        supportedSdkVersion ?: missingField(reader, "supportedSdkVersion")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReserveZBoxDropOffLockerSlot2Mutation.Locker,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("friendlyName")
      StringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)
      writer.name("slotsTotal")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotsTotal)
      writer.name("cabinets")
      // Writes a JSON array with one cabinet object per list element, in list order.
      Cabinet.obj().list().toJson(writer, customScalarAdapters, value.cabinets)
      writer.name("cabinetsTotal")
      IntAdapter.toJson(writer, customScalarAdapters, value.cabinetsTotal)
      writer.name("supportedSdkVersion")
      StringAdapter.toJson(writer, customScalarAdapters, value.supportedSdkVersion)
    }
  }

  /**
   * Maps one element of the locker's cabinets array; because its fields are required, a single
   * incomplete cabinet makes the whole Locker parse fail.
   */
  public object Cabinet : Adapter<ReserveZBoxDropOffLockerSlot2Mutation.Cabinet> {
    public val RESPONSE_KEYS: List<String> = listOf(
      "slotsTotal",
      "layout",
      "position"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ReserveZBoxDropOffLockerSlot2Mutation.Cabinet {
      var slotsTotal: Int? = null
      var layout: List<String>? = null
      var position: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> slotsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
          // layout is an array of strings, and StringAdapter.list() reads it element by element.
          1 -> layout = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReserveZBoxDropOffLockerSlot2Mutation.Cabinet(
        slotsTotal ?: missingField(reader, "slotsTotal"),
        layout ?: missingField(reader, "layout"),
        position ?: missingField(reader, "position")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReserveZBoxDropOffLockerSlot2Mutation.Cabinet,
    ) {
      writer.name("slotsTotal")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotsTotal)
      writer.name("layout")
      // The layout list is written back as a JSON array of strings in its stored order.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.layout)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }
}
