/*
 * Root of the consent tree, holding locale fields and a list of sections.
 */
package cz.fenvinia.app.notifications.domain.notification_setting.model

data class AccountsConsents(
    val country: String,
    val language: String,
    val consentsSection: List<ConsentSection>,
)
