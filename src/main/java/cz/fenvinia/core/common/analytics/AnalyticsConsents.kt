/*
 * Maps backendTypeId strings to Firebase Analytics consent types. Each of the four singleton
 * entries pairs one id string with one ConsentType. AnalyticsHelper.setAnalyticsConsent calls
 * findByTypeId to turn an incoming id into the Firebase type, then sets that type's status.
 */
package cz.fenvinia.core.common.analytics

import com.google.firebase.analytics.FirebaseAnalytics.ConsentType

sealed interface AnalyticsConsents {

    /**
     * Ids must be stored in lowercase, because findByTypeId lowercases only its argument and
     * compares it to the stored id as written.
     */
    sealed class FirebaseAnalyticsConsents(
        val backendTypeId: String,
        val firebaseType: ConsentType
    ) {
        object GoogleAnalyticsStorageConsent : FirebaseAnalyticsConsents(
            backendTypeId = "google_analytics_default_allow_analytics_storage",
            firebaseType = ConsentType.ANALYTICS_STORAGE
        )

        object GoogleAnalyticsAdStorageConsent : FirebaseAnalyticsConsents(
            backendTypeId = "google_analytics_default_allow_ad_storage",
            firebaseType = ConsentType.AD_STORAGE
        )

        object GoogleAnalyticsAdUserDataConsent : FirebaseAnalyticsConsents(
            backendTypeId = "google_analytics_default_allow_ad_user_data",
            firebaseType = ConsentType.AD_USER_DATA
        )

        object GoogleAnalyticsAdPersonalizationConsent : FirebaseAnalyticsConsents(
            backendTypeId = "google_analytics_default_allow_ad_personalization_signals",
            firebaseType = ConsentType.AD_PERSONALIZATION
        )

        companion object {
            // Built on each access so the nested objects are already initialized
            private val allConsents: List<FirebaseAnalyticsConsents>
                get() = listOf(
                    GoogleAnalyticsStorageConsent,
                    GoogleAnalyticsAdStorageConsent,
                    GoogleAnalyticsAdUserDataConsent,
                    GoogleAnalyticsAdPersonalizationConsent
                )

            /**
             * Lowercasing is locale-invariant, so "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE"
             * finds GoogleAnalyticsAdStorageConsent; an unknown or empty id returns null.
             */
            fun findByTypeId(typeId: String) =
                allConsents.firstOrNull { it.backendTypeId == typeId.lowercase() }
        }
    }
}
