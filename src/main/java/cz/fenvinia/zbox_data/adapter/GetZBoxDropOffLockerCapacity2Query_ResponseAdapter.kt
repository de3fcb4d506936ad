/*
 * Converts the capacity query's JSON response into the query's data classes and back. Reading
 * starts at Data, which passes its single result field to ZBoxDropOffGetLockerCapacity2. That
 * adapter reads only __typename, rewinds the buffered reader and reparses the same object with
 * whichever payload adapter matches the type. The capacity payload reads Locker, Capacity with its
 * Slot list, and Address as nested objects. Each nested read collects fields by index until the
 * object ends, then fails on any required field that is still unset. toJson mirrors this path and
 * writes keys in a fixed order.
 */
package cz.fenvinia.zbox_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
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
import cz.fenvinia.zbox_data.GetZBoxDropOffLockerCapacity2Query

/**
 * Groups one adapter object per generated class; each object holds only fixed key lists and no
 * mutable state.
 */
object GetZBoxDropOffLockerCapacity2Query_ResponseAdapter {
  object Data : Adapter<GetZBoxDropOffLockerCapacity2Query.Data> {
    /**
     * Data has one key: while selectName returns 0 the value is read, and any other result ends
     * the loop.
     */
    val RESPONSE_KEYS: List<String> = listOf("zBoxDropOffGetLockerCapacity2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacity2Query.Data {
      var _zBoxDropOffGetLockerCapacity2: GetZBoxDropOffLockerCapacity2Query.ZBoxDropOffGetLockerCapacity2? = null
      // A key that appears twice overwrites its earlier value, as in every fromJson loop in this
      // file.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(true) buffers the whole result object so the nested adapter can rewind and read it
          // more than once; nullable() turns an explicit JSON null into a null result.
          0 -> _zBoxDropOffGetLockerCapacity2 = ZBoxDropOffGetLockerCapacity2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appears leaves the field null, the same outcome as an explicit null.
      return GetZBoxDropOffLockerCapacity2Query.Data(zBoxDropOffGetLockerCapacity2 = _zBoxDropOffGetLockerCapacity2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetZBoxDropOffLockerCapacity2Query.Data) {
      writer.name("zBoxDropOffGetLockerCapacity2")
      // Writes through the same buffered, nullable adapter used for reading, so a null result is
      // written as JSON null under this key.
      ZBoxDropOffGetLockerCapacity2.obj(true).nullable().toJson(writer, customScalarAdapters, value.zBoxDropOffGetLockerCapacity2)
    }
  }

