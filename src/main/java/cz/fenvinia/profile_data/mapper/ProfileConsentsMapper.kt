/*
 * Converts the country consents query payload into domain consents, and the domain update request
 * into the mutation input. Reading maps every field of each consent and its template items;
 * writing sends only each consent's type and isGranted, and the mutation's result is the server's
 * success flag.
 */
package cz.fenvinia.profile_data.mapper

import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileCountryConsentsV1Input
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileCountryConsentsConsentV1Input
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileCountryConsentsV1Input
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileCountryConsentsQuery
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryConsentsMutation
import cz.fenvinia.profile_domain.model.consents.ProfileConsent
import cz.fenvinia.profile_domain.model.consents.ProfileConsentTemplate
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentModel
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentsInput
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateCountryConsentData
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateCountryConsentInput

/**
 * Only type and isGranted are sent per consent.
 */
private fun ProfileUpdateCountryConsentData.toUpdateConsentInput() =
    AccountsUpdatePhoneNumberProfileCountryConsentsConsentV1Input(
        type = type,
        isGranted = isGranted
    )

/**
 * The server's country and language fields are kept as they come.
 */
private fun AccountsGetPhoneNumberProfileCountryConsentsQuery.Consent.toProfileConsent() =
    ProfileConsent(
        order = order,
        type = type,
        labelTemplate = labelTemplate,
        isGranted = isGranted,
        isRequired = isRequired,
        country = country,
        language = language,
        analyticsConsentModeNames = analyticsConsentModeNames,
        templateItems = templateItems.map { it.toConsentTemplate() }
    )

/**
 * Template items keep the server's list order; the order field is copied, not applied.
 */
private fun AccountsGetPhoneNumberProfileCountryConsentsQuery.TemplateItem.toConsentTemplate() =
    ProfileConsentTemplate(
        order = order,
        name = name,
        url = url
    )

/**
 * One domain consent per payload consent, in the same sequence, with no filtering or sorting.
 */
fun AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload.toCountryConsentModel() =
    ProfileGetCountryConsentModel(
        consents = consents.map(AccountsGetPhoneNumberProfileCountryConsentsQuery.Consent::toProfileConsent)
    )

/**
 * countryIso and languageIso are sent as country and language.
 */
fun ProfileGetCountryConsentsInput.toGetConsentsInput() =
    AccountsGetPhoneNumberProfileCountryConsentsV1Input(
        deviceId = deviceId,
        country = countryIso,
        language = languageIso
    )

/**
 * An empty consents list is sent as an empty list, not omitted.
 */
fun ProfileUpdateCountryConsentInput.toUpdateConsentsInput() =
    AccountsUpdatePhoneNumberProfileCountryConsentsV1Input(
        deviceId = deviceId,
        country = country,
        language = language,
        consents = consents.map(ProfileUpdateCountryConsentData::toUpdateConsentInput)
    )

/**
 * Unlike the bank account checks, this reads the payload's success field.
 */
fun AccountsUpdatePhoneNumberProfileCountryConsentsMutation.OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload.isUpdateSuccessful(): Boolean {
    return this.success
}
