/*
 * Pairs a country and language with their list of consent sections.
 */
package cz.fenvinia.profile_domain.model.notification

data class AccountsConsents(
    val country: String,
    val language: String,
    val consentsSection: List<ConsentSection>,
)
