/*
 * Copies the device id and push token from the core request model into the GraphQL input for
 * registering a push token.
 */
package cz.fenvinia.onboarding_domain.data.mapper

import cz.fenvinia.core.common.model.RegisterPushTokenRequestModel
import cz.fenvinia.graphql.gwa.type.AccountsRegisterPushTokenV1Input

fun RegisterPushTokenRequestModel.toRegisterPushTokenInput(): AccountsRegisterPushTokenV1Input = AccountsRegisterPushTokenV1Input(
    deviceId = deviceId, pushToken = pushToken
)
