package cz.fenvinia.onboarding_domain.domain.model

/**
 * The current (possibly expired) access token goes with the refresh token to get a new pair.
 */
data class RefreshPhoneNumberTokenRequestModel(
    val deviceId: String,
    val currentAuthToken: String,
    val refreshToken: String,
)
