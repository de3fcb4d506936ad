/*
 * Parses one raw BLE frame into header fields, a CRC check and a payload, all computed in the
 * constructor. The layout is a 4-byte message id, a 2-byte frame id, a 10-bit size and 6 flag bits
 * packed into bytes 6 and 7, and a version byte. Then come the payload and a trailing 2-byte CRC
 * over every byte before it. The payload is treated as CBOR and turned into JSON text only by
 * toString.
 */
package com.syralin.zboxsdk.model

import com.syralin.zboxsdk.extension.bytesToInt
import com.syralin.zboxsdk.extension.bytesToShort
import com.syralin.zboxsdk.extension.crc16
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import net.lorsarix.obor.codec.Cbor
import net.lorsarix.obor.data.CborArray
import net.lorsarix.obor.data.CborBoolean
import net.lorsarix.obor.data.CborFloat
import net.lorsarix.obor.data.CborMap
import net.lorsarix.obor.data.CborNegative
import net.lorsarix.obor.data.CborNull
import net.lorsarix.obor.data.CborObject
import net.lorsarix.obor.data.CborPositive
import net.lorsarix.obor.data.CborText

/**
 * Frames shorter than 11 bytes throw during construction.
 */
class BleResponse(value: ByteArray) {
    val messageId: Int = value.copyOfRange(0, 4).bytesToInt()
    val frameId: Short = value.copyOfRange(4, 6).bytesToShort()
    /**
     * Byte 6 gives the low eight bits and the low two bits of byte 7 give bits 8 and 9. For
     * example, bytes 0x2C and 0x05 give 44 + 256 = 300.
     */
    val size: Int = value[6].toInt() and 0xFF or ((value[7].toInt() and 0x03) shl 8)
    /**
     * The upper six bits of byte 7, so 0x05 gives flags 1.
     */
    val frameFlags: Int = value[7].toInt() and 0xFF shr 2
    private val payloadVersion: Int = value[8].toInt() and 0xFF
    private val crc: Int = value.copyOfRange(value.size - 2, value.size).bytesToShort().toUShort().toInt()
    private val computedCrc: Int = value.copyOfRange(0, value.size - 2).crc16()
    val crcOk: Boolean = crc == computedCrc
    val payload: ByteArray = value.copyOfRange(9, value.size - 2)

    /**
     * Decoding failures come back as text rather than as an exception, so a malformed payload does
     * not break toString.
     */
    private fun decodeCbor(bytes: ByteArray): String {
        return try {
            Cbor.decodeFromByteArray<CborObject>(bytes)
                .let(::toJsonElement)
                .toString()
        } catch (e: Exception) {
            "Error decoding CBOR: " + e.message
        }
    }

    private fun toJsonElement(obj: CborObject): JsonElement {
        return when (obj) {
            is CborMap -> JsonObject(
                    obj.entries.associate { entry ->
                        val key = entry.key.let { (it as? CborText)?.value ?: it.toString() }
                        key to toJsonElement(entry.value)
                    }
                )
            is CborArray -> JsonArray(obj.items.map { toJsonElement(it) })
            is CborText -> JsonPrimitive(obj.value)
            is CborPositive -> JsonPrimitive(obj.value)
            is CborNegative -> JsonPrimitive(-1L - obj.value.toLong())
            is CborFloat -> JsonPrimitive(obj.value)
            is CborBoolean -> JsonPrimitive(obj.value)
            is CborNull -> JsonNull
            else -> JsonPrimitive("Unsupported Type: " + obj::class.simpleName)
        }
    }

    override fun toString(): String =
        "DataV3(messageId=$messageId, frameId=$frameId, size=$size, frameFlags=$frameFlags, payloadVersion=$payloadVersion, crcOk=$crcOk, PayloadData=${decodeCbor(payload)})"
}
