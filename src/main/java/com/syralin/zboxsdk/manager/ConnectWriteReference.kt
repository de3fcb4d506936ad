/*
 * Forwards a list of byte arrays, with its message id, timestamp and message type, unchanged to
 * the peripheral manager's own write method.
 */
package com.syralin.zboxsdk.manager

import com.syralin.zboxsdk.usecase.command.PrepareDataUseCase

internal class ConnectWriteReference(private val receiver: PeripheralManagerImpl) {
    suspend fun write(
        bytes: List<ByteArray>,
        messageId: UInt,
        timestamp: Long,
        messageType: PrepareDataUseCase.MessageType,
    ) = receiver.write(bytes, messageId, timestamp, messageType)
}
