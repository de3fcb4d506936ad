/*
 * Screen state holding the consent sections to show and a loading flag that starts true.
 */
package cz.fenvinia.app.notifications.presentation.notification_setting

import cz.fenvinia.app.notifications.domain.notification_setting.model.ConsentSection

data class NotificationSettingState(
    val consentSection: List<ConsentSection> = emptyList(),
    val isLoading: Boolean = true
)
