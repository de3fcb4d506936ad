/*
 * Lists the actions the settings screen sends to its view model: reload the consents, switch one
 * consent, or switch a whole group from its header.
 */
package cz.fenvinia.app.notifications.presentation.notification_setting

import cz.fenvinia.app.notifications.domain.notification_setting.model.Consent

sealed interface NotificationSettingEvent {
    object GetAccountsConsents : NotificationSettingEvent

    data class UpdateConsent(
        val parentType: String,
        val type: String,
        val name: String,
        val isGranted: Boolean,
        val analyticsConsentModeNames: List<String>
    ) : NotificationSettingEvent

    /**
     * Carries the group's Consent list together with the header's new checked state.
     */
    data class UpdateConsentHeader(
        val contentGroup: List<Consent>,
        val isChecked: Boolean,
        val analyticsConsentModeNames: List<String>
    ) : NotificationSettingEvent
}
