/*
 * Reads the fragment's two required arguments out of a Bundle and holds them as a value with
 * field-based equality. fromBundle checks each key in turn. It fails with IllegalArgumentException
 * when a key is absent or holds null. It fails with UnsupportedOperationException when the
 * response type is neither Parcelable nor Serializable.
 */
package cz.fenvinia.onboarding_presentation.select_country

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel

import java.io.Serializable

class OnboardingSelectCountryFragmentArgs(
  public val emailVerifiedResponseModel: VerifyEmailResponseModel,
  public val email: String,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is OnboardingSelectCountryFragmentArgs) {
      return false
    }
    if (emailVerifiedResponseModel != other.emailVerifiedResponseModel) {
      return false
    }
    if (email != other.email) {
      return false
    }
    return true
  }

  /**
   * Combines the two field hashes with multiplier 31, over the same fields equals compares, so
   * equal args hash alike.
   */
  override fun hashCode(): Int {
    var result = emailVerifiedResponseModel.hashCode()
    result = 31 * result + (email.hashCode())
    return result
  }

  override fun toString(): String {
    return "OnboardingSelectCountryFragmentArgs(" +
        "emailVerifiedResponseModel=$emailVerifiedResponseModel" +
        ", email=$email" +
        ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnboardingSelectCountryFragmentArgs {
      // Sets the class loader before any read so that custom parcelled types such as the response
      // model can be unmarshalled.
      bundle.setClassLoader(OnboardingSelectCountryFragmentArgs::class.java.classLoader)
      val __emailVerifiedResponseModel : VerifyEmailResponseModel?
      if (bundle.containsKey("emailVerifiedResponseModel")) {
        // Checks the class, not the stored value: if the class implements neither interface this
        // throws whatever the key holds.
        if (Parcelable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java) ||
            Serializable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
          __emailVerifiedResponseModel = bundle.get("emailVerifiedResponseModel") as VerifyEmailResponseModel?
        } else {
          throw UnsupportedOperationException(VerifyEmailResponseModel::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__emailVerifiedResponseModel == null) {
          throw IllegalArgumentException("Argument \"emailVerifiedResponseModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"emailVerifiedResponseModel\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        // getString returns null both for a stored null and for a non-string value under the key,
        // so both cases end in the exception below.
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return OnboardingSelectCountryFragmentArgs(__emailVerifiedResponseModel, __email)
    }
  }
}
