/*
 * Reads the four required navigation arguments out of a Bundle and builds the typed args holder.
 * Each key must be present and non-null. A missing key and a key holding null each raise
 * IllegalArgumentException, with different messages. Consents come back as an untyped Parcelable
 * array and are cast element by element. The verify-email response is read only if its class is
 * Parcelable or Serializable.
 */
package cz.fenvinia.onboarding_presentation.tel_number

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import java.io.Serializable

data class OnboardingTelNumberFragmentArgs(
    val email: String,
    val consents: Array<LegalConsentInputModel>,
    val verifyEmailResponse: VerifyEmailResponseModel,
    val countryCode: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingTelNumberFragmentArgs {
            // Makes the Bundle unmarshal the custom Parcelable model classes with this module's
            // class loader.
            bundle.classLoader = OnboardingTelNumberFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __consents : Array<LegalConsentInputModel>?
            if (bundle.containsKey("consents")) {
                // Returns a Parcelable array rather than a typed one. A null array becomes null
                // through the safe calls and is rejected below. An empty array passes and gives
                // empty consents.
                val parcelableArray = bundle.getParcelableArray("consents")
                val parcelableArrayConverted = parcelableArray?.map {
                    // An element of another type throws ClassCastException here, not
                    // IllegalArgumentException.
                    it as LegalConsentInputModel
                }?.toTypedArray()
                __consents = parcelableArrayConverted
                if (__consents == null) {
                    throw IllegalArgumentException("Argument \"consents\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consents\" is missing and does not have an android:defaultValue")
            }
            val __verifyEmailResponse : VerifyEmailResponseModel?
            if (bundle.containsKey("verifyEmailResponse")) {
                // This checks the model class, not the stored value. If the class is neither
                // Parcelable nor Serializable, UnsupportedOperationException is thrown even when
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
                    // The generic get reads the value whether it was stored as Parcelable or
                    // Serializable, and then casts it to the model type.
                    __verifyEmailResponse = bundle.get("verifyEmailResponse") as VerifyEmailResponseModel?
                    if (__verifyEmailResponse == null) {
                        throw IllegalArgumentException("Argument \"verifyEmailResponse\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(VerifyEmailResponseModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verifyEmailResponse\" is missing and does not have an android:defaultValue")
            }
            val __countryCode : String?
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode")
                if (__countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            return OnboardingTelNumberFragmentArgs(__email, __consents, __verifyEmailResponse, __countryCode)
        }
    }
}
