/*
 * Maps a phone-number token refresh request to its GraphQL input, and maps the mutation payload
 * back to a model holding the new authentication and refresh tokens.
 */
package cz.fenvinia.onboarding_domain.data.mapper

import cz.fenvinia.graphql.gwa.type.AccountsRefreshPhoneNumberTokenV1Input
import cz.fenvinia.onboarding_domain.domain.model.RefreshPhoneNumberTokenRequestModel
import cz.fenvinia.onboarding_domain.domain.model.RefreshPhoneNumberTokenResponseModel
import cz.fenvinia.onboarding_domain.graphql.RefreshPhoneNumberTokenMutation

/**
 * The input's token field takes currentAuthToken, so each refresh sends the current auth token
 * together with the refresh token and the device id.
 */
fun RefreshPhoneNumberTokenRequestModel.toRefreshPhoneNumberTokenInput(): AccountsRefreshPhoneNumberTokenV1Input =
    AccountsRefreshPhoneNumberTokenV1Input(
        deviceId = deviceId, refreshToken = refreshToken, token = currentAuthToken
    )

fun RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload.toRefreshPhoneNumberTokenResponseModel(): RefreshPhoneNumberTokenResponseModel =
    RefreshPhoneNumberTokenResponseModel(
        authenticationToken = authenticationToken, refreshToken = refreshToken
    )
