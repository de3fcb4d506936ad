/*
 * Byte-level helpers: little-endian conversion between Int or Short and byte arrays, Base64
 * decoding, hex formatting and a CRC-16 checksum. The conversions mirror each other, so encoding
 * and then decoding returns the original value.
 */
package com.syralin.zboxsdk.extension

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Formats this [ByteArray] as uppercase hex bytes separated by spaces.
 */
@OptIn(ExperimentalStdlibApi::class)
fun ByteArray.toSpacedHex(): String = joinToString(" ") { it.toHexString() }.uppercase()

/**
 * Converts this [ByteArray] to an [Int].
 *
 */
fun ByteArray.toInt(): Int {
    // Byte 0 is least significant, and masking with 0xFF stops sign extension, so bytes 01 00 00
    // 80 give 0x80000001.
    require(this.size == 4) { "ByteArray length must be exactly 4 bytes" }
    val a = (this[0].toInt() and 0xFF)
    val b = (this[1].toInt() and 0xFF) shl 8
    val c = (this[2].toInt() and 0xFF) shl 16
    val d = (this[3].toInt() and 0xFF) shl 24
    return (a or b or c or d)
}

/**
 * Converts this [ByteArray] to a [Short].
 *
 */
fun ByteArray.toShort(): Short {
    require(this.size == 2) { "ByteArray length must be exactly 2 bytes" }
    val a = (this[0].toInt() and 0xFF)
    val b = (this[1].toInt() and 0xFF) shl 8
    // The result is cut to 16 bits, so FF FF gives -1.
    return (a or b).toShort()
}

/**
 * Converts this [Int] to a [ByteArray].
 *
 */
fun Int.toByteArray(): ByteArray {
    // Inverse of ByteArray.toInt, so 0x12345678 becomes 78 56 34 12.
    val a = (this and 0xFF).toByte()
    val b = (this shr 8 and 0xFF).toByte()
    val c = (this shr 16 and 0xFF).toByte()
    val d = (this shr 24 and 0xFF).toByte()
    return byteArrayOf(a, b, c, d)
}

/**
 * Converts this [Short] to a [ByteArray].
 *
 */
fun Short.toByteArray(): ByteArray {
    val a = (this.toInt() and 0xFF).toByte()
    val b = (this.toInt() shr 8 and 0xFF).toByte()
    return byteArrayOf(a, b)
}

/**
 * Decodes this [String] as a Base64-encoded string into a [ByteArray].
 *
 */
@OptIn(ExperimentalEncodingApi::class)
fun String.decodeBase64(): ByteArray {
    return Base64.decode(this)
}

/**
 * Computes a CRC-16/MODBUS checksum for this [ByteArray].
 *
 */
fun ByteArray.crc16(): Int {
    // Each byte is XORed in, then eight right shifts apply 0xA001 whenever the low bit was set; an
    // empty array returns 0xFFFF.
    var crc = 0xFFFF
    for (raw in this) {
        val b = raw.toInt() and 0xFF
        crc = crc xor b
        repeat(8) {
            if ((crc and 0x0001) != 0) {
                crc = (crc ushr 1) xor 0xA001
            } else {
                crc = crc ushr 1
            }
        }
    }
    return crc
}

fun ByteArray.bytesToInt(): Int = toInt()

fun ByteArray.bytesToShort(): Short = toShort()

fun UInt.intToBytes(): ByteArray = toInt().toByteArray()

fun UShort.shortToBytes(): ByteArray = toShort().toByteArray()
