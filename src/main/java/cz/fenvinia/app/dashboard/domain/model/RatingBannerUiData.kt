/*
 * Rating answers as integer scores plus a recommend flag; the comment uses Apollo Optional, so
 * absent differs from null.
 */
package cz.fenvinia.app.dashboard.domain.model

import com.apollographql.apollo.api.Optional

data class RatingBannerUiData(
    val easyToFindPickUpPoint: Int,
    val staffSpeed: Int,
    val willingAndPleasantPickUpPointStaff: Int,
    val overallExperience: Int,
    val recommendToFriends: Boolean,
    val comment: Optional<String?>,
)
