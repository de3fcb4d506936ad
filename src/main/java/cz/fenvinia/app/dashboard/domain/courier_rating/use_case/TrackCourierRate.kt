/*
 * Logs one COURIER_RATED analytics event per call by packing the rating type name, selected tags,
 * note, package id and carrier into a Bundle for AnalyticsHelper. A null tag list, note or carrier
 * is put into the bundle as a null value rather than left out.
 */
package cz.fenvinia.app.dashboard.domain.courier_rating.use_case

import androidx.core.os.bundleOf
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.app.dashboard.model.enums.CourierRatingEnum
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import javax.inject.Inject

class TrackCourierRate @Inject constructor(
    private val analyticsHelper: AnalyticsHelper
) {
    /**
     * Tracks courier rating feedback by selected tags, type of feedback (positive, negative, normal), note, packageId and carrier
     */
    fun track(
        type: CourierRatingEnum,
        tagList: List<String>?,
        note: String?,
        packageId: Long,
        carrier: String?
    ) {
        // The bundle keys are fixed strings, so renaming one changes what the analytics event
        // carries.
        analyticsHelper.trackEventWithBundle(
            event = TrackedEventEnum.COURIER_RATED,
            bundle = bundleOf(
                "value" to type.name,
                "label" to tagList,
                "text" to note,
                "package_id" to packageId,
                "carrier" to carrier
            )
        )
    }
}
