/*
 * Holds the notification settings screen state: the consent sections, a loading flag, and which
 * bottom sheet is shown along with its texts.
 */
package cz.fenvinia.profile_presentation.notification

import cz.fenvinia.core.model.UiText
import cz.fenvinia.profile_domain.model.notification.ConsentSection
import cz.fenvinia.profile_presentation.R

/**
 * Starts with isLoading true and no sections, so a new state reads as loading with nothing to
 * show. bottomSheetContentType defaults to the disabled-notifications sheet but takes effect only
 * when showBottomSheet is true.
 */
data class ProfileNotificationsSettingState(
    val consentSection: List<ConsentSection> = emptyList(),
    val showBottomSheet: Boolean = false,
    val bottomSheetContentType: BottomSheetContent = BottomSheetContent.DisabledNotifications,
    val isLoading: Boolean = true,
) {

    sealed class BottomSheetContent(
        val canBeDismissed: Boolean,
        val title: UiText,
        val description: UiText,
        val primaryButtonText: UiText,
        val secondaryButtonText: UiText?,
    ) {
        data object DisabledNotifications : BottomSheetContent(
            canBeDismissed = true,
            title = UiText.StringResource(R.string.m1),
            description = UiText.StringResource(R.string.l1),
            primaryButtonText = UiText.StringResource(R.string.k1),
            secondaryButtonText = null,
        )

        /**
         * Carries a pending event alongside the sheet texts. It is the only variant with secondary
         * button text, which DisabledNotifications leaves null.
         */
        data class DisablingMarketingNotifications(val eventToDisableNotifications: ProfileNotificationSettingEvent) : BottomSheetContent(
            canBeDismissed = true,
            title = UiText.StringResource(R.string.j1),
            description = UiText.StringResource(R.string.i1),
            primaryButtonText = UiText.StringResource(R.string.h1),
            secondaryButtonText = UiText.StringResource(R.string.g1),
        )
    }
}
