package serialization.defaults

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encoding.Decoder

/** Default behaviour of [Decoder] members, exposed as static helpers. */
public object DecoderDefaults {
  @JvmStatic
  public fun <T> decodeSerializableValue(
    decoder: Decoder,
    deserializer: DeserializationStrategy<T>,
  ): T {
    // The strategy reads its value through this same decoder.
    return deserializer.deserialize(decoder)
  }
}
