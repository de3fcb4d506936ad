/*
 * Sealed set of bottom sheets that can be requested through the event bus. Each carries the UiText
 * name it is reported under in analytics.
 */
package cz.fenvinia.core_ui.eventBus

import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.R

sealed class BottomSheetType(val analyticsName: UiText) {
    /**
     * Unknown uses a literal string, while InstantReview takes its name from a string resource.
     */
    data object Unknown : BottomSheetType(analyticsName = UiText.DynamicString("Unknown"))

    data class InstantReview(
        val rateId: String,
        val rateOnStoreEnabled: Boolean,
        val rateType: String,
        val notificationCenterId: String?,
    ) : BottomSheetType(analyticsName = UiText.StringResource(R.string.b0))
}
