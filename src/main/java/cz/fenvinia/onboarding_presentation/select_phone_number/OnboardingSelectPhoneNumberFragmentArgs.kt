/*
 * Rebuilds typed navigation arguments for the phone-number screen from a Bundle, requiring both
 * keys to be present and non-null.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import java.io.Serializable

public data class OnboardingSelectPhoneNumberFragmentArgs(
	public val emailVerificationResponse: VerifyEmailResponseModel,
	public val email: String,
) : NavArgs {
	public companion object {
		@JvmStatic
		public fun fromBundle(bundle: Bundle): OnboardingSelectPhoneNumberFragmentArgs {
			// The class loader must be set before reading so the parcelled
			// VerifyEmailResponseModel can be unmarshalled.
			bundle.classLoader = OnboardingSelectPhoneNumberFragmentArgs::class.java.classLoader
			val __emailVerificationResponse : VerifyEmailResponseModel?
			if (bundle.containsKey("emailVerificationResponse")) {
				// This type check runs on each call; if the model were neither Parcelable nor
				// Serializable, fromBundle would throw UnsupportedOperationException before
				// reading anything.
				if (Parcelable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java) ||
						Serializable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
					__emailVerificationResponse =
							bundle.get("emailVerificationResponse") as VerifyEmailResponseModel?
				} else {
					throw UnsupportedOperationException(VerifyEmailResponseModel::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key that is present but holds null is rejected with its own message, distinct
				// from the missing-key error.
				if (__emailVerificationResponse == null) {
					throw IllegalArgumentException(
							"Argument \"emailVerificationResponse\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException(
						"Required argument \"emailVerificationResponse\" is missing and does not have an android:defaultValue")
			}
			// email is checked only after emailVerificationResponse passes, so when both keys are
			// missing only the first error is reported.
			val __email : String?
			if (bundle.containsKey("email")) {
				__email = bundle.getString("email")
				if (__email == null) {
					throw IllegalArgumentException(
							"Argument \"email\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException(
						"Required argument \"email\" is missing and does not have an android:defaultValue")
			}
			return OnboardingSelectPhoneNumberFragmentArgs(__emailVerificationResponse, __email)
		}
	}
}
