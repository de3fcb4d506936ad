/*
 * Lists the six drop-off slot sizes, each serialized under its own constant name.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json

enum class ZBoxDropOffSlotSizeData {
  @Json(name = "S")
  S,

  @Json(name = "M")
  M,

  @Json(name = "L")
  L,

  @Json(name = "N")
  N,

  @Json(name = "C")
  C,

  @Json(name = "X")
  X;

  companion object {
    fun fromString(value: String): ZBoxDropOffSlotSizeData {
      // Upper-casing first means "m" and "M" both give M, and any other text throws
      // IllegalArgumentException.
      return when (value.uppercase()) {
        "S" -> S
        "M" -> M
        "L" -> L
        "N" -> N
        "C" -> C
        "X" -> X
        else -> throw IllegalArgumentException("Unknown dropoff slot size value: $value")
      }
    }
  }
}
