/*
 * Lists every action the debug-mode profile screen can send to its view model: deleting or
 * invalidating tokens, a mocked date and a mocked time sent as separate events, on/off switches
 * for four mocked data sources, and opening further debug screens.
 */
package cz.fenvinia.profile_presentation.debug

sealed interface ProfileDebugModeEvent {
    object DeleteTokens: ProfileDebugModeEvent
    object InvalidateAccessToken: ProfileDebugModeEvent
    object InvalidateRefreshToken: ProfileDebugModeEvent
    data class OnDateSelected(
        val selectedYear: Int,
        val selectedMonth: Int,
        val selectedDayOfMonth: Int
    ) : ProfileDebugModeEvent
    data class OnTimeSelected(
        val selectedHour: Int,
        val selectedMinute: Int
    ): ProfileDebugModeEvent
    /**
     * Each switch event carries the wanted state rather than a toggle request, so the receiver
     * need not know the current value.
     */
    data class UseMockedPackets(val enabled: Boolean): ProfileDebugModeEvent
    data class UseMockedLegalConsents(val enabled: Boolean): ProfileDebugModeEvent
    data class UseMockedInstantReview(val enabled: Boolean): ProfileDebugModeEvent
    data class UseMockedAppVersionCheck(val enabled: Boolean): ProfileDebugModeEvent
    object ShowNotificationsDebugScreen: ProfileDebugModeEvent
    data object ShowLogsDebugScreen: ProfileDebugModeEvent
    data object OpenZboxLayout : ProfileDebugModeEvent
}
