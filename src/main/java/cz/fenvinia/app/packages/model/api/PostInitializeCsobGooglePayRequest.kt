/*
 * JSON request body holding only a package id, written under the key package_id.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PostInitializeCsobGooglePayRequest(
    @Json(name = "package_id")
    public val packageId: Long,
)
