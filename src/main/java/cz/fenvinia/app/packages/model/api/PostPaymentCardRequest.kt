/*
 * Request body with two required strings, serialized under the keys country and card_token.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPaymentCardRequest(
        @Json(name = "country")
        val country: String,

        @Json(name = "card_token")
        val cardToken: String
)
