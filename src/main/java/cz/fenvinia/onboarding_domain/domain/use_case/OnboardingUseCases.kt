/*
 * Groups the onboarding use cases as read-only properties of a single object, which holds no logic
 * of its own.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

class OnboardingUseCases (
    val sendVerificationEmail: SendVerificationEmail,
    val verifyEmail: VerifyEmail,
    val sendVerificationSMS: SendVerificationSMS,
    val verifyPhoneNumber: VerifyPhoneNumber,
    val loginToPhoneNumber: LoginToPhoneNumber,
    val registerPushToken: RegisterPushToken,
    val updateFeatureConfiguration: UpdateFeatureConfiguration,
    val sendAnalyticsEvent: SendAnalyticsEvent,
    val fetchAndStoreConsent: FetchAndStoreConsent,
    val getLegalConsent: GetLegalConsent,
    val updateConsent: UpdateConsent,
    val updateFirebaseConsent: UpdateFirebaseConsent,
    val getUserProfile: GetUserProfile
)
