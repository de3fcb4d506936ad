/*
 * Static helpers that give fixed default answers for CompositeDecoder queries and pass element
 * decoding straight to the decoder they are given.
 */
package serialization.defaults

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/** Default behaviour of [CompositeDecoder] members, exposed as static helpers. */
public object CompositeDecoderDefaults {
  @JvmStatic
  public fun <T> decodeSerializableElementWithDefaults(
    decoder: CompositeDecoder,
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T>,
    previousValue: T? = null,
  ): T {
    // When previousValue is omitted, null is passed on, so the decoder gets no earlier value to
    // merge into.
    return decoder.decodeSerializableElement(descriptor, index, deserializer, previousValue)
  }

  @JvmStatic
  public fun decodeElementIndex(decoder: CompositeDecoder?, descriptor: SerialDescriptor): Int {
    // DECODE_DONE tells a reading loop there are no more elements, so it ends at once.
    return CompositeDecoder.DECODE_DONE
  }

  /** Sequential decoding is not supported by default. */
  @JvmStatic
  public fun decodeSequentially(decoder: CompositeDecoder?): Boolean {
    return false
  }
}
