/*
 * Maps the JSON answer of the drop-off locker capacity query onto the query's model classes and
 * back, with one adapter object per nested JSON object. Reading starts at Data, which hands its
 * single top-level field to ZBoxDropOffGetLockerCapacity; that adapter delegates to Locker,
 * Capacity and Address, and Capacity reads its array through Slot. Every fromJson follows the same
 * pattern: it collects fields into nullable locals while selectName matches a known name, then
 * builds the model, asserting required fields with !!. Each toJson writes the same names in the
 * order of its RESPONSE_NAMES list. The objects hold no state besides their constant name lists,
 * and all data passes through the reader or writer they are given.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.GetZBoxDropOffLockerCapacityQuery

object GetZBoxDropOffLockerCapacityQuery_ResponseAdapter {
    object Data : Adapter<GetZBoxDropOffLockerCapacityQuery.Data> {
        /**
         * The position of each name in this list is the number selectName returns for it, so the
         * branches in fromJson must keep the same order as the list.
         */
        val RESPONSE_NAMES = listOf("zBoxDropOffGetLockerCapacity")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacityQuery.Data {
          // Stays null when the field is absent or explicitly null, since the nested adapter is
          // wrapped in nullable().
          var zBoxDropOffGetLockerCapacity: GetZBoxDropOffLockerCapacityQuery.ZBoxDropOffGetLockerCapacity? = null

          // Fields are matched by name, so their order in the JSON does not matter; a name that
          // appears twice leaves the later value in the local.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() opens and closes the JSON object around the nested adapter, whose own
              // fromJson reads only the members inside it.
              0 -> zBoxDropOffGetLockerCapacity = ZBoxDropOffGetLockerCapacity.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return GetZBoxDropOffLockerCapacityQuery.Data(
            zBoxDropOffGetLockerCapacity = zBoxDropOffGetLockerCapacity
          )
        }

        /**
         * Writes only the member name and value; the enclosing braces come from whatever wraps
         * this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetZBoxDropOffLockerCapacityQuery.Data) {
          writer.name("zBoxDropOffGetLockerCapacity")
          // A null field is written as a JSON null through the nullable() wrapper.
          ZBoxDropOffGetLockerCapacity.obj().nullable().toJson(writer, customScalarAdapters, value.zBoxDropOffGetLockerCapacity)
        }
      }

    object ZBoxDropOffGetLockerCapacity : Adapter<GetZBoxDropOffLockerCapacityQuery.ZBoxDropOffGetLockerCapacity> {
        /**
         * For example, a member named "address" makes selectName return 2, which routes it to the
         * Address adapter below.
         */
        val RESPONSE_NAMES = listOf("locker", "capacity", "address", "availableReservationCount")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacityQuery.ZBoxDropOffGetLockerCapacity {
          var locker: GetZBoxDropOffLockerCapacityQuery.Locker? = null
          var capacity: GetZBoxDropOffLockerCapacityQuery.Capacity? = null
          var address: GetZBoxDropOffLockerCapacityQuery.Address? = null
          // Nullable so that an absent count can be told apart from a count of 0 until the !!
          // check.
          var availableReservationCount: Int? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> locker = Locker.obj().fromJson(reader, customScalarAdapters)
              1 -> capacity = Capacity.obj().fromJson(reader, customScalarAdapters)
              2 -> address = Address.obj().fromJson(reader, customScalarAdapters)
              3 -> availableReservationCount = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // All four fields are required: if any was never read, its !! throws
          // NullPointerException and the whole response fails to parse instead of yielding a
          // partial object.
          return GetZBoxDropOffLockerCapacityQuery.ZBoxDropOffGetLockerCapacity(
            locker = locker!!,
            capacity = capacity!!,
            address = address!!,
            availableReservationCount = availableReservationCount!!
          )
        }

        /**
         * Emits all four members unconditionally, since none of them can be null in the model.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetZBoxDropOffLockerCapacityQuery.ZBoxDropOffGetLockerCapacity) {
          writer.name("locker")
          Locker.obj().toJson(writer, customScalarAdapters, value.locker)
          writer.name("capacity")
          Capacity.obj().toJson(writer, customScalarAdapters, value.capacity)
          writer.name("address")
          Address.obj().toJson(writer, customScalarAdapters, value.address)
          writer.name("availableReservationCount")
          IntAdapter.toJson(writer, customScalarAdapters, value.availableReservationCount)
        }
      }

    object Locker : Adapter<GetZBoxDropOffLockerCapacityQuery.Locker> {
        /**
         * id is read as an Int and friendlyName as a String, and both must be present.
         */
        val RESPONSE_NAMES = listOf("id", "friendlyName")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacityQuery.Locker {
          var id: Int? = null
          var friendlyName: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
              1 -> friendlyName = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return GetZBoxDropOffLockerCapacityQuery.Locker(
            id = id!!,
            friendlyName = friendlyName!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetZBoxDropOffLockerCapacityQuery.Locker) {
          writer.name("id")
          IntAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("friendlyName")
          StringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)
        }
      }

    object Capacity : Adapter<GetZBoxDropOffLockerCapacityQuery.Capacity> {
        /**
         * Capacity carries two counts and a per-size breakdown in slots; the code reads them
         * independently and does not compare them.
         */
        val RESPONSE_NAMES = listOf("slotsTotal", "slotsFree", "slots")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacityQuery.Capacity {
          var slotsTotal: Int? = null
          var slotsFree: Int? = null
          var slots: List<GetZBoxDropOffLockerCapacityQuery.Slot>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> slotsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
              1 -> slotsFree = IntAdapter.fromJson(reader, customScalarAdapters)
              // list() reads a JSON array and runs the object adapter on every element, so an
              // empty array gives an empty list that passes the !! check below, while a missing
              // slots member leaves null and fails it.
              2 -> slots = Slot.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: {"slotsTotal": 10, "slotsFree": 3, "slots": []} yields Capacity with
          // slotsTotal 10, slotsFree 3 and an empty slots list.
          return GetZBoxDropOffLockerCapacityQuery.Capacity(
            slotsTotal = slotsTotal!!,
            slotsFree = slotsFree!!,
            slots = slots!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetZBoxDropOffLockerCapacityQuery.Capacity) {
          writer.name("slotsTotal")
          IntAdapter.toJson(writer, customScalarAdapters, value.slotsTotal)
          writer.name("slotsFree")
          IntAdapter.toJson(writer, customScalarAdapters, value.slotsFree)
          writer.name("slots")
          // Writes the list back as a JSON array, with each Slot wrapped in its own object by
          // obj().
          Slot.obj().list().toJson(writer, customScalarAdapters, value.slots)
        }
      }

    object Slot : Adapter<GetZBoxDropOffLockerCapacityQuery.Slot> {
        /**
         * Each slot entry pairs a size given as a String with its free and total counts as Ints.
         */
        val RESPONSE_NAMES = listOf("free", "size", "total")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacityQuery.Slot {
          var free: Int? = null
          var size: String? = null
          var total: Int? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> free = IntAdapter.fromJson(reader, customScalarAdapters)
              1 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Every slot member is required; one missing member in any array element aborts reading
          // of the whole enclosing list.
          return GetZBoxDropOffLockerCapacityQuery.Slot(
            free = free!!,
            size = size!!,
            total = total!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetZBoxDropOffLockerCapacityQuery.Slot) {
          writer.name("free")
          IntAdapter.toJson(writer, customScalarAdapters, value.free)
          writer.name("size")
          StringAdapter.toJson(writer, customScalarAdapters, value.size)
          writer.name("total")
          IntAdapter.toJson(writer, customScalarAdapters, value.total)
        }
      }

    object Address : Adapter<GetZBoxDropOffLockerCapacityQuery.Address> {
        /**
         * Only "name" is optional in this object; the other four are required strings.
         */
        val RESPONSE_NAMES = listOf("name", "city", "street", "country", "postalCode")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacityQuery.Address {
          var name: String? = null
          var city: String? = null
          var street: String? = null
          var country: String? = null
          var postalCode: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // NullableStringAdapter accepts a JSON null, so a missing or null name leaves null,
              // which is passed on without a !! check.
              0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // name goes in as it is, while the four remaining fields must have been read or !!
          // throws.
          return GetZBoxDropOffLockerCapacityQuery.Address(
            name = name,
            city = city!!,
            street = street!!,
            country = country!!,
            postalCode = postalCode!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetZBoxDropOffLockerCapacityQuery.Address) {
          writer.name("name")
          // A null name is written back as an explicit JSON null, so the member is always present
          // in the output.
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
      }
}
