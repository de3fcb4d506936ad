/*
 * Converts the JSON response of ReserveZBoxDropOffLockerSlotMutation to and from its nested Kotlin
 * model, with one stateless adapter object per selection level. Data reads the top field and
 * passes its object to ZBoxDropOffReserveLockerSlot, which passes its four children to Locker,
 * Shipment, Slot and Token, while Locker passes each cabinets element to Cabinet. Each fromJson
 * gathers values into local nullable variables keyed by their RESPONSE_NAMES index, so key order
 * in the JSON is free, and then builds the model. Each toJson writes the same keys back in
 * RESPONSE_NAMES order.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.ReserveZBoxDropOffLockerSlotMutation

public object ReserveZBoxDropOffLockerSlotMutation_ResponseAdapter {
  /**
   * Root adapter whose only field is wrapped in nullable(), so a JSON null or an absent key both
   * give a Data holding null rather than a parse failure.
   */
  public object Data : Adapter<ReserveZBoxDropOffLockerSlotMutation.Data> {
    /**
     * A name's position in this list is the index that selectName returns and the when branches
     * switch on, so reordering or inserting names means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffReserveLockerSlot")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReserveZBoxDropOffLockerSlotMutation.Data {
      var zBoxDropOffReserveLockerSlot:
          ReserveZBoxDropOffLockerSlotMutation.ZBoxDropOffReserveLockerSlot? = null
      // Reads one key per pass; a repeated key overwrites the earlier value, and any result other
      // than a listed index ends the loop, after which whatever was collected is used.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as Kotlin null before obj() is asked for an
          // object; obj() handles the surrounding braces, so the nested adapter only sees the
          // fields.
          0 -> zBoxDropOffReserveLockerSlot =
              ZBoxDropOffReserveLockerSlot.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ReserveZBoxDropOffLockerSlotMutation.Data(
        zBoxDropOffReserveLockerSlot = zBoxDropOffReserveLockerSlot
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReserveZBoxDropOffLockerSlotMutation.Data
    ) {
      // Writes only the key and its value; the enclosing object braces come from the caller or an
      // obj() wrapper, just as on the read side.
      writer.name("zBoxDropOffReserveLockerSlot")
      ZBoxDropOffReserveLockerSlot.obj().nullable().toJson(writer,
          customScalarAdapters, value.zBoxDropOffReserveLockerSlot)
    }
  }

  /**
   * Adapter for the reservation result; unlike the parent field in Data, all four children here
   * are required.
   */
  public object ZBoxDropOffReserveLockerSlot :
      Adapter<ReserveZBoxDropOffLockerSlotMutation.ZBoxDropOffReserveLockerSlot> {
    private val RESPONSE_NAMES: List<String> = listOf("locker", "shipment", "slot", "token")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReserveZBoxDropOffLockerSlotMutation.ZBoxDropOffReserveLockerSlot {
      var locker: ReserveZBoxDropOffLockerSlotMutation.Locker? = null
      var shipment: ReserveZBoxDropOffLockerSlotMutation.Shipment? = null
      var slot: ReserveZBoxDropOffLockerSlotMutation.Slot? = null
      var token: ReserveZBoxDropOffLockerSlotMutation.Token? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper is applied to these child adapters, so each child is read as a
          // non-null object.
          0 -> locker = Locker.obj().fromJson(reader, customScalarAdapters)
          1 -> shipment = Shipment.obj().fromJson(reader, customScalarAdapters)
          2 -> slot = Slot.obj().fromJson(reader, customScalarAdapters)
          3 -> token = Token.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A key that was never seen leaves its variable null, and missingField then fails the parse
      // naming that key; arguments run top to bottom, so with both locker and token absent the
      // error names locker.
      return ReserveZBoxDropOffLockerSlotMutation.ZBoxDropOffReserveLockerSlot(
        locker = locker ?: missingField(reader, "locker"),
        shipment = shipment ?: missingField(reader, "shipment"),
        slot = slot ?: missingField(reader, "slot"),
        token = token ?: missingField(reader, "token")
      )
    }

    /**
     * The non-null model types mean every child is written with no null handling, in the same
     * order the names are listed.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReserveZBoxDropOffLockerSlotMutation.ZBoxDropOffReserveLockerSlot
    ) {
      writer.name("locker")
      Locker.obj().toJson(writer, customScalarAdapters, value.locker)
      writer.name("shipment")
      Shipment.obj().toJson(writer, customScalarAdapters, value.shipment)
      writer.name("slot")
      Slot.obj().toJson(writer, customScalarAdapters, value.slot)
      writer.name("token")
      Token.obj().toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Adapter for the locker; cabinets is a JSON array whose elements are each read by Cabinet.
   */
  public object Locker : Adapter<ReserveZBoxDropOffLockerSlotMutation.Locker> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "friendlyName", "slotsTotal", "cabinets",
        "cabinetsTotal")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReserveZBoxDropOffLockerSlotMutation.Locker {
      var id: Int? = null
      var friendlyName: String? = null
      var slotsTotal: Int? = null
      var cabinets: List<ReserveZBoxDropOffLockerSlotMutation.Cabinet>? = null
      var cabinetsTotal: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> friendlyName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slotsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the obj()-wrapped Cabinet adapter to each
          // element; an empty array gives an empty list, which is non-null and so passes the
          // missingField check below.
          3 -> cabinets = Cabinet.obj().list().fromJson(reader, customScalarAdapters)
          4 -> cabinetsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // slotsTotal and cabinetsTotal are taken as given and never compared with the cabinets list,
      // so, for example, cabinetsTotal 3 with two array entries is accepted.
      return ReserveZBoxDropOffLockerSlotMutation.Locker(
        id = id ?: missingField(reader, "id"),
        friendlyName = friendlyName ?: missingField(reader, "friendlyName"),
        slotsTotal = slotsTotal ?: missingField(reader, "slotsTotal"),
        cabinets = cabinets ?: missingField(reader, "cabinets"),
        cabinetsTotal = cabinetsTotal ?: missingField(reader, "cabinetsTotal")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReserveZBoxDropOffLockerSlotMutation.Locker
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("friendlyName")
      StringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)
      writer.name("slotsTotal")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotsTotal)
      writer.name("cabinets")
      // Writes cabinets as a JSON array through the same list() and obj() chain used for reading,
      // one element per list entry in list order.
      Cabinet.obj().list().toJson(writer, customScalarAdapters, value.cabinets)
      writer.name("cabinetsTotal")
      IntAdapter.toJson(writer, customScalarAdapters, value.cabinetsTotal)
    }
  }

  /**
   * Adapter for the shipment, reading id as an Int and externalId as a String; both are required.
   */
  public object Shipment : Adapter<ReserveZBoxDropOffLockerSlotMutation.Shipment> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "externalId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReserveZBoxDropOffLockerSlotMutation.Shipment {
      var id: Int? = null
      var externalId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> externalId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ReserveZBoxDropOffLockerSlotMutation.Shipment(
        id = id ?: missingField(reader, "id"),
        externalId = externalId ?: missingField(reader, "externalId")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReserveZBoxDropOffLockerSlotMutation.Shipment
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("externalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }

  /**
   * Adapter for the reserved slot; the three position and index fields are Ints and slotSize is a
   * String kept as received, with no range checks.
   */
  public object Slot : Adapter<ReserveZBoxDropOffLockerSlotMutation.Slot> {
    private val RESPONSE_NAMES: List<String> = listOf("cabinetPosition", "slotIndex", "slotPosition",
        "slotSize")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReserveZBoxDropOffLockerSlotMutation.Slot {
      var cabinetPosition: Int? = null
      var slotIndex: Int? = null
      var slotPosition: Int? = null
      var slotSize: String? = null
      loop@ while (true) {
        // Keys may arrive in any order: if the input has slotSize and then cabinetPosition,
        // selectName returns 3 and then 0, filling slotSize first.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cabinetPosition = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> slotIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> slotPosition = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> slotSize = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ReserveZBoxDropOffLockerSlotMutation.Slot(
        cabinetPosition = cabinetPosition ?: missingField(reader, "cabinetPosition"),
        slotIndex = slotIndex ?: missingField(reader, "slotIndex"),
        slotPosition = slotPosition ?: missingField(reader, "slotPosition"),
        slotSize = slotSize ?: missingField(reader, "slotSize")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReserveZBoxDropOffLockerSlotMutation.Slot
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
   * Adapter for the token; expireIn and payload are both kept as Strings and version as an Int,
   * with no parsing or validation of their contents.
   */
  public object Token : Adapter<ReserveZBoxDropOffLockerSlotMutation.Token> {
    private val RESPONSE_NAMES: List<String> = listOf("expireIn", "payload", "version")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReserveZBoxDropOffLockerSlotMutation.Token {
      var expireIn: String? = null
      var payload: String? = null
      var version: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> expireIn = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> payload = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> version = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ReserveZBoxDropOffLockerSlotMutation.Token(
        expireIn = expireIn ?: missingField(reader, "expireIn"),
        payload = payload ?: missingField(reader, "payload"),
        version = version ?: missingField(reader, "version")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReserveZBoxDropOffLockerSlotMutation.Token
    ) {
      writer.name("expireIn")
      StringAdapter.toJson(writer, customScalarAdapters, value.expireIn)
      writer.name("payload")
      StringAdapter.toJson(writer, customScalarAdapters, value.payload)
      writer.name("version")
      IntAdapter.toJson(writer, customScalarAdapters, value.version)
    }
  }

  /**
   * Adapter for one element of Locker.cabinets; layout is a JSON array of strings.
   */
  public object Cabinet : Adapter<ReserveZBoxDropOffLockerSlotMutation.Cabinet> {
    private val RESPONSE_NAMES: List<String> = listOf("slotsTotal", "layout", "position")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReserveZBoxDropOffLockerSlotMutation.Cabinet {
      var slotsTotal: Int? = null
      var layout: List<String>? = null
      var position: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slotsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
          // Elements are read by the non-nullable StringAdapter, matching List<String>; an empty
          // array is still a present, non-missing layout.
          1 -> layout = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ReserveZBoxDropOffLockerSlotMutation.Cabinet(
        slotsTotal = slotsTotal ?: missingField(reader, "slotsTotal"),
        layout = layout ?: missingField(reader, "layout"),
        position = position ?: missingField(reader, "position")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReserveZBoxDropOffLockerSlotMutation.Cabinet
    ) {
      writer.name("slotsTotal")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotsTotal)
      writer.name("layout")
      // Writes layout back as a string array in list order, the inverse of the read above.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.layout)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }
}