  object ZBoxDropOffGetLockerCapacity2 : Adapter<GetZBoxDropOffLockerCapacity2Query.ZBoxDropOffGetLockerCapacity2> {
    /**
     * Only __typename is selected at this level; the payload keys in the same object are left for
     * the payload adapters, which read it again after rewind().
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacity2Query.ZBoxDropOffGetLockerCapacity2 {
      var __typename: String? = null
      var _onZBoxDropOffGetLockerCapacityV2Payload: GetZBoxDropOffLockerCapacity2Query.OnZBoxDropOffGetLockerCapacityV2Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither payload can be chosen, so parsing ends with
      // IllegalStateException here rather than through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // With no condition passed (the last argument is null), this holds only when __typename is
      // ZBoxDropOffGetLockerCapacityV2Payload. For example, "ErrorV1Payload" fails here and
      // matches the next check.
      if (possibleTypes("ZBoxDropOffGetLockerCapacityV2Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() moves the buffered reader back to the start of this object, so the payload
        // adapter sees every key, including keys placed before __typename.
        reader.rewind()
        _onZBoxDropOffGetLockerCapacityV2Payload = OnZBoxDropOffGetLockerCapacityV2Payload.fromJson(reader, customScalarAdapters)
      }
      // Runs even after the first branch; __typename can equal only one name, so at most one
      // payload is filled. An unknown type such as "Other" still parses, with both payloads null.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return GetZBoxDropOffLockerCapacity2Query.ZBoxDropOffGetLockerCapacity2(
        __typename = __typename,
        onZBoxDropOffGetLockerCapacityV2Payload = _onZBoxDropOffGetLockerCapacityV2Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetZBoxDropOffLockerCapacity2Query.ZBoxDropOffGetLockerCapacity2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Payload keys go into the same object right after __typename, with no nesting, which is the
      // flat shape fromJson reads back.
      if (value.onZBoxDropOffGetLockerCapacityV2Payload != null) {
        OnZBoxDropOffGetLockerCapacityV2Payload.toJson(writer, customScalarAdapters, value.onZBoxDropOffGetLockerCapacityV2Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  object Address : Adapter<GetZBoxDropOffLockerCapacity2Query.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacity2Query.Address {
      // Each field starts as null so the else branch can tell a key that never arrived from one
      // that was read.
      var name: String? = null
      var city: String? = null
      var street: String? = null
      var country: String? = null
      var postalCode: String? = null
      while (true) {
        // selectName returns the position of the key within FIELD_NAMES, so the indices in this
        // when must match that list's order. Reordering one without the other puts values into the
        // wrong fields.
        when (reader.selectName(FIELD_NAMES)) {
          // name is the only optional field here. If it is absent or null, it stays null with no
          // error.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter expects a string, so an explicit JSON null for city, street, country or
          // postalCode fails here rather than reaching the missing-field check.
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // missingField stops the read with an error, so each !! below only runs once the value
            // is set.
            if (city == null) {
              missingField(reader, "city")
            }
            if (street == null) {
              missingField(reader, "street")
            }
            if (country == null) {
              missingField(reader, "country")
            }
            if (postalCode == null) {
              missingField(reader, "postalCode")
            }
            return GetZBoxDropOffLockerCapacity2Query.Address(
                name = name,
                city = city!!,
                street = street!!,
                country = country!!,
                postalCode = postalCode!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetZBoxDropOffLockerCapacity2Query.Address,
    ) {
      // name is always written, as JSON null when absent, so the output keeps the same five keys.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("postalCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "name",
      "city",
      "street",
      "country",
      "postalCode",
    )
  }

  object Capacity : Adapter<GetZBoxDropOffLockerCapacity2Query.Capacity> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacity2Query.Capacity {
      var slotsTotal: Int? = null
      var slotsFree: Int? = null
      var slots: List<GetZBoxDropOffLockerCapacity2Query.Slot>? = null
      while (true) {
        // Slot counts are not checked against slotsTotal or slotsFree. For example, slots [{free
        // 2, total 4}, {free 1, total 3}] can come with slotsTotal 10 and still parse.
        when (reader.selectName(FIELD_NAMES)) {
          // slotsTotal and slotsFree are stored exactly as read; 0 is a valid count, because only
          // null triggers missingField.
          0 -> slotsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> slotsFree = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each list element must be a non-null Slot object. An empty list is accepted and
          // differs from a missing key, which fails below.
          2 -> slots = Slot.obj().list().fromJson(reader, customScalarAdapters)
          else -> {
            if (slotsTotal == null) {
              missingField(reader, "slotsTotal")
            }
            if (slotsFree == null) {
              missingField(reader, "slotsFree")
            }
            // Only absence is rejected here. An empty slots list passes.
            if (slots == null) {
              missingField(reader, "slots")
            }
            // For {"slotsTotal":0,"slotsFree":0,"slots":[]}, this returns Capacity(0, 0,
            // emptyList()).
            return GetZBoxDropOffLockerCapacity2Query.Capacity(
                slotsTotal = slotsTotal!!,
                slotsFree = slotsFree!!,
                slots = slots!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetZBoxDropOffLockerCapacity2Query.Capacity,
    ) {
      writer.name("slotsTotal")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotsTotal)
      writer.name("slotsFree")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotsFree)
      writer.name("slots")
      // Writes the slots in list order through the same Slot adapter, so an empty list round-trips
      // as [].
      Slot.obj().list().toJson(writer, customScalarAdapters, value.slots)
    }

    /**
     * Indices 0, 1 and 2 in fromJson refer to this order, under the same pairing rule that Address
     * follows.
     */
    private val FIELD_NAMES: List<String> = listOf(
      "slotsTotal",
      "slotsFree",
      "slots",
    )
  }

