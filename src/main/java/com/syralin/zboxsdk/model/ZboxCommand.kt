/*
 * Builds Z-BOX command bytes from a base64 token, with each subclass fixing the operation code;
 * dispatch and pickup opening both use 3.
 */
package com.syralin.zboxsdk.model

import com.syralin.zboxsdk.extension.decodeBase64
import kotlin.experimental.and
import kotlin.experimental.or

sealed class ZboxCommand(private val operation: Int) {
    /**
     * Needs at least 17 decoded bytes; for example, byte 0xFF with code 7 becomes 0xC7.
     */
    fun encode(token: String): ByteArray {
        val buffer = token.decodeBase64()

        // Keep the upper two bits of byte 16, put the operation into the lower six
        buffer[16] = (buffer[16] and 0xC0.toByte()) or (operation and 0x3F).toByte()

        return buffer
    }

    object DispatchSlotOpen : ZboxCommand(3)
    object PickupSlotOpen : ZboxCommand(3)
    object DispatchCancel : ZboxCommand(7)
    object State : ZboxCommand(4)
}
