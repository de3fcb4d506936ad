package cz.fenvinia.app.notifications.domain.notification_setting.model

/**
 * The consents to send in one update: every consent of the screen with its granted value.
 */
data class UpdateAccountConsentRequest(
    val consentsToUpdate: List<UpdateConsentRequest>,
)
