/*
 * Models a CBOR negative integer, which encodes as one head: major type 1 plus an unsigned
 * argument. Under CBOR the number represented is -1 minus value, so a value of 0 means -1. write
 * and describe emit the same header, so a description shows exactly the bytes that are written.
 * The Serializer passes values only through the library's own CborEncoder and CborDecoder.
 */
package net.lorsarix.obor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.lorsarix.obor.codec.CborDecoder
import net.lorsarix.obor.codec.CborEncoder
import net.lorsarix.obor.io.CborWriter

/** Kind that represents all the negatives, stored as the unsigned argument written after the header. */
@Serializable(with = CborNegative.Serializer::class)
data class CborNegative(val value: ULong) : CborObject(Kind.NEGATIVE) {
    /**
     * Computed once from value. A negative has no payload beyond its head, so the head size is the
     * whole encoding.
     */
    override val encodedSize: Long = headSize(value)

    override fun describe(
        depth: Int,
        elements: MutableList<Description>,
        withWriter: (CborWriter.() -> Unit) -> Any?
    ) {
        // 32 is major type 1 (negative integer)
        val bs = withWriter { writeHeader(32.toByte(), value) } as ByteArray
        // The cast above only succeeds if withWriter returns the written bytes as a ByteArray; any
        // other result throws ClassCastException.
        elements += Description(depth, bs, "negative($value)")
    }

    override fun write(writer: CborWriter) {
        writer.writeHeader(32.toByte(), value)
    }

    override fun toString(): String = super.toString()

    object Serializer : KSerializer<CborNegative> {
        override val descriptor: SerialDescriptor =
            DummyDescriptor(listOf(CborNegative::class.qualifiedName).joinToString("."))

        override fun deserialize(decoder: Decoder): CborNegative {
            // Only a CborDecoder can read the raw argument. Any other decoder makes error throw
            // IllegalStateException.
            return when(decoder) {
                is CborDecoder -> CborNegative(decoder.decodeNegative())
                else -> error(listOf(CborNegative::class.qualifiedName).joinToString(".") + " can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}")
            }
        }

        override fun serialize(encoder: Encoder, value: CborNegative) {
            when(encoder) {
                is CborEncoder -> encoder.encodeNegative(value.value)
                else -> error(listOf(CborNegative::class.qualifiedName).joinToString(".") + " can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}")
            }
        }
    }
}
