/*
 * Holds the result of email verification: a token, the account's phone numbers, a feature flag and
 * the legal consents.
 */
package cz.fenvinia.onboarding_domain.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so this result can be put in a Bundle, which requires
 * LegalConsentModel to be a type Parcelize can write.
 */
@Parcelize
data class VerifyEmailResponseModel(
    val token: String,
    val accountPhoneNumbers: List<String>,
    val isFeatureRegisterNewPhoneNumberEnabled: Boolean,
    val consents: List<LegalConsentModel>,
) : Parcelable
