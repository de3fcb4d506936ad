/*
 * Holds the verification-code fragment's navigation arguments and rebuilds them from a Bundle.
 * Only email is required. email_hash, verification_code and valid_until fall back to an empty
 * string when their key is absent, and the fragment treats an empty value as not supplied.
 */
package cz.fenvinia.onboarding_presentation.email_verification_code

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnboardingEmailVerificationCodeFragmentArgs(
    val email: String,
    val emailHash: String = "",
    val verificationCode: String = "",
    val validUntil: String = "",
) : NavArgs {

    @SuppressWarnings("CyclomaticComplexMethod", "NestedBlockDepth")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingEmailVerificationCodeFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its values with the
            // loader that loaded this class.
            bundle.classLoader = OnboardingEmailVerificationCodeFragmentArgs::class.java.classLoader
            val __email: String
            // Because email has no default, both a present key with a null value and a missing key
            // throw IllegalArgumentException.
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email") ?: throw IllegalArgumentException(
                    "Argument \"email\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }

            // Unlike email, a missing key here yields an empty string, but a key that is present
            // with null still throws. The same rule holds for verification_code and valid_until
            // below.
            val __emailHash = if (bundle.containsKey("email_hash")) {
                bundle.getString("email_hash") ?: throw IllegalArgumentException(
                    "Argument \"email_hash\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            val __verificationCode = if (bundle.containsKey("verification_code")) {
                bundle.getString("verification_code") ?: throw IllegalArgumentException(
                    "Argument \"verification_code\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            val __validUntil = if (bundle.containsKey("valid_until")) {
                bundle.getString("valid_until") ?: throw IllegalArgumentException(
                    "Argument \"valid_until\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            return OnboardingEmailVerificationCodeFragmentArgs(
                email = __email,
                emailHash = __emailHash,
                verificationCode = __verificationCode,
                validUntil = __validUntil
            )
        }
    }
}
