/*
 * Three display states for the notification center list, chosen by toCenterState below.
 */
package cz.fenvinia.app.notifications.model.view

enum class NotificationCenterState {
    CONTENT,
    PROGRESS,
    EMPTY,
}
