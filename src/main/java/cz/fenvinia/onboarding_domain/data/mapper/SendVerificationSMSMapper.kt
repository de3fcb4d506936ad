/*
 * Turns the SMS verification request model into its GraphQL input, copying the device, token,
 * contact and locale fields. Each LegalConsentInputModel is reduced to a LegalConsentsV1Input that
 * holds only its type and grant flag. The consent list keeps its order, and an empty list sends an
 * empty consents array.
 */
package cz.fenvinia.onboarding_domain.data.mapper

import cz.fenvinia.graphql.gwa.type.AccountsSendVerificationSmsV1Input
import cz.fenvinia.graphql.gwa.type.LegalConsentsV1Input
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationSMSRequestModel

fun SendVerificationSMSRequestModel.toSendVerificationSmsInput(): AccountsSendVerificationSmsV1Input =
    AccountsSendVerificationSmsV1Input(
        deviceId = deviceId,
        token = token,
        email = email,
        phoneNumber = phoneNumber,
        country = country,
        language = language,
        consents = consents.map { it.toLegalConsentsInput() }
    )

private fun LegalConsentInputModel.toLegalConsentsInput(): LegalConsentsV1Input = LegalConsentsV1Input(
    type = type, isGranted = isGranted
)
