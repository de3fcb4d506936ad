/*
 * Checks the Z-BOX frame protocol without a device. PrepareDataUseCase turns a token into framed
 * messages, BleResponse parses a reply frame and checks its CRC, and DecodeResponseUseCase,
 * ResolveResponseUseCase and CommandEventMapper turn decoded status values into results,
 * exceptions or events. Outgoing frames are read back byte by byte, while replies are built by the
 * reply helper with the same header fields, so both directions are checked against one layout.
 */
package com.syralin.zboxsdk

import com.syralin.zboxsdk.exceptions.command.TokenExpiredException
import com.syralin.zboxsdk.exceptions.command.ZboxSendDataFailedException
import com.syralin.zboxsdk.extension.crc16
import com.syralin.zboxsdk.mapper.CommandEventMapper
import com.syralin.zboxsdk.model.ActionResult
import com.syralin.zboxsdk.model.BleResponse
import com.syralin.zboxsdk.model.DataRequest
import com.syralin.zboxsdk.model.ZboxResponse
import com.syralin.zboxsdk.model.enum_.Command
import com.syralin.zboxsdk.model.enum_.CommandEvent
import com.syralin.zboxsdk.usecase.command.DecodeResponseUseCase
import com.syralin.zboxsdk.usecase.command.PrepareDataUseCase
import com.syralin.zboxsdk.usecase.command.ResolveResponseUseCase
import kotlinx.serialization.cbor.Cbor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZboxFrameTest {

    /**
     * Builds a reply frame: message id little endian in bytes 0 to 3, chunk number 1 in byte 4,
     * total length in byte 6 plus the low two bits of byte 7, bit 2 of byte 7 set on the last
     * frame, a nine-byte header, then the payload and a little-endian CRC-16.
     */
    private fun reply(msgId: Int, last: Boolean, payload: ByteArray): ByteArray {
        // The length counts the whole frame and fits in 10 bits. For example, 300 puts 44 in byte
        // 6 and 1 in the low bits of byte 7.
        val size = 9 + payload.size + 2
        val head = byteArrayOf(
            msgId.toByte(), (msgId shr 8).toByte(), (msgId shr 16).toByte(), (msgId shr 24).toByte(),
            1, 0, size.toByte(), (((size shr 8) and 3) or (if (last) 4 else 0)).toByte(), 1,
        ) + payload
        val crc = head.crc16()
        return head + byteArrayOf(crc.toByte(), (crc shr 8).toByte())
    }

    @Test
    fun tokenMessagesAreFramedWithIdTypeAndCrc() {
        // Byte 17 has bit 2 set, which makes the flag byte checked below equal 1.
        val token = ByteArray(18) { it.toByte() }.also { it[17] = 0x04 }
        val frames = PrepareDataUseCase().buildFrames(token, 0x01020304u)
        assertEquals(1, frames.size)
        val frame = frames.single()
        assertArrayEquals(byteArrayOf(4, 3, 2, 1, 1, 0), frame.copyOfRange(0, 6))
        // The length read back from byte 6 and the low two bits of byte 7 must equal the frame's
        // real size.
        assertEquals(frame.size, (frame[6].toInt() and 0xFF) or ((frame[7].toInt() and 3) shl 8))
        // A single frame is also the last one.
        assertEquals(4, frame[7].toInt() and 4)
        val crc = frame.copyOfRange(0, frame.size - 2).crc16()
        // The CRC covers every byte before it and is stored low byte first.
        assertEquals(crc, (frame[frame.size - 2].toInt() and 0xFF) or ((frame[frame.size - 1].toInt() and 0xFF) shl 8))
        // message type TOKEN (1, little endian), key exchange flag from bit 2 of byte 17, then CBOR
        assertArrayEquals(byteArrayOf(1, 0, 1), frame.copyOfRange(9, 12))
        // The CBOR body runs from byte 12 up to the CRC and must decode to a request holding the
        // same token.
        val request = Cbor.decodeFromByteArray(DataRequest.serializer(), frame.copyOfRange(12, frame.size - 2))
        assertEquals(DataRequest(token), request)
    }

    @Test
    fun longMessagesAreSplitIntoNumberedChunks() {
        val frames = PrepareDataUseCase().buildFrames(ByteArray(300), 7u)
        // Byte 4 numbers the chunks from 1, and only the second chunk carries the last flag.
        assertEquals(listOf(1, 2), frames.map { it[4].toInt() })
        assertEquals(listOf(0, 4), frames.map { it[7].toInt() and 4 })
    }

    @Test
    fun replyFramesExposeHeaderPayloadAndCrcCheck() {
        val payload = Cbor.encodeToByteArray(ZboxResponse.Response.serializer(), ZboxResponse.Response(1, 1, 0, slotStateCode = 8))
        val frame = reply(42, last = true, payload = payload)
        val response = BleResponse(frame)
        assertEquals(42, response.messageId)
        assertEquals(1, response.frameFlags)
        assertTrue(response.crcOk)
        assertArrayEquals(payload, response.payload)
        // slotStateCode 8 appears under the key ss in the readable form.
        assertTrue(response.toString().contains("\"ss\":8"))
        // Byte 10 lies in the payload, so changing it without a new CRC must fail the check.
        frame[10] = (frame[10] + 1).toByte()
        assertFalse(BleResponse(frame).crcOk)
    }

    @Test
    fun responsesResolveByCommandThenOperationStatus() {
        // Builds a decoded response from a pair of status values, with the third field set to 0.
        fun decoded(st: Int, sto: Int) = DecodeResponseUseCase().decodeResponse(
            Cbor.encodeToByteArray(ZboxResponse.Response.serializer(), ZboxResponse.Response(st, sto, 0))
        )
        // The same second value, 1, gives Success or ZboxSendDataFailedException depending on the
        // first value, so both values count.
        assertEquals(ActionResult.Success, ResolveResponseUseCase.resolve(decoded(-11, 1)))
        assertThrows(TokenExpiredException::class.java) { ResolveResponseUseCase.resolve(decoded(1, -14)) }
        assertThrows(ZboxSendDataFailedException::class.java) { ResolveResponseUseCase.resolve(decoded(99, 1)) }
    }

    @Test
    fun anUnknownOperationStatusKeepsTheCommandsSpecificError() {
        val mapper = CommandEventMapper()
        // Only the two status values differ between these calls, so the event follows from them
        // alone.
        assertEquals(CommandEvent.TOKEN_ERROR, mapper.resolveEvent(-2, 0, false, Command.PICKUP))
        assertEquals(CommandEvent.UNKNOWN_ERROR, mapper.resolveEvent(1, -127, false, Command.PICKUP))
    }
}
