/*
 * Maps the three SLOT_SIZE_ JSON strings to the constants S, M and L.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json

enum class ZBoxPickupSlotSizeData {
    @Json(name="SLOT_SIZE_S") S,
    @Json(name="SLOT_SIZE_M") M,
    @Json(name="SLOT_SIZE_L") L,
}
