/*
 * Wraps the mutation that reserves a drop-off locker slot for the Apollo client. An instance
 * carries the input. The variables adapter serializes it, and the response adapter parses the
 * reply into Data. On success, the reply holds the locker layout, the shipment, the reserved slot
 * and a token. Otherwise it holds the shared error fragment, and __typename tells the two apart.
 */
package cz.fenvinia.zbox_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotV2Input
import cz.fenvinia.zbox_data.adapter.ReserveZBoxDropOffLockerSlot2Mutation_ResponseAdapter
import cz.fenvinia.zbox_data.adapter.ReserveZBoxDropOffLockerSlot2Mutation_VariablesAdapter

data class ReserveZBoxDropOffLockerSlot2Mutation(
        val input: ZBoxDropOffReserveLockerSlotV2Input) : Mutation<ReserveZBoxDropOffLockerSlot2Mutation.Data> {
    /**
     * obj() wraps the Data adapter so that the reply object is read field by field into Data.
     */
    override fun adapter(): Adapter<Data> =
            ReserveZBoxDropOffLockerSlot2Mutation_ResponseAdapter.Data.obj()

    override fun document(): String = Companion.document()

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: kotlin.Boolean
    ) {
        // Passes this instance and withDefaultValues unchanged to the variables adapter, which
        // writes the input field.
        ReserveZBoxDropOffLockerSlot2Mutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters,
                withDefaultValues)
    }

    /**
     * A constant operation identifier, returned next to name(). It is not derived from document()
     * at runtime.
     */
    override fun id(): String = "a0082f80f7133e2fbf217a5dcdf4f303bad303f3c313cdb6f2d9af3da806d9fc"

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.zbox_data.selections.ReserveZBoxDropOffLockerSlot2MutationSelections.__root).build()

    override fun name(): String = "ReserveZBoxDropOffLockerSlot2"

    /**
     * The top-level result is nullable here, so callers must handle a null reservation before
     * looking at either branch.
     */
    data class Data(val zBoxDropOffReserveLockerSlot2: ZBoxDropOffReserveLockerSlot2?
            ) : Mutation.Data

    /**
     * Only one branch is filled for a given __typename: the reservation payload for
     * ZBoxDropOffReserveLockerSlotV2Payload, or the error fragment for an ErrorV1Payload type.
     */
    data class ZBoxDropOffReserveLockerSlot2(
            val __typename: String,
            val onZBoxDropOffReserveLockerSlotV2Payload: OnZBoxDropOffReserveLockerSlotV2Payload?,
            val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
    )

    /**
     * All four parts are non-null, so a success reply always carries a locker, a shipment, a slot
     * and a token together.
     */
    data class OnZBoxDropOffReserveLockerSlotV2Payload(
            val locker: Locker,
            val shipment: Shipment,
            val slot: Slot,
            val token: Token
    )

    data class Locker(
            val id: kotlin.Int,
            val friendlyName: kotlin.String,
            val slotsTotal: kotlin.Int,
            val cabinets: kotlin.collections.List<Cabinet>,
            val cabinetsTotal: kotlin.Int,
            val supportedSdkVersion: kotlin.String
    )

    /**
     * layout is kept as an untyped list whose elements may be null, so consumers must check
     * element types themselves.
     */
    data class Cabinet(
            val slotsTotal: kotlin.Int,
            val layout: kotlin.collections.List<String>,
            val position: kotlin.Int
    )

    data class Shipment(val id: kotlin.Long,
            val externalId: kotlin.String
    )

    /**
     * The slot is given by several Int positions and a size string. No ranges or consistency with
     * the locker's cabinets are checked here.
     */
    data class Slot(
            val cabinetPosition: kotlin.Int,
            val slotIndex: kotlin.Int,
            val slotPosition: kotlin.Int,
            val slotSize: kotlin.String
    )

    /**
     * expireIn is held as a String rather than a number, and payload and version are passed
     * through unchanged.
     */
    data class Token(
            val expireIn: kotlin.String,
            val payload: kotlin.String,
            val version: kotlin.Int
    )
    companion object {
        /**
         * Each nested selection here must line up with the data classes above, field for field,
         * for the response adapter to fill them.
         */
        fun document(): String = "mutation ReserveZBoxDropOffLockerSlot2(\$input: ZBoxDropOffReserveLockerSlotV2Input!) { zBoxDropOffReserveLockerSlot2(input: \$input) { __typename ... on ZBoxDropOffReserveLockerSlotV2Payload { locker { id friendlyName slotsTotal cabinets { slotsTotal layout position } cabinetsTotal supportedSdkVersion } shipment { id externalId } slot { cabinetPosition slotIndex slotPosition slotSize } token { expireIn payload version } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }
}
