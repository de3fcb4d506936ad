/*
 * Reads and writes the two statuses as the JSON strings given in their @Json names.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.Json

public enum class PayByLinkStatus {
    @Json(name = "ENABLED")
    ENABLED,
    @Json(name = "DISABLED")
    DISABLED
}
