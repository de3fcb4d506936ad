/*
 * Declares how callers reach a Z-Box over BLE: they connect or scan, bind a Zbox, observe state
 * and events as StateFlows, and send messages in chunks. Every implementation talks through the
 * one shared characteristic.
 */
package com.syralin.zboxsdk.manager

import com.norlenex.kable.Characteristic
import com.norlenex.kable.characteristicOf
import com.syralin.zboxsdk.model.Zbox
import com.syralin.zboxsdk.model.ZboxImpl
import com.syralin.zboxsdk.usecase.command.PrepareDataUseCase
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.StateFlow

/**
 * Manages low-level BLE peripheral access to the Z-Box device.
 */
public interface PeripheralManager {
    public companion object {
        /**
         * Kable's characteristicOf takes the service UUID first and the characteristic UUID
         * second.
         */
        internal val characteristic: Characteristic = characteristicOf(
            Uuid.parse("7a626f78-0ad1-46c3-9fc9-fbd4bdc5d197"),
            Uuid.parse("7a626f7b-0ad1-46c3-9fc9-fbd4bdc5d197"),
        )
    }

    public suspend fun connect(address: String, timeoutMs: Long)
    public fun startScan()
    public fun stopScan()
    public suspend fun disconnect()

    public fun getZbox(): Zbox?
    public suspend fun bindZbox(zbox: ZboxImpl)

    public val state: StateFlow<Any?>
    public suspend fun awaitReady()
    public suspend fun readState(): Any?
    public fun getEvents(): StateFlow<Any?>

    /**
     * The payload arrives as a list of byte arrays, along with a chunk size, a timeout and a
     * message type from PrepareDataUseCase.
     */
    public suspend fun sendMessage(
        data: List<ByteArray>,
        chunkSize: Int,
        timeoutMs: Long,
        type: PrepareDataUseCase.MessageType,
    )
}
