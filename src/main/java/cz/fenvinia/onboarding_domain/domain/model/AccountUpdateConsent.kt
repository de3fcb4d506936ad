/*
 * Pairs a consent type string with whether the user granted it.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class AccountUpdateConsent(val type: String, val isGranted: Boolean)
