/*
 * Wraps the outcome of sending a verification SMS in a private success flag that data-class
 * equality still compares.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class SendVerificationSMSResponseModel(private val success: Boolean)
