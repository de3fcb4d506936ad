/*
 * Converts the JSON response of the drop-off locker slot reservation mutation into
 * ReserveZBoxDropOffLockerSlotMutation model objects, and writes those objects back to JSON. Data
 * is the entry point: it reads one nullable ZBoxDropOffReserveLockerSlot, which reads a Locker, a
 * Shipment, a Slot and a Token, and Locker reads a list of Cabinet objects. Each of the seven
 * adapters follows the same pattern: fromJson gathers fields into local nullable variables while
 * selectName matches names against its RESPONSE_NAMES, then builds the model, and toJson writes
 * the same fields in RESPONSE_NAMES order. The adapters keep no state between calls; the reader or
 * writer is passed down, so nested objects are handled in place on the same stream.
 */
package cz.fenvinia.app.zbox.model.api.adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.ReserveZBoxDropOffLockerSlotMutation

object ReserveZBoxDropOffLockerSlotMutation_ResponseAdapter {

    /**
     * Handles one entry of a locker's cabinets array; all three fields are required.
     */
    object Cabinet : com.apollographql.apollo3.api.Adapter<ReserveZBoxDropOffLockerSlotMutation.Cabinet> {
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): ReserveZBoxDropOffLockerSlotMutation.Cabinet {
            // Each field starts as null, so after the loop any field the response never supplied
            // is still null and is caught by the !! checks below.
            var _slotsTotal: Int? = null
            var _layout: List<String>? = null
            var _position: Int? = null
            while (true) {
                // selectName gives the position of the current name within RESPONSE_NAMES, so each
                // branch number must match that list's order; any other result ends the loop.
                // Names may arrive in any order: for {"layout":["A"],"slotsTotal":4,"position":1}
                // the branches run 1, 0, 2, and then the loop breaks.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _slotsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
                    // layout is a list of non-null strings; list() reads each array element with
                    // StringAdapter.
                    1 -> _layout = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    2 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing slotsTotal, layout or position makes the matching !! throw a
            // NullPointerException, so a partial cabinet fails the whole parse instead of yielding
            // a model with defaults.
            return ReserveZBoxDropOffLockerSlotMutation.Cabinet(
                slotsTotal = _slotsTotal!!,
                layout = _layout!!,
                position = _position!!
            )
        }

        /**
         * Writes only names and values; the surrounding braces come from the obj() wrapper that
         * Locker uses when it writes its cabinets.
         */
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: ReserveZBoxDropOffLockerSlotMutation.Cabinet
        ) {
            writer.name("slotsTotal")
            IntAdapter.toJson(writer, customScalarAdapters, value.slotsTotal)
            writer.name("layout")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.layout)
            writer.name("position")
            IntAdapter.toJson(writer, customScalarAdapters, value.position)
        }

        /**
         * fromJson's branches are indexes into this list, so inserting or reordering names means
         * renumbering those branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("slotsTotal", "layout", "position")

    }

    /**
     * Root of the response: its single field may be null, unlike the required fields of the nested
     * adapters below it.
     */
    object Data : com.apollographql.apollo3.api.Adapter<ReserveZBoxDropOffLockerSlotMutation.Data> {
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): ReserveZBoxDropOffLockerSlotMutation.Data {
            var _zBoxDropOffReserveLockerSlot: ReserveZBoxDropOffLockerSlotMutation.ZBoxDropOffReserveLockerSlot? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null through as a Kotlin null, and obj() wraps
                    // ZBoxDropOffReserveLockerSlot so the nested object's braces are consumed
                    // around its own fromJson.
                    0 -> _zBoxDropOffReserveLockerSlot = ZBoxDropOffReserveLockerSlot.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No !! here: if the field is absent or null, Data simply carries null rather than
            // failing.
            return ReserveZBoxDropOffLockerSlotMutation.Data(
                zBoxDropOffReserveLockerSlot = _zBoxDropOffReserveLockerSlot
            )
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: ReserveZBoxDropOffLockerSlotMutation.Data
        ) {
            writer.name("zBoxDropOffReserveLockerSlot")
            // When the value is null, nullable() writes a JSON null after the name instead of an
            // object.
            ZBoxDropOffReserveLockerSlot.obj().nullable().toJson(writer, customScalarAdapters, value.zBoxDropOffReserveLockerSlot)
        }

        val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffReserveLockerSlot")

    }

    /**
     * All five fields are required; cabinets is a JSON array whose elements are each parsed by the
     * Cabinet adapter above.
     */
    object Locker : com.apollographql.apollo3.api.Adapter<ReserveZBoxDropOffLockerSlotMutation.Locker> {
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): ReserveZBoxDropOffLockerSlotMutation.Locker {
            var _id: Int? = null
            var _friendlyName: String? = null
            var _slotsTotal: Int? = null
            var _cabinets: List<ReserveZBoxDropOffLockerSlotMutation.Cabinet>? = null
            var _cabinetsTotal: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _friendlyName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _slotsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
                    // list() applies Cabinet.obj() to every array element, so one cabinet missing
                    // a field fails the whole locker; an empty array gives an empty list.
                    3 -> _cabinets = Cabinet.obj().list().fromJson(reader, customScalarAdapters)
                    4 -> _cabinetsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any of the five fields left null by the loop makes its !! throw, so a Locker is only
            // built from a complete object.
            return ReserveZBoxDropOffLockerSlotMutation.Locker(
                id = _id!!,
                friendlyName = _friendlyName!!,
                slotsTotal = _slotsTotal!!,
                cabinets = _cabinets!!,
                cabinetsTotal = _cabinetsTotal!!
            )
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: ReserveZBoxDropOffLockerSlotMutation.Locker
        ) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("friendlyName")
            StringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)
            writer.name("slotsTotal")
            IntAdapter.toJson(writer, customScalarAdapters, value.slotsTotal)
            writer.name("cabinets")
            // Mirrors the read path: each cabinet is written as its own object inside a JSON
            // array.
            Cabinet.obj().list().toJson(writer, customScalarAdapters, value.cabinets)
            writer.name("cabinetsTotal")
            IntAdapter.toJson(writer, customScalarAdapters, value.cabinetsTotal)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "friendlyName", "slotsTotal", "cabinets", "cabinetsTotal")

    }

    /**
     * Two required fields, an integer id and a string externalId; either one missing throws at the
     * !! below.
     */
    object Shipment : com.apollographql.apollo3.api.Adapter<ReserveZBoxDropOffLockerSlotMutation.Shipment> {
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): ReserveZBoxDropOffLockerSlotMutation.Shipment {
            var _id: Int? = null
            var _externalId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _externalId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both values must have been set by the loop; otherwise the !! throws a
            // NullPointerException.
            return ReserveZBoxDropOffLockerSlotMutation.Shipment(
                id = _id!!,
                externalId = _externalId!!
            )
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: ReserveZBoxDropOffLockerSlotMutation.Shipment
        ) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("externalId")
            StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "externalId")

    }

    /**
     * Four required fields: three integers and slotSize, which is read as a plain string with no
     * further checks.
     */
    object Slot : com.apollographql.apollo3.api.Adapter<ReserveZBoxDropOffLockerSlotMutation.Slot> {
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): ReserveZBoxDropOffLockerSlotMutation.Slot {
            var _cabinetPosition: Int? = null
            var _slotIndex: Int? = null
            var _slotPosition: Int? = null
            var _slotSize: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cabinetPosition = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _slotIndex = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _slotPosition = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _slotSize = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any of the four fields still null after the loop makes its !! throw, so a partial
            // slot object fails the parse.
            return ReserveZBoxDropOffLockerSlotMutation.Slot(
                cabinetPosition = _cabinetPosition!!,
                slotIndex = _slotIndex!!,
                slotPosition = _slotPosition!!,
                slotSize = _slotSize!!
            )
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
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

        val RESPONSE_NAMES: List<String> = listOf("cabinetPosition", "slotIndex", "slotPosition", "slotSize")

    }

    /**
     * expireIn and payload are both read as strings and version as an integer; all three are
     * required.
     */
    object Token : com.apollographql.apollo3.api.Adapter<ReserveZBoxDropOffLockerSlotMutation.Token> {
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): ReserveZBoxDropOffLockerSlotMutation.Token {
            var _expireIn: String? = null
            var _payload: String? = null
            var _version: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _expireIn = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _payload = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _version = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A token lacking expireIn, payload or version throws at the matching !! instead of
            // being built.
            return ReserveZBoxDropOffLockerSlotMutation.Token(
                expireIn = _expireIn!!,
                payload = _payload!!,
                version = _version!!
            )
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: ReserveZBoxDropOffLockerSlotMutation.Token
        ) {
            writer.name("expireIn")
            StringAdapter.toJson(writer, customScalarAdapters, value.expireIn)
            writer.name("payload")
            StringAdapter.toJson(writer, customScalarAdapters, value.payload)
            writer.name("version")
            IntAdapter.toJson(writer, customScalarAdapters, value.version)
        }

        val RESPONSE_NAMES: List<String> = listOf("expireIn", "payload", "version")

    }

    /**
     * Combines the four nested adapters; each nested object is read fully from the same reader
     * before the loop moves on to the next name.
     */
    object ZBoxDropOffReserveLockerSlot : com.apollographql.apollo3.api.Adapter<ReserveZBoxDropOffLockerSlotMutation.ZBoxDropOffReserveLockerSlot> {
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): ReserveZBoxDropOffLockerSlotMutation.ZBoxDropOffReserveLockerSlot {
            var _locker: ReserveZBoxDropOffLockerSlotMutation.Locker? = null
            var _shipment: ReserveZBoxDropOffLockerSlotMutation.Shipment? = null
            var _slot: ReserveZBoxDropOffLockerSlotMutation.Slot? = null
            var _token: ReserveZBoxDropOffLockerSlotMutation.Token? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike the top-level field, these nested objects are not wrapped in
                    // nullable(), so each must appear as a JSON object.
                    0 -> _locker = Locker.obj().fromJson(reader, customScalarAdapters)
                    1 -> _shipment = Shipment.obj().fromJson(reader, customScalarAdapters)
                    2 -> _slot = Slot.obj().fromJson(reader, customScalarAdapters)
                    3 -> _token = Token.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four parts are required, so a reservation result is only built when locker,
            // shipment, slot and token are all present; any missing one throws.
            return ReserveZBoxDropOffLockerSlotMutation.ZBoxDropOffReserveLockerSlot(
                locker = _locker!!,
                shipment = _shipment!!,
                slot = _slot!!,
                token = _token!!
            )
        }

        /**
         * Writes the nested objects in RESPONSE_NAMES order, each through obj() so each gets its
         * own braces.
         */
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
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

        /**
         * The branch numbers 0 to 3 in fromJson refer to these names in this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("locker", "shipment", "slot", "token")

    }

}
