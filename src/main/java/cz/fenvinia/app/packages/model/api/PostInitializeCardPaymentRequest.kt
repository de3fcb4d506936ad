/*
 * Holds a package id and a card token, serialized by Moshi under the snake_case keys package_id
 * and card_token.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInitializeCardPaymentRequest(
    @param:Json(name = "package_id") val packageId: Long,
    @param:Json(name = "card_token") val cardToken: String,
)
