/*
 * Reads the required "email" argument from a navigation bundle. A missing key or a null value
 * throws IllegalArgumentException.
 */
package cz.fenvinia.onboarding_presentation.email_verification

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnboardingEmailVerificationFragmentArgs(
    val email: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingEmailVerificationFragmentArgs {
            // Set before any read, so that values in the bundle are unparcelled with this class's
            // loader.
            bundle.classLoader = OnboardingEmailVerificationFragmentArgs::class.java.classLoader
            // Written by OnboardingSendVerificationEmailFragmentDirections.openVerifyEmail.
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Required argument \"email\" is missing or null.")
            return OnboardingEmailVerificationFragmentArgs(email)
        }
    }
}
