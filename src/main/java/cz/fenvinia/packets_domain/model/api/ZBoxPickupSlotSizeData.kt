/*
 * Lists six slot size codes, each serialized as the single letter matching its constant name.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json

enum class ZBoxPickupSlotSizeData {
    @Json(name = "S") S,
    @Json(name = "M") M,
    @Json(name = "L") L,
    @Json(name = "N") N,
    @Json(name = "C") C,
    @Json(name = "X") X,
}
