/*
 * Request body with a required push token and a platform string defaulting to android.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPushTokenRequest(
    @Json(name = "push_token")
    val pushToken: String,
    @Json(name = "platform")
    val platform: String = "android"
)
