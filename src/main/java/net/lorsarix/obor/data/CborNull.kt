/*
 * Represents CBOR null as a singleton whose encoding is the single header byte from nullHeader,
 * used both when writing and when describing. Its Serializer works with any kotlinx.serialization
 * format because it maps straight to encodeNull and decodeNull.
 */
package net.lorsarix.obor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.lorsarix.obor.codec.nullHeader
import net.lorsarix.obor.io.CborWriter

/** CBOR null value. */
@Serializable(with = CborNull.Serializer::class)
data object CborNull : CborObject(Kind.NULL) {
    /**
     * One byte, because null has no argument or payload.
     */
    override val encodedSize: Long = 1L

    override fun describe(
        depth: Int,
        elements: MutableList<Description>,
        withWriter: (CborWriter.() -> Unit) -> Any?
    ) {
        val bs = withWriter { writeByte(nullHeader()) } as ByteArray
        elements += Description(depth, bs, "null")
    }

    override fun write(writer: CborWriter) {
        writer.writeByte(nullHeader())
    }

    override fun toString(): String = super.toString()

    object Serializer : KSerializer<CborNull> {
        override val descriptor: SerialDescriptor =
            DummyDescriptor(listOf(CborNull::class.qualifiedName).joinToString("."))

        override fun deserialize(decoder: Decoder): CborNull {
            // The result is discarded; the call only consumes the null marker before the singleton
            // is returned.
            decoder.decodeNull()
            return CborNull
        }

        override fun serialize(encoder: Encoder, value: CborNull) = encoder.encodeNull()
    }
}
