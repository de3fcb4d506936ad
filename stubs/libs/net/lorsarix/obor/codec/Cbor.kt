// Stand-in for the Obor CBOR library's codec (net.lorsarix.obor.codec.Cbor, not served on Maven Central):
// decodes any CBOR item into the generic CborObject tree (typed values use kotlinx-serialization-cbor directly).
package net.lorsarix.obor.codec

import kotlinx.serialization.SerializationException
import net.lorsarix.obor.data.CborArray
import net.lorsarix.obor.data.CborBoolean
import net.lorsarix.obor.data.CborBytes
import net.lorsarix.obor.data.CborFloat
import net.lorsarix.obor.data.CborMap
import net.lorsarix.obor.data.CborMapEntry
import net.lorsarix.obor.data.CborNegative
import net.lorsarix.obor.data.CborNull
import net.lorsarix.obor.data.CborObject
import net.lorsarix.obor.data.CborPositive
import net.lorsarix.obor.data.CborText

object Cbor {
    /** Reads one CBOR item; T is the CborObject type that the caller expects. */
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeFromByteArray(bytes: ByteArray): T = Reader(bytes).read() as T

    private class Reader(private val bytes: ByteArray) {
        private var pos = 0

        private fun byte(): Int = (bytes.getOrNull(pos++) ?: throw SerializationException("Unexpected end of CBOR")).toInt() and 0xFF

        private fun argument(info: Int): ULong = when (info) {
            in 0..23 -> info.toULong()
            24, 25, 26, 27 -> (0 until (1 shl (info - 24))).fold(0UL) { acc, _ -> (acc shl 8) or byte().toULong() }
            else -> throw SerializationException("Unsupported CBOR length $info")
        }

        /** Definite-length items carry their count; indefinite ones (31) run until the break byte. */
        private fun <T> items(info: Int, item: () -> T): List<T> =
            if (info != 31) List(argument(info).toInt()) { item() }
            else buildList { while ((bytes.getOrNull(pos)?.toInt() ?: 0xFF) and 0xFF != 0xFF) add(item()); pos++ }

        fun read(): CborObject {
            val head = byte()
            val info = head and 0x1F
            return when (head shr 5) {
                0 -> CborPositive(argument(info))
                1 -> CborNegative(argument(info))
                2 -> CborBytes(ByteArray(argument(info).toInt()) { byte().toByte() })
                3 -> CborText(ByteArray(argument(info).toInt()) { byte().toByte() }.decodeToString())
                4 -> CborArray(items(info) { read() })
                5 -> CborMap(items(info) { CborMapEntry(read(), read()) })
                6 -> { argument(info); read() }
                else -> when (info) {
                    20 -> CborBoolean(false)
                    21 -> CborBoolean(true)
                    22, 23 -> CborNull
                    26 -> CborFloat(Float.fromBits(argument(info).toInt()).toDouble())
                    27 -> CborFloat(Double.fromBits(argument(info).toLong()))
                    else -> throw SerializationException("Unsupported CBOR simple value $info")
                }
            }
        }
    }
}
