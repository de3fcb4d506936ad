/*
 * Builds the GraphQL input for sending a verification email, copying the device id, locale, email
 * and reCAPTCHA token from the request model.
 */
package cz.fenvinia.onboarding_domain.data.mapper

import com.apollographql.apollo.api.Optional
import cz.fenvinia.graphql.gwa.type.AccountsSendVerificationEmailV1Input
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationEmailRequestModel

/**
 * Optional.present always puts gReCaptchaVersion in the request; a null value would go out as an
 * explicit null instead of being left out.
 */
fun SendVerificationEmailRequestModel.toSendVerificationEmailInput(): AccountsSendVerificationEmailV1Input =
    AccountsSendVerificationEmailV1Input(
        deviceId = deviceId,
        country = country,
        language = language,
        email = email,
        gReCaptchaToken = gReCaptchaToken,
        gReCaptchaVersion = Optional.present(gReCaptchaVersion)
    )
