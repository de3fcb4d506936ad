/*
 * Declares how callers reach a Z-Box over BLE: they connect or scan, bind a Zbox, observe state
 * and events as StateFlows, and send messages in chunks. Every implementation talks through the
 * one shared characteristic.
 */
package com.syralin.zboxsdk.manager

import com.juul.kable.Advertisement
import com.juul.kable.Characteristic
import com.juul.kable.State
import com.juul.kable.characteristicOf
import com.syralin.zboxsdk.model.ZboxImpl
import com.syralin.zboxsdk.model.ZboxResponse
import com.syralin.zboxsdk.usecase.command.PollingResult
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.StateFlow

/**
 * Manages low-level BLE peripheral access to the Z-Box device.
 */
@OptIn(ExperimentalUuidApi::class)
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

        /** Replies come back as notifications on the same characteristic. */
        internal fun responseCharacteristic(): Characteristic = characteristic
    }

    public suspend fun connect(address: String?, timeoutMs: Long): List<Advertisement>
    public fun startScan()
    public fun stopScan()
    public suspend fun disconnect()

    public val zbox: ZboxImpl?
    public suspend fun bindZbox(zbox: ZboxImpl)

    public val state: StateFlow<State>
    public suspend fun awaitReady(): Boolean
    public suspend fun readState(): ZboxResponse.Response?
    public fun getEvents(): StateFlow<PollingResult>

    /**
     * The payload arrives as the framed chunks from PrepareDataUseCase, with the message id they
     * carry and the time in milliseconds to wait for the reply.
     */
    public suspend fun sendMessage(
        commands: List<ByteArray>,
        msgId: UInt,
        ackTimeout: Long,
    ): ZboxResponse.Response
}
