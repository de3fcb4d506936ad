/*
 * Turns the consents GraphQL fragment into the domain tree of sections, then groups, then
 * consents, copying each field. Lists keep the payload's order; the order fields are copied but
 * nothing is sorted by them here.
 */
package cz.fenvinia.profile_data.mapper

import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.profile_domain.model.notification.AccountsConsents
import cz.fenvinia.profile_domain.model.notification.Consent
import cz.fenvinia.profile_domain.model.notification.ConsentGroup
import cz.fenvinia.profile_domain.model.notification.ConsentSection

/**
 * A group's consents are mapped one by one, so an empty list from the payload stays empty.
 */
private fun DataAccountsConsentsV1Payload.ConsentGroup.toConsentGroup(): ConsentGroup {
    return ConsentGroup(
        order = order,
        type = type,
        name = name,
        description = description,
        isRequired = isRequired,
        isGranted = isGranted,
        isEditable = isEditable,
        analyticsConsentModeNames = analyticsConsentModeNames,
        consents = consents.map { it.toConsent() }
    )
}

private fun DataAccountsConsentsV1Payload.ConsentSection.toConsentSection(): ConsentSection {
    return ConsentSection(
        order = order,
        name = name,
        consentGroups = consentGroups.map { it.toConsentGroup() }
    )
}

private fun DataAccountsConsentsV1Payload.Consent.toConsent(): Consent {
    return Consent(
        order = order,
        parentType = parentType,
        type = type,
        name = name,
        isRequired = isRequired,
        isGranted = isGranted,
        isVisible = isVisible,
        isEditable = isEditable
    )
}

/**
 * Unlike the documents mapper, country and language are read from the payload itself rather than
 * passed in by the caller.
 */
fun DataAccountsConsentsV1Payload.toAccountsConsents(): AccountsConsents {
    return AccountsConsents(
        country = country,
        language = language,
        consentsSection = consentSections.map { it.toConsentSection() }
    )
}
