package serialization.defaults

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** Default behaviour of [CompositeEncoder] members, exposed as static helpers. */
public object CompositeEncoderDefaults {
  /**
   * Always true, so elements equal to their default value are still encoded.
   */
  @JvmStatic
  public fun shouldEncodeElementDefault(
    encoder: CompositeEncoder?,
    descriptor: SerialDescriptor,
    index: Int,
  ): Boolean = true
}
