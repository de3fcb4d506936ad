package cz.fenvinia.app.dashboard.presentation.courier_rating

import cz.fenvinia.core.model.TagModel

/**
 * The tag list stays empty until the first successful fetch. A failed fetch keeps the previous
 * list.
 */
data class CourierRatingState(
    val listOfTags: List<TagModel> = emptyList(),
)
