/*
 * Serializable record holding the refresh token, which defaults to an empty string.
 */
package cz.fenvinia.core.setting.crypto

import kotlinx.serialization.Serializable

@Serializable
data class CryptoSetting(
    val refreshToken: String = ""
)
