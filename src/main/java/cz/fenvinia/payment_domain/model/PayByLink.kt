/*
 * Holds one pay-by-link option: value and status may be null, while name, brandImageUrl and both
 * integer amounts are required, under JSON keys equal to the property names.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PayByLink(
    @Json(name = "value")
    public val value: PayByLinkType?,
    @Json(name = "name")
    public val name: String,
    @Json(name = "status")
    public val status: PayByLinkStatus?,
    @Json(name = "brandImageUrl")
    public val brandImageUrl: String,
    @Json(name = "minAmount")
    public val minAmount: Int,
    @Json(name = "maxAmount")
    public val maxAmount: Int
)
