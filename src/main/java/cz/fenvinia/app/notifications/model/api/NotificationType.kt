/*
 * Holds the JSON key names for the notification settings, used as the @Json names in
 * NotificationSettingsData.
 */
package cz.fenvinia.app.notifications.model.api

object NotificationType {
    const val TRANSACTIONS = "transactions"
    const val MARKETING = "marketing"
    const val DISORDER = "disorder"
}
