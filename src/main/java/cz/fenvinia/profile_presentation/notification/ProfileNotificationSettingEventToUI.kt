/*
 * Defines one-off signals sent to the notification settings UI.
 */
package cz.fenvinia.profile_presentation.notification

sealed interface ProfileNotificationSettingEventToUI {
    data object DismissBottomSheet : ProfileNotificationSettingEventToUI
}