  object Locker : Adapter<GetZBoxDropOffLockerCapacity2Query.Locker> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacity2Query.Locker {
      var id: Int? = null
      var friendlyName: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // An id outside the 32-bit Int range fails in IntAdapter instead of being truncated.
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // friendlyName is checked only for presence; its content is kept as given.
          1 -> friendlyName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // The checks run in order and the first failure stops the read, so a Locker object
            // missing both keys reports id.
            if (id == null) {
              missingField(reader, "id")
            }
            if (friendlyName == null) {
              missingField(reader, "friendlyName")
            }
            return GetZBoxDropOffLockerCapacity2Query.Locker(
                id = id!!,
                friendlyName = friendlyName!!
            )
          }
        }
      }
    }

    /**
     * Writes id before friendlyName in FIELD_NAMES order, though reading accepts the keys in
     * either order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetZBoxDropOffLockerCapacity2Query.Locker,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("friendlyName")
      StringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "id",
      "friendlyName",
    )
  }

  object Slot : Adapter<GetZBoxDropOffLockerCapacity2Query.Slot> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacity2Query.Slot {
      var free: Int? = null
      var size: String? = null
      var total: Int? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> free = IntAdapter.fromJson(reader, customScalarAdapters)
          // size is kept as a raw string; no set of allowed values is checked here.
          1 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          // free and total are taken as given. Nothing requires free to be at most total or either
          // to be non-negative.
          2 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            if (free == null) {
              missingField(reader, "free")
            }
            if (size == null) {
              missingField(reader, "size")
            }
            if (total == null) {
              missingField(reader, "total")
            }
            // Keys are matched by name, so {"total":4,"size":"A","free":2} gives Slot(free = 2,
            // size = "A", total = 4) whatever the key order.
            return GetZBoxDropOffLockerCapacity2Query.Slot(
                free = free!!,
                size = size!!,
                total = total!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetZBoxDropOffLockerCapacity2Query.Slot,
    ) {
      writer.name("free")
      IntAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "free",
      "size",
      "total",
    )
  }

  /**
   * Every sub-object and the count are required. Any single one missing fails the whole result,
   * even though Data allows the result as a whole to be null.
   */
  object OnZBoxDropOffGetLockerCapacityV2Payload : Adapter<GetZBoxDropOffLockerCapacity2Query.OnZBoxDropOffGetLockerCapacityV2Payload> {
    /**
     * Reached only after rewind(), with the reader at the start of the result object; keys outside
     * FIELD_NAMES, such as the error fragment's, are not assigned here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacity2Query.OnZBoxDropOffGetLockerCapacityV2Payload {
      var locker: GetZBoxDropOffLockerCapacity2Query.Locker? = null
      var capacity: GetZBoxDropOffLockerCapacity2Query.Capacity? = null
      var address: GetZBoxDropOffLockerCapacity2Query.Address? = null
      var availableReservationCount: Int? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // obj() reads the nested object in full before the next key of this object is selected.
          0 -> locker = Locker.obj().fromJson(reader, customScalarAdapters)
          1 -> capacity = Capacity.obj().fromJson(reader, customScalarAdapters)
          2 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          // availableReservationCount is read independently of capacity and is not compared with
          // slotsFree.
          3 -> availableReservationCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // A failure inside a nested adapter above has already ended the read, so these checks
            // only catch keys absent from this object.
            if (locker == null) {
              missingField(reader, "locker")
            }
            if (capacity == null) {
              missingField(reader, "capacity")
            }
            if (address == null) {
              missingField(reader, "address")
            }
            if (availableReservationCount == null) {
              missingField(reader, "availableReservationCount")
            }
            return GetZBoxDropOffLockerCapacity2Query.OnZBoxDropOffGetLockerCapacityV2Payload(
                locker = locker!!,
                capacity = capacity!!,
                address = address!!,
                availableReservationCount = availableReservationCount!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetZBoxDropOffLockerCapacity2Query.OnZBoxDropOffGetLockerCapacityV2Payload,
    ) {
      // Each nested object is written through obj(), so it gets its own braces, mirroring the
      // obj() reads in fromJson.
      writer.name("locker")
      Locker.obj().toJson(writer, customScalarAdapters, value.locker)
      writer.name("capacity")
      Capacity.obj().toJson(writer, customScalarAdapters, value.capacity)
      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)
      writer.name("availableReservationCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableReservationCount)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "locker",
      "capacity",
      "address",
      "availableReservationCount",
    )
  }
}
