/*
 * Pairs a push token with a device id for registration requests.
 */
package cz.fenvinia.core.common.model

data class RegisterPushTokenRequestModel(
    val pushToken: String,
    val deviceId: String,
)
