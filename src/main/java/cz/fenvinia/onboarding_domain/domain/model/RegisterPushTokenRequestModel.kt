/*
 * Immutable pair of push token and device id passed to push token registration.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class RegisterPushTokenRequestModel(
    val pushToken: String,
    val deviceId: String,
)
