/*
 * Builds the NavDirections that opens email verification; the private class and constructor leave
 * openVerifyEmail as the only way to create one.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email

import android.os.Bundle

import androidx.navigation.NavDirections

import cz.fenvinia.onboarding_presentation.R

class OnboardingSendVerificationEmailFragmentDirections private constructor() {
  companion object {
    fun openVerifyEmail(email: String): NavDirections = OpenVerifyEmail(email)
  }

  private data class OpenVerifyEmail(
    val email: String) : NavDirections {
    override val actionId: Int

    /**
     * Builds a fresh Bundle on every read, with the email under the key "email".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", email)
        return result
      }

    init {
      actionId = R.id.openVerifyEmail
    }
  }
}
