/*
 * Moshi JSON body holding one required integer under the key "extend_by".
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPackageExtendRequest(
    @Json(name = "extend_by") val extendBy: Int
)
