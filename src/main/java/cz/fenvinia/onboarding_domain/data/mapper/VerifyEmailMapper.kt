/*
 * Maps the email verification request to the GraphQL input, and maps the mutation payload back to
 * a response model that includes the legal consents the server returns. Each consent carries its
 * label template, template items, locale, grant and required flags, and analytics consent mode
 * names. These are copied into LegalConsentModel, and its items into
 * LegalConsentLabelTemplateItems, field by field.
 */
package cz.fenvinia.onboarding_domain.data.mapper

import cz.fenvinia.graphql.gwa.type.AccountsVerifyEmailV1Input
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentLabelTemplateItems
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailRequestModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_domain.graphql.VerifyEmailMutation

/**
 * The domain's code is sent as the input's token field.
 */
fun VerifyEmailRequestModel.toVerifyEmailInput(): AccountsVerifyEmailV1Input =
    AccountsVerifyEmailV1Input(deviceId = deviceId, token = code, email = email)

private fun VerifyEmailMutation.TemplateItem.toLegalConsentLabelTemplateItems(): LegalConsentLabelTemplateItems =
    LegalConsentLabelTemplateItems(name = name, url = url, order = order)

/**
 * Template items keep their order.
 */
fun VerifyEmailMutation.Consent.toLegalConsentModel(): LegalConsentModel = LegalConsentModel(
    order = order,
    type = type,
    labelTemplate = labelTemplate,
    templateItems = templateItems.map { it.toLegalConsentLabelTemplateItems() },
    country = country,
    language = language,
    isGranted = isGranted,
    isRequired = isRequired,
    analyticsConsentModeNames = analyticsConsentModeNames
)

/**
 * It is defined on the inline fragment type, so the mutation result must be narrowed to
 * OnAccountsVerifyEmailV1Payload first; accountPhoneNumbers and the feature flag pass through
 * unchanged.
 */
fun VerifyEmailMutation.OnAccountsVerifyEmailV1Payload.toVerifyEmailResponseModel(): VerifyEmailResponseModel =
    VerifyEmailResponseModel(
        token = token,
        accountPhoneNumbers = accountPhoneNumbers,
        isFeatureRegisterNewPhoneNumberEnabled = isFeatureRegisterNewPhoneNumberEnabled,
        consents = consents.map { it.toLegalConsentModel() }
    )
