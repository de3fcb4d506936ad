/*
 * Defines the inputs the notification settings screen sends for handling: a change to a consent
 * group or a single consent, a request for the account's consents, and a check that notifications
 * are enabled.
 */
package cz.fenvinia.profile_presentation.notification

import android.content.Context
import cz.fenvinia.profile_domain.model.notification.Consent

sealed interface ProfileNotificationSettingEvent {

    /**
     * Carries a whole consent group with one isChecked value, while UpdateConsent names a single
     * consent by parentType and type.
     */
    data class UpdateConsentHeader(
        val contentGroup: List<Consent>,
        val confirmationRequired: Boolean,
        val isChecked: Boolean,
        val analyticsConsentModeNames: List<String>,
        ) : ProfileNotificationSettingEvent

    data class UpdateConsent(
        val confirmationRequired: Boolean,
        val parentType: String,
        val type: String,
        val name: String,
        val isGranted: Boolean,
        val analyticsConsentModeNames: List<String>,
    ) : ProfileNotificationSettingEvent

    data object GetAccountsConsents : ProfileNotificationSettingEvent

    data class CheckNotificationsAreEnabled(val context: Context) : ProfileNotificationSettingEvent
}
