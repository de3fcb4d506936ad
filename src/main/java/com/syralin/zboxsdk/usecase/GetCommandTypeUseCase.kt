/*
 * Reads the command type from the top two bits of byte 16 of a raw token. For example, 0x80
 * shifted right by 6 gives 2, which maps to Pickup. A value of 0 throws `InvalidTokenException`,
 * and a token shorter than 17 bytes fails on the index access.
 */
package com.syralin.zboxsdk.usecase

import com.syralin.zboxsdk.exceptions.command.InvalidTokenException
import com.syralin.zboxsdk.model.CommandType

class GetCommandTypeUseCase {
    companion object

    // The command type is stored in the two top bits of byte 16
    @Throws(InvalidTokenException::class)
    fun getCommandType(
        token: ByteArray
    ): CommandType = when (token[16].toUByte().toInt() ushr 6) {
        1 -> CommandType.Dispatch
        2 -> CommandType.Pickup
        3 -> CommandType.Service
        else -> throw InvalidTokenException("Unknown command type: ${token[16].toUByte().toInt() ushr 6}")
    }
}
