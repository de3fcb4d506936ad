/*
 * Holds the four arguments the SMS entry screen needs and rebuilds them from a Bundle. fromBundle
 * reads the keys one by one and throws on the first that is missing or null, so every constructed
 * instance has all four values. Because consents is an array, equals, hashCode and toString are
 * written by hand to compare, hash and print its elements rather than its reference.
 */
package cz.fenvinia.onboarding_presentation.sms_entry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class SmsVerificationEntryFragmentArgs(
    public val email: String,
    public val phoneNumber: String,
    public val verifyEmailResponse: VerifyEmailResponseModel,
    public val consents: Array<LegalConsentInputModel>
) : NavArgs {

    /**
     * Arrays compare by reference under data-class equality, so consents uses contentEquals; two
     * args holding equal consents in separate arrays are equal.
     */
    public override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other !is SmsVerificationEntryFragmentArgs) {
                false
            } else {
                this.email == other.email && this.phoneNumber == other.phoneNumber
                        && this.verifyEmailResponse == other.verifyEmailResponse
                        && this.consents.contentEquals(other.consents)
            }
        }
    }

    /**
     * Folds the fields in the same order as equals with a multiplier of 31, using contentHashCode
     * so that equal instances hash alike.
     */
    public override fun hashCode(): Int {
        var result: Int
        result = this.email.hashCode()
        result = 31 * result + this.phoneNumber.hashCode()
        result = 31 * result + this.verifyEmailResponse.hashCode()
        result = 31 * result + this.consents.contentHashCode()
        return result
    }

    public override fun toString(): String {
        // contentToString prints the consent elements, where the array's default string would show
        // only its type and identity.
        return "SmsVerificationEntryFragmentArgs(email=" +
                    "${this.email}, phoneNumber=${this.phoneNumber}, verifyEmailResponse=" +
                    "${this.verifyEmailResponse}, consents=${this.consents.contentToString()})"
    }

    public companion object {
        @JvmStatic
        @JvmName(name = "fromBundle")
        public fun fromBundle(bundle: Bundle): SmsVerificationEntryFragmentArgs {
            // Points the bundle at this class's loader so the parcelable and serializable model
            // values can be unmarshalled.
            bundle.classLoader = SmsVerificationEntryFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __verifyEmailResponse : VerifyEmailResponseModel?
            if (!bundle.containsKey("verifyEmailResponse")) {
                throw IllegalArgumentException("Required argument \"verifyEmailResponse\" is missing and does not have an android:defaultValue")
            } else {
                // Fails with UnsupportedOperationException before reading if the model type can be
                // neither parcelled nor serialized.
                if (!Parcelable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java) &&
                        !Serializable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)
                        ) {
                    throw UnsupportedOperationException(VerifyEmailResponseModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Read through the untyped get and then cast, so a stored value of another type
                // throws ClassCastException here.
                __verifyEmailResponse = bundle.get("verifyEmailResponse") as
                        VerifyEmailResponseModel?
                if (__verifyEmailResponse == null) {
                    throw IllegalArgumentException("Argument \"verifyEmailResponse\" is marked as non-null but was passed a null value.")
                }
            }
            val __consents : Array<LegalConsentInputModel>?
            if (bundle.containsKey("consents")) {
                // Each element of the parcelable array is cast to the consent model, so an element
                // of another type throws ClassCastException; an empty array is accepted and yields
                // an empty result.
                __consents = bundle.getParcelableArray("consents")?.map { it as
                        LegalConsentInputModel }?.toTypedArray()
                if (__consents == null) {
                    throw IllegalArgumentException("Argument \"consents\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consents\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all four checks pass, which is what lets the constructor take
            // non-null types.
            return SmsVerificationEntryFragmentArgs(__email, __phoneNumber, __verifyEmailResponse, __consents)
        }
    }
}
