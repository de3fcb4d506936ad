/*
 * Decodes a token's second, Base64url segment into AccessTokenMetadata with Moshi, and returns
 * null on any failure.
 */
package cz.fenvinia.core.util

import android.util.Base64
import com.squareup.moshi.Moshi
import cz.fenvinia.core.util.model.AccessTokenMetadata
import timber.log.Timber

/**
 * Reads the claims of a JWT access token (header.payload.signature); the signature is not checked.
 */
class JwtTokenUtil(private val moshi: Moshi) {

    fun parseAccessToken(token: String?): AccessTokenMetadata? {
        // A null token, or one with no dot, gives null before any decoding.
        val payload = token?.split('.')?.getOrNull(1) ?: return null
        return try {
            val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            moshi.adapter(AccessTokenMetadata::class.java).fromJson(json)
        } catch (e: Exception) {
            // Bad Base64, invalid JSON or a wrong shape is logged as a warning and turned into
            // null.
            Timber.w(e, "Access token can't be parsed")
            null
        }
    }

    fun getAccessTokenMetadata(accessToken: String?): AccessTokenMetadata? = parseAccessToken(accessToken)
}
