/*
 * Builds the navigation action from the select-country screen to the phone-number step. It packs
 * the email, the consent choices, the verify-email response and the chosen country code into a
 * Bundle. Callers reach it only through openPhoneNumber, which hides the private data class behind
 * the NavDirections interface. Equality, hashing and printing treat the consent array by its
 * content rather than by reference.
 */
package cz.fenvinia.onboarding_presentation.select_country

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_presentation.R

import java.io.Serializable

/**
 * The constructor is private and never called, so the companion factory is the only entry point.
 */
public class OnboardingSelectCountryFragmentDirections private constructor() {
  private data class OpenPhoneNumber(
    public val email: String,
    public val consents: Array<LegalConsentInputModel>,
    public val verifyEmailResponse: VerifyEmailResponseModel,
    public val countryCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.f

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        // The array cast succeeds at runtime only if LegalConsentInputModel implements Parcelable;
        // otherwise reading arguments throws ClassCastException.
        result.putParcelableArray("consents", this.consents as Array<Parcelable>)
        // Picks Parcelable first when the response type implements both interfaces; the choice
        // depends on the class, so it is the same for every instance.
        if (Parcelable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
          result.putParcelable("verifyEmailResponse", this.verifyEmailResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
          result.putSerializable("verifyEmailResponse", this.verifyEmailResponse as Serializable)
        } else {
          throw UnsupportedOperationException(VerifyEmailResponseModel::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("countryCode", this.countryCode)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OpenPhoneNumber) {
        return false
      }
      if (this.email != other.email) {
        return false
      }
      // != on arrays compares references, so contentEquals is used to compare the consents element
      // by element.
      if (!this.consents.contentEquals(other.consents)) {
        return false
      }
      if (this.verifyEmailResponse != other.verifyEmailResponse) {
        return false
      }
      if (this.countryCode != other.countryCode) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = email.hashCode()
      // contentHashCode keeps the hash consistent with the content-based equals above.
      result = 31 * result + (consents.contentHashCode())
      result = 31 * result + (verifyEmailResponse.hashCode())
      result = 31 * result + (countryCode.hashCode())
      return result
    }

    public override fun toString(): String {
      return "OpenPhoneNumber(" +
          "email=$email" +
          ", consents=${consents.contentToString()}" +
          ", verifyEmailResponse=$verifyEmailResponse" +
          ", countryCode=$countryCode" +
          ")"
    }
  }

  public companion object {
    /**
     * Returns the action typed as NavDirections, so callers see only actionId and arguments.
     */
    public fun openPhoneNumber(
      email: String,
      consents: Array<LegalConsentInputModel>,
      verifyEmailResponse: VerifyEmailResponseModel,
      countryCode: String,
    ): NavDirections = OpenPhoneNumber(email, consents, verifyEmailResponse, countryCode)
  }
}
