/*
 * Builds NavDirections for leaving the email verification screen. Each private data class pairs an
 * action id with an arguments getter that packs its fields into a new Bundle under fixed keys.
 * Only openEmailVerification is exposed to callers, and its hash, code and expiry default to empty
 * strings when omitted. The private constructor means the outer class is only used through its
 * companion.
 */
package cz.fenvinia.onboarding_presentation.email_verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_presentation.R
import java.io.Serializable

class OnboardingEmailVerificationFragmentDirections private constructor() {
  private data class ActionOnboardingEmailVerificationFragmentToOnboardingEnabledNotificationFragment(
    public val showTermScreen: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.b

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination must read this exact key.
        result.putBoolean("showTermScreen", this.showTermScreen)
        return result
      }
  }

  private data class OpenEmailVerification(
    public val email: String,
    public val emailHash: String,
    public val verificationCode: String,
    public val validUntil: String,
  ) : NavDirections {
    override val actionId: Int = R.id.d

    /**
     * The Bundle keys are snake_case while the fields are camelCase, so receivers read
     * "email_hash", "verification_code" and "valid_until".
     */
    override val arguments: Bundle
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
    public fun openEmailVerification(
      email: String,
      emailHash: String = "",
      verificationCode: String = "",
      validUntil: String = "",
    ): NavDirections = OpenEmailVerification(email, emailHash, verificationCode, validUntil)
  }

  private data class OpenSelectCountry(
    public val emailVerifiedResponseModel: VerifyEmailResponseModel,
    public val email: String,
  ) : NavDirections {
    override val actionId: Int = 0

    override val arguments: Bundle
      /**
       * The casts below run only after the matching isAssignableFrom check passes, so the warning
       * is suppressed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check uses the model's class, not the instance, and prefers Parcelable over
        // Serializable. If the class is neither, reading arguments throws
        // UnsupportedOperationException, so the failure appears only when the Bundle is requested.
        if (Parcelable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
          result.putParcelable("emailVerifiedResponseModel", this.emailVerifiedResponseModel as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
          result.putSerializable("emailVerifiedResponseModel", this.emailVerifiedResponseModel as
              Serializable)
        } else {
          throw UnsupportedOperationException(VerifyEmailResponseModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("email", this.email)
        return result
      }
  }
}
