/*
 * Converts between onboarding domain models and the generated GraphQL types for reading and
 * updating an account's basic consents. On the outbound side, update and get requests become V1
 * input objects, and each AccountUpdateConsent becomes a consent input with only its type and
 * grant flag. On the inbound side, the OnAccountsGetBasicConsentsV1Payload fragment becomes
 * AccountsGetBasicConsentsModel, with each consent and its template items copied field by field.
 * Lists keep their order because map preserves it.
 */
package cz.fenvinia.onboarding_domain.data.mapper

import cz.fenvinia.graphql.gwa.type.AccountsGetBasicConsentsV1Input
import cz.fenvinia.graphql.gwa.type.AccountsUpdateBasicConsentsConsentV1Input
import cz.fenvinia.graphql.gwa.type.AccountsUpdateBasicConsentsV1Input
import cz.fenvinia.onboarding_domain.domain.model.AccountUpdateConsent
import cz.fenvinia.onboarding_domain.domain.model.GetAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.UpdateAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountTemplateItemModel
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountsConsentModel
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountsGetBasicConsentsModel
import cz.fenvinia.onboarding_domain.graphql.GetAccountBasicConsentQuery

private fun AccountUpdateConsent.toConsentInput(): AccountsUpdateBasicConsentsConsentV1Input = AccountsUpdateBasicConsentsConsentV1Input(
    type = type, isGranted = isGranted
)

/**
 * The domain field consent holds the list; an empty list produces an empty consents input.
 */
fun UpdateAccountBasicConsentRequest.toUpdateBasicConsentsInput(): AccountsUpdateBasicConsentsV1Input =
    AccountsUpdateBasicConsentsV1Input(
        deviceId = deviceId, country = country, language = language, consents = consent.map { it.toConsentInput() })

fun GetAccountBasicConsentRequest.toGetBasicConsentsInput(): AccountsGetBasicConsentsV1Input = AccountsGetBasicConsentsV1Input(
    deviceId = deviceId, country = country, language = language
)

private fun GetAccountBasicConsentQuery.TemplateItem.toTemplateItemModel(): AccountTemplateItemModel = AccountTemplateItemModel(
    order = order, name = name, url = url
)

private fun GetAccountBasicConsentQuery.Consent.toConsentModel(): AccountsConsentModel = AccountsConsentModel(
    order = order,
    type = type,
    labelTemplate = labelTemplate,
    isGranted = isGranted,
    isRequired = isRequired,
    country = country,
    language = language,
    analyticsConsentModeNames = analyticsConsentModeNames,
    templateItems = templateItems.map { it.toTemplateItemModel() }
)

/**
 * It is defined on the inline fragment type, so callers must first narrow the query payload to
 * OnAccountsGetBasicConsentsV1Payload; forceCollectConsents passes through untouched.
 */
fun GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload.toBasicConsentsModel(): AccountsGetBasicConsentsModel =
    AccountsGetBasicConsentsModel(
        forceCollectConsents = forceCollectConsents, consents = consents.map { it.toConsentModel() })
