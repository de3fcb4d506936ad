/*
 * Sends a message's chunks in order as writes with response to the manager's characteristic. It
 * then suspends until the separately supplied deferred result completes with the reply.
 */
package com.syralin.zboxsdk.manager

import com.juul.kable.WriteType
import com.juul.khronicle.Log
import kotlinx.coroutines.Deferred

internal class ObservedWrite(
    private val chunks: List<ByteArray>,
    private val result: Deferred<ByteArray>,
    private val manager: PeripheralManagerImpl,
    private val messageId: Int,
) {
    suspend fun observe(): ByteArray {
        chunks.forEach { chunk ->
            Log.info(tag = PeripheralManagerImpl.tag()) { describeWrite(messageId) }
            // The manager's peripheral is reread for every chunk. If it has become null partway
            // through a message, the write fails with an error and the remaining chunks are not
            // sent.
            manager.peripheral?.write(
                characteristic = PeripheralManager.characteristic,
                data = chunk,
                writeType = WriteType.WithResponse,
            ) ?: error("Peripheral not initialized")
        }
        return result.await()
    }

    /**
     * The id is printed as unsigned, so -1 logs as 4294967295.
     */
    private fun describeWrite(messageId: Int): String = "Performing write with messageId: ${messageId.toUInt()}"
}
