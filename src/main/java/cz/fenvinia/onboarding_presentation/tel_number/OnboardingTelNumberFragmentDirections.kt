/*
 * Builds the navigation action toward SMS verification and packs its arguments into a Bundle. It
 * carries email, phone number, verify-email response and consents. The country code is not
 * included. The keys email, verifyEmailResponse and consents match the ones fromBundle in this
 * package reads.
 */
package cz.fenvinia.onboarding_presentation.tel_number

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_presentation.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get directions.
 */
class OnboardingTelNumberFragmentDirections private constructor() {
    companion object {
        fun openSmsVerify(
            email: String,
            phoneNumber: String,
            verifyEmailResponse: VerifyEmailResponseModel,
            consents: Array<LegalConsentInputModel>,
        ): NavDirections = OpenSmsVerify(email, phoneNumber, verifyEmailResponse, consents)
    }

    private data class OpenSmsVerify(
        val email: String,
        val phoneNumber: String,
        val verifyEmailResponse: VerifyEmailResponseModel,
        val consents: Array<LegalConsentInputModel>,
    ) : NavDirections {
        override val actionId: Int = R.id.i

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments.
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("phoneNumber", this.phoneNumber)
                // Parcelable is checked first, so a class that implements both interfaces is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
                    result.putParcelable("verifyEmailResponse", this.verifyEmailResponse as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VerifyEmailResponseModel::class.java)) {
                    result.putSerializable("verifyEmailResponse", this.verifyEmailResponse as
                             Serializable)
                } else {
                    throw UnsupportedOperationException(VerifyEmailResponseModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Stored as a Parcelable array, which matches the element-wise cast fromBundle
                // uses when it reads consents back.
                result.putParcelableArray("consents", this.consents)
                return result
            }
    }
}
