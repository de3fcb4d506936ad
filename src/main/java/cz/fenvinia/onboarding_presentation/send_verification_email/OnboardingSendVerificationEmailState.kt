/*
 * Holds the email screen's immutable UI state; the defaults mean not loading, an empty email,
 * invalid, and no error shown.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email

import cz.fenvinia.core.model.UiText

data class OnboardingSendVerificationEmailState(
  val isLoading: Boolean = false,
  val email: String = "",
  val emailErrorMessage: UiText = UiText.DynamicString(""),
  val isEmailValid: Boolean = false,
  val isEmailInErrorState: Boolean = false,
)
