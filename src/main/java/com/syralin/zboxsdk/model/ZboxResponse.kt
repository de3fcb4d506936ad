/*
 * Models a device reply decoded with kotlinx.serialization, where short JSON keys map to typed
 * fields and most fields default to null when absent. The sealed base class holds the raw status
 * codes and turns them into CmdStatus values on each read, using UNKNOWN_ERROR for any code with
 * no match. The single subtype adds slot, device and shutdown details, plus helpers that interpret
 * the operation state and the slot state.
 */
package com.syralin.zboxsdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ZboxResponse {
    abstract val statusCode: Int
    abstract val operationStatusCode: Int

    /**
     * Each read scans the entries in order, so a statusCode with no matching value gives
     * UNKNOWN_ERROR instead of throwing.
     */
    val cmdStatus: CmdStatus
        get() = CmdStatus.entries.firstOrNull { it.value == statusCode } ?: CmdStatus.UNKNOWN_ERROR

    val operationStatus: CmdStatus
        get() = CmdStatus.entries.firstOrNull { it.value == operationStatusCode } ?: CmdStatus.UNKNOWN_ERROR

    /**
     * The polymorphic discriminator must carry "Response" for input to decode into this subtype.
     */
    @SerialName("Response")
    @Serializable
    data class Response(
        @SerialName("st") override val statusCode: Int,
        @SerialName("sto") override val operationStatusCode: Int,
        @SerialName("so") val operationStateCode: Int,
        @SerialName("ss") val slotStateCode: Int? = null,
        @SerialName("cd") val countDown: Int? = null,
        @SerialName("shp") val shipmentId: UInt? = null,
        @SerialName("cfg") val config: String? = null,
        @SerialName("imei") val imei: ULong? = null,
        @SerialName("sim") val sim: String? = null,
        @SerialName("lid") val lockerId: UInt? = null,
        @SerialName("lbcs") val lbcs: UInt? = null,
        @SerialName("fw") val firmware: String? = null,
        @SerialName("rssi") val rssi: Int? = null,
        @SerialName("ber") val ber: Int? = null,
        @SerialName("net") val networkStatus: UInt? = null,
        @SerialName("bat") val batteryStatus: Int? = null,
        @SerialName("dt") val deviceType: UInt? = null,
        @SerialName("ds") val doorStatus: Int? = null,
        @SerialName("idx") val slotIndex: UInt? = null,
        @SerialName("sht") val shutdown: List<Shutdown> = listOf(),
    ) : ZboxResponse() {
        /**
         * An operation state code of zero counts as having no state.
         */
        fun hasOperationState(): Boolean {
            return operationStateCode != 0
        }

        @get:JvmName("shipmentStateValue")
        val shipmentState: ShipmentStateInternal
            get() = getShipmentState()

        fun getShipmentState(): ShipmentStateInternal {
            // A null slot state code never matches, so it gives UNKNOWN, as does any code that is
            // not listed.
            return ShipmentStateInternal.entries.firstOrNull { slotStateCode != null && it.value == slotStateCode }
                ?: ShipmentStateInternal.UNKNOWN
        }
    }

    /**
     * Only the mapped command status is printed, so the IMEI, SIM and shipment id are left out of
     * the string.
     */
    override fun toString(): String {
        return "ZboxResponse(cmdStatus=$cmdStatus)"
    }
}
