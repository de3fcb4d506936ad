/*
 * Describes the GraphQL mutation that reserves a locker slot for a drop-off. It sends one
 * ZBoxDropOffReserveLockerSlotV1Input as $input. The reply is parsed by the response adapter into
 * a tree of nested data classes: locker with its cabinets, shipment, slot and token. Each class
 * matches one braced selection in document, so adding or removing a field means changing both the
 * text and the matching class.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.ReserveZBoxDropOffLockerSlotMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.ReserveZBoxDropOffLockerSlotMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotV1Input

data class ReserveZBoxDropOffLockerSlotMutation(
    val input: ZBoxDropOffReserveLockerSlotV1Input,
) : Mutation<ReserveZBoxDropOffLockerSlotMutation.Data> {

    override fun adapter(): Adapter<Data> = ReserveZBoxDropOffLockerSlotMutation_ResponseAdapter.Data.obj()

    override fun document(): String = document

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        ReserveZBoxDropOffLockerSlotMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun id(): String = "459a1e3a0be04ae89b932490bc83e3099754f42e538e08ffe7f295e79fcc6f6b"
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.ReserveZBoxDropOffLockerSlotMutationSelections.root).build()


    override fun name(): String = "ReserveZBoxDropOffLockerSlot"

    data class Data(
        val zBoxDropOffReserveLockerSlot: ZBoxDropOffReserveLockerSlot?,
    ) : Mutation.Data

    data class ZBoxDropOffReserveLockerSlot(
        val locker: Locker,
        val shipment: Shipment,
        val slot: Slot,
        val token: Token,
    )

    data class Locker(
        val id: Int,
        val friendlyName: String,
        val slotsTotal: Int,
        val cabinets: List<Cabinet>,
        val cabinetsTotal: Int,
    )

    data class Shipment(
        val id: Int,
        val externalId: String,
    )

    data class Slot(
        val cabinetPosition: Int,
        val slotIndex: Int,
        val slotPosition: Int,
        val slotSize: String,
    )

    data class Token(
        val expireIn: String,
        val payload: String,
        val version: Int,
    )

    data class Cabinet(
        val slotsTotal: Int,
        val layout: List<String>,
        val position: Int,
    )

    companion object {
        /**
         * The escaped $input keeps Kotlin from interpolating, and the nested braces list exactly
         * the fields the data classes above expect.
         */
        val document: String get() = "mutation ReserveZBoxDropOffLockerSlot(\$input: ZBoxDropOffReserveLockerSlotV1Input!) { zBoxDropOffReserveLockerSlot(input: \$input) { locker { id friendlyName slotsTotal cabinets { slotsTotal layout position } cabinetsTotal } shipment { id externalId } slot { cabinetPosition slotIndex slotPosition slotSize } token { expireIn payload version } } }"
    }
}
