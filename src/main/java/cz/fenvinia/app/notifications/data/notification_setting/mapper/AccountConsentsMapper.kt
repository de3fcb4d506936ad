/*
 * Converts the Apollo account-consents fragment into the domain model by walking its three nested
 * levels: sections hold groups, and groups hold consents. Only the top-level function is visible
 * outside the module. Each private helper maps one level and calls the helper for the level below
 * it.
 */
package cz.fenvinia.app.notifications.data.notification_setting.mapper

import cz.fenvinia.app.notifications.domain.notification_setting.model.AccountsConsents
import cz.fenvinia.app.notifications.domain.notification_setting.model.Consent
import cz.fenvinia.app.notifications.domain.notification_setting.model.ConsentGroup
import cz.fenvinia.app.notifications.domain.notification_setting.model.ConsentSection
import cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload

/**
 * Each list is mapped element by element, so the order and counts match the payload. An empty
 * section list gives an empty consentsSection. The order values are copied across but are not used
 * for sorting.
 */
internal fun DataAccountsConsentsV1Payload.toAccountsConsents() =
    AccountsConsents(
        country = country,
        language = language,
        consentsSection = consentSections.map { section ->
            section.toConsentSection()
        }
    )

private fun DataAccountsConsentsV1Payload.ConsentSection.toConsentSection(): ConsentSection =
    ConsentSection(
        order = order,
        name = name,
        consentGroups = consentGroups.map { group ->
            group.toConsentGroup()
        }
    )

/**
 * The analyticsConsentModeNames list is assigned as the same list reference, not copied.
 */
private fun DataAccountsConsentsV1Payload.ConsentGroup.toConsentGroup(): ConsentGroup =
    ConsentGroup(
        order = order,
        type = type,
        name = name,
        description = description,
        isRequired = isRequired,
        isGranted = isGranted,
        isEditable = isEditable,
        analyticsConsentModeNames = analyticsConsentModeNames,
        consents = consents.map { consent ->
            consent.toConsent()
        }
    )

private fun DataAccountsConsentsV1Payload.Consent.toConsent(): Consent =
    Consent(
        order = order,
        parentType = parentType,
        type = type,
        name = name,
        isRequired = isRequired,
        isGranted = isGranted,
        isVisible = isVisible,
        isEditable = isEditable
    )
