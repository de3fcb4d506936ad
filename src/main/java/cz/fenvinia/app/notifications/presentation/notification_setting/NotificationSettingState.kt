package cz.fenvinia.app.notifications.presentation.notification_setting

/**
 * Starts as loading with no sections until consents arrive.
 */
data class NotificationSettingState(
    val consentSection: List<ConsentSection> = emptyList(),
    val isLoading: Boolean = true
)
