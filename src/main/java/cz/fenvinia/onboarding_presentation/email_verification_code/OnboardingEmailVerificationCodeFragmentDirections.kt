/*
 * Builds the navigation actions that lead away from the email verification code screen. Each
 * action is a NavDirections that pairs an action id with a Bundle of arguments. Callers use the
 * companion factories; the private data classes hold the values and pack them into a Bundle only
 * when arguments is read. Three actions are defined here, while actionToOnboardingGraph passes its
 * four strings on to OnboardingGraphDirections. Both actions that carry the verification response
 * decide at read time whether the model goes in as Parcelable or Serializable.
 */
package cz.fenvinia.onboarding_presentation.email_verification_code

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_presentation.OnboardingGraphDirections
import cz.fenvinia.onboarding_presentation.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion object is
 * used.
 */
class OnboardingEmailVerificationCodeFragmentDirections private constructor() {
  private data class OpenNotification(
    val showTermScreen: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.e

    /**
     * A new Bundle is built on each read, under the key showTermScreen, which
     * OnboardingEnabledNotificationFragmentArgs.fromBundle reads back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showTermScreen", this.showTermScreen)
        return result
      }
  }

  private data class OpenSelectCountry(
    public val emailVerifiedResponseModel: VerifyEmailResponseModel,
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.g

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared model class, not the instance, so every call takes the same
        // branch. If the model implements neither interface, the throw happens when arguments is
        // read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
          result.putParcelable("emailVerifiedResponseModel",
              this.emailVerifiedResponseModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
          result.putSerializable("emailVerifiedResponseModel",
              this.emailVerifiedResponseModel as Serializable)
        } else {
          throw UnsupportedOperationException(VerifyEmailResponseModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("email", this.email)
        return result
      }
  }

  private data class OpenSelectPhoneNumber(
    public val emailVerificationResponse: VerifyEmailResponseModel,
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.h

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Packs the model the same way as OpenSelectCountry, but under the key
        // emailVerificationResponse instead of emailVerifiedResponseModel.
        if (Parcelable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
          result.putParcelable("emailVerificationResponse",
              this.emailVerificationResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
          result.putSerializable("emailVerificationResponse",
              this.emailVerificationResponse as Serializable)
        } else {
          throw UnsupportedOperationException(VerifyEmailResponseModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionToOnboardingGraph(
      email: String,
      emailHash: String,
      verificationCode: String,
      validUntil: String
    ): NavDirections = OnboardingGraphDirections.actionGlobalOnboardingEmailVerificationCodeFragment(email, emailHash,
            verificationCode, validUntil)

    public fun openSelectCountry(emailVerifiedResponseModel: VerifyEmailResponseModel, email: String):
        NavDirections = OpenSelectCountry(emailVerifiedResponseModel, email)

    public fun openSelectPhoneNumber(emailVerificationResponse: VerifyEmailResponseModel, email: String):
        NavDirections = OpenSelectPhoneNumber(emailVerificationResponse, email)

    /**
     * Defaults to false, the same value fromBundle uses when the key is missing.
     */
    public fun openNotification(showTermScreen: Boolean = false): NavDirections =
        OpenNotification(showTermScreen)
  }
}
