/*
 * Builds navigation directions to the email verification code destination. The companion factory
 * wraps four strings in a private NavDirections implementation, and its arguments getter packs
 * them into a Bundle under snake_case keys.
 */
package cz.fenvinia.onboarding_presentation

import android.os.Bundle
import androidx.navigation.NavDirections

public class OnboardingGraphDirections private constructor() {
  private data class ActionGlobalOnboardingEmailVerificationCodeFragment(
    public val email: String,
    public val emailHash: String,
    public val verificationCode: String,
    public val validUntil: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.a

    /**
     * A new Bundle is built on every read, so callers never share one instance. The destination
     * has to read each value back under the same key string.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("email_hash", this.emailHash)
        result.putString("verification_code", this.verificationCode)
        result.putString("valid_until", this.validUntil)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers get the action id and arguments without
     * seeing the private data class.
     */
    public fun actionGlobalOnboardingEmailVerificationCodeFragment(
      email: String,
      emailHash: String,
      verificationCode: String,
      validUntil: String,
    ): NavDirections =
        ActionGlobalOnboardingEmailVerificationCodeFragment(email, emailHash, verificationCode,
        validUntil)
  }
}
