/*
 * Provides eight stateless kotlinx.serialization serializers for Kotlin's unsigned integer types,
 * one plain and one Negative variant for each of the byte, short, int and long widths, grouped
 * under a sealed parent that holds no state. Each serializer first checks that it was handed
 * Obor's own CborEncoder or CborDecoder, and fails with an IllegalStateException otherwise. On the
 * write path it reinterprets the unsigned value as the signed primitive of the same width and
 * passes those bits to a width-specific encoder method. The read path calls the matching decoder
 * method and converts its result back to the unsigned type, so each serializer pairs with exactly
 * one encoder method and one decoder method.
 */
package net.lorsarix.obor.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.lorsarix.obor.codec.CborDecoder
import net.lorsarix.obor.codec.CborEncoder

/**
 * Serializes unsigned values, with variants for negative values.
 * It can be used as any other [KSerializer] by annotating a property
 * ```
 * data class MyData(
 *    @Serializable(CborUnsignedSerializer.UInt::class)
 *    val uintValue: UInt,
 * )
 * ```
 * These serializers only work with Obor's [CborEncoder] and [CborDecoder].
 */
public sealed class CborUnsignedSerializer {

    /**
     * [KSerializer] for unsigned [kotlin.UByte].
     * ```
     * @Serializable(UByte::class) val myUbyteValue: UByte
     * ```
     */
    public object UByte : CborUnsignedSerializer(), KSerializer<kotlin.UByte> {
        /**
         * The serial name joins the simple names of the sealed parent and this object with a dot,
         * giving "CborUnsignedSerializer.UByte". Each object builds its name the same way, so
         * every name stays distinct.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                serialName = listOf(CborUnsignedSerializer::class, UByte::class)
                    .map { it.simpleName }.joinToString("."),
                kind = PrimitiveKind.BYTE,
            )

        /**
         * Reads one value through the Obor-specific decoder method and returns it as a UByte, so
         * the decoder must not be wrapped or replaced by another format.
         */
        override fun deserialize(decoder: Decoder): kotlin.UByte {
            // The message lambda of check is only evaluated when the check fails, so building the
            // name and class strings costs nothing on the normal path.
            check(decoder is CborDecoder) {
                listOf(CborUnsignedSerializer::class, UByte::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // The cast to CborDecoder comes from the smart cast after check; the result is
            // converted to UByte with toUByte.
            return decoder.decodeUByte().toUByte()
        }

        /**
         * Mirrors deserialize: the same format check runs first, then the value is written through
         * the CborEncoder method for this width.
         */
        override fun serialize(encoder: Encoder, value: kotlin.UByte) {
            check(encoder is CborEncoder) {
                listOf(CborUnsignedSerializer::class, UByte::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // toByte keeps the eight bits and reinterprets them as signed, so 200u arrives as -56
            // and 255u as -1; the encoder receives raw bits, not a range-checked number.
            encoder.encodeUByte(value.toByte())
        }
    }

    /**
     * [KSerializer] for unsigned [kotlin.UByte].
     * ```
     * @Serializable(UByteNegative::class) val myUbyteValue: UByte
     * ```
     */
    public object UByteNegative : CborUnsignedSerializer(), KSerializer<kotlin.UByte> {
        /**
         * Gives "CborUnsignedSerializer.UByteNegative", keeping this descriptor apart from the
         * plain UByte one even though both describe a UByte.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                serialName = listOf(CborUnsignedSerializer::class, UByteNegative::class)
                    .map { it.simpleName }.joinToString("."),
                kind = PrimitiveKind.BYTE,
            )

        /**
         * Same shape as UByte.deserialize, but the value is read through the decoder's
         * negative-value method, so data written by the plain UByte serializer is not read by this
         * one.
         */
        override fun deserialize(decoder: Decoder): kotlin.UByte {
            check(decoder is CborDecoder) {
                listOf(CborUnsignedSerializer::class, UByteNegative::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // Converts the negative-method result to UByte in the same way as the plain variant.
            return decoder.decodeNegativeUByte().toUByte()
        }

        /**
         * Writes through the negative-value method, so a field must use this serializer for both
         * writing and reading to round-trip.
         */
        override fun serialize(encoder: Encoder, value: kotlin.UByte) {
            check(encoder is CborEncoder) {
                listOf(CborUnsignedSerializer::class, UByteNegative::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // Same bit reinterpretation as the plain variant: 255u becomes -1 before the negative
            // encoder method sees it.
            encoder.encodeNegativeUByte(value.toByte())
        }

    }


    /**
     * [KSerializer] for unsigned [kotlin.UShort].
     * ```
     * @Serializable(UShort::class) val myUShortValue: UShort
     * ```
     */
    public object UShort : CborUnsignedSerializer(), KSerializer<kotlin.UShort> {
        /**
         * The serial name resolves to "CborUnsignedSerializer.UShort".
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                serialName = listOf(CborUnsignedSerializer::class, UShort::class)
                    .map { it.simpleName }.joinToString("."),
                kind = PrimitiveKind.BYTE,
            )

        /**
         * Reads the value through the decoder's short-width method.
         */
        override fun deserialize(decoder: Decoder): kotlin.UShort {
            check(decoder is CborDecoder) {
                listOf(CborUnsignedSerializer::class, UShort::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // toUShort turns the decoder result into the 16-bit unsigned type returned to the
            // caller.
            return decoder.decodeUShort().toUShort()
        }

        /**
         * The encoder check runs before any bytes are written, so a wrong encoder fails without
         * partial output.
         */
        override fun serialize(encoder: Encoder, value: kotlin.UShort) {
            check(encoder is CborEncoder) {
                listOf(CborUnsignedSerializer::class, UShort::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // toShort keeps all 16 bits, so 65535u is passed as -1 and 40000u as -25536.
            encoder.encodeUShort(value.toShort())
        }
    }

    /**
     * [KSerializer] for unsigned [kotlin.UShort].
     * ```
     * @Serializable(UShortNegative::class) val myUShortValue: UShort
     * ```
     */
    public object UShortNegative : CborUnsignedSerializer(), KSerializer<kotlin.UShort> {
        /**
         * The serial name resolves to "CborUnsignedSerializer.UShortNegative".
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                serialName = listOf(CborUnsignedSerializer::class, UShortNegative::class)
                    .map { it.simpleName }.joinToString("."),
                kind = PrimitiveKind.BYTE,
            )

        /**
         * Pairs with UShortNegative.serialize; it reads through the decoder's negative short
         * method.
         */
        override fun deserialize(decoder: Decoder): kotlin.UShort {
            check(decoder is CborDecoder) {
                listOf(CborUnsignedSerializer::class, UShortNegative::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // Converts the negative short-width result back to UShort.
            return decoder.decodeNegativeUShort().toUShort()
        }

        /**
         * The value is written through the encoder's negative short method after the format check.
         */
        override fun serialize(encoder: Encoder, value: kotlin.UShort) {
            check(encoder is CborEncoder) {
                listOf(CborUnsignedSerializer::class, UShortNegative::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // Same 16-bit reinterpretation as the plain UShort variant before the negative-value
            // method is called.
            encoder.encodeNegativeUShort(value.toShort())
        }
    }

    /**
     * [KSerializer] for unsigned [kotlin.UInt].
     * ```
     * @Serializable(UInt::class) val myUIntValue: UInt
     * ```
     */
    public object UInt : CborUnsignedSerializer(), KSerializer<kotlin.UInt> {
        /**
         * The serial name resolves to "CborUnsignedSerializer.UInt", the serializer named in the
         * class usage example.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                serialName = listOf(CborUnsignedSerializer::class, UInt::class)
                    .map { it.simpleName }.joinToString("."),
                kind = PrimitiveKind.BYTE,
            )

        /**
         * Reads the value through the decoder's int-width method.
         */
        override fun deserialize(decoder: Decoder): kotlin.UInt {
            check(decoder is CborDecoder) {
                listOf(CborUnsignedSerializer::class, UInt::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // toUInt turns the decoder result into the 32-bit unsigned value.
            return decoder.decodeUInt().toUInt()
        }

        /**
         * The value is written through the encoder's int-width method after the format check.
         */
        override fun serialize(encoder: Encoder, value: kotlin.UInt) {
            check(encoder is CborEncoder) {
                listOf(CborUnsignedSerializer::class, UInt::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // toInt keeps all 32 bits, so 4294967295u is passed as -1 and 3000000000u as
            // -1294967296.
            encoder.encodeUInt(value.toInt())
        }
    }

    /**
     * [KSerializer] for unsigned [kotlin.UInt].
     * ```
     * @Serializable(UIntNegative::class) val myUIntValue: UInt
     * ```
     */
    public object UIntNegative : CborUnsignedSerializer(), KSerializer<kotlin.UInt> {
        /**
         * The serial name resolves to "CborUnsignedSerializer.UIntNegative".
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                serialName = listOf(CborUnsignedSerializer::class, UIntNegative::class)
                    .map { it.simpleName }.joinToString("."),
                kind = PrimitiveKind.BYTE,
            )

        /**
         * Reads the value through the decoder's negative int method.
         */
        override fun deserialize(decoder: Decoder): kotlin.UInt {
            check(decoder is CborDecoder) {
                listOf(CborUnsignedSerializer::class, UIntNegative::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // Converts the negative int-width result back to UInt.
            return decoder.decodeNegativeUInt().toUInt()
        }

        /**
         * The value is written through the encoder's negative int method.
         */
        override fun serialize(encoder: Encoder, value: kotlin.UInt) {
            check(encoder is CborEncoder) {
                listOf(CborUnsignedSerializer::class, UIntNegative::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // Same 32-bit reinterpretation as UInt before the negative-value method is called.
            encoder.encodeNegativeUInt(value.toInt())
        }
    }

    /**
     * [KSerializer] for unsigned [kotlin.ULong].
     * ```
     * @Serializable(ULong::class) val myULongValue: ULong
     * ```
     */
    public object ULong : CborUnsignedSerializer(), KSerializer<kotlin.ULong> {
        /**
         * The serial name resolves to "CborUnsignedSerializer.ULong".
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                serialName = listOf(CborUnsignedSerializer::class, ULong::class)
                    .map { it.simpleName }.joinToString("."),
                kind = PrimitiveKind.BYTE,
            )

        /**
         * Reads the value through the decoder's long-width method.
         */
        override fun deserialize(decoder: Decoder): kotlin.ULong {
            check(decoder is CborDecoder) {
                listOf(CborUnsignedSerializer::class, ULong::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // toULong turns the decoder result into the 64-bit unsigned value.
            return decoder.decodeULong().toULong()
        }

        /**
         * The value is written through the encoder's long-width method after the format check.
         */
        override fun serialize(encoder: Encoder, value: kotlin.ULong) {
            check(encoder is CborEncoder) {
                listOf(CborUnsignedSerializer::class, ULong::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // toLong keeps all 64 bits, so ULong.MAX_VALUE is passed as -1, and any value above
            // Long.MAX_VALUE arrives as a negative Long.
            encoder.encodeULong(value.toLong())
        }
    }

    /**
     * [KSerializer] for unsigned [kotlin.ULong].
     * ```
     * @Serializable(ULongNegative::class) val myULongValue: ULong
     * ```
     */
    public object ULongNegative : CborUnsignedSerializer(), KSerializer<kotlin.ULong> {
        /**
         * The serial name resolves to "CborUnsignedSerializer.ULongNegative".
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                serialName = listOf(CborUnsignedSerializer::class, ULongNegative::class)
                    .map { it.simpleName }.joinToString("."),
                kind = PrimitiveKind.BYTE,
            )

        /**
         * Reads the value through the decoder's negative long method.
         */
        override fun deserialize(decoder: Decoder): kotlin.ULong {
            check(decoder is CborDecoder) {
                listOf(CborUnsignedSerializer::class, ULongNegative::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // Converts the negative long-width result back to ULong.
            return decoder.decodeNegativeULong().toULong()
        }

        /**
         * The value is written through the encoder's negative long method.
         */
        override fun serialize(encoder: Encoder, value: kotlin.ULong) {
            check(encoder is CborEncoder) {
                listOf(CborUnsignedSerializer::class, ULongNegative::class).map { it.simpleName }.joinToString(".") +
                        " can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // Same 64-bit reinterpretation as ULong before the negative-value method is called.
            encoder.encodeNegativeULong(value.toLong())
        }
    }
}
