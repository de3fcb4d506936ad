/*
 * Wraps the outcome of sending a verification email in a private success flag that data-class
 * equality still compares.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class SendVerificationEmailResponseModel(private val success: Boolean)
