/*
 * Loads the selectable tags for a positive or negative rating. It maps the ApiResponse to a
 * Resource using the same three-way split as the courier list: success data, server error message,
 * or exception text.
 */
package cz.fenvinia.app.dashboard.domain.courier_rating.use_case

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import cz.fenvinia.app.common.api.exception_handler.toUiText
import cz.fenvinia.app.dashboard.domain.courier_rating.repository.CourierRatingRepository
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Resource

class GetCourierRatingTags(
    private val courierRatingRepository: CourierRatingRepository,
) {
    /**
     * isPositive goes straight to the repository, which chooses the tag set, and the body comes
     * back untyped.
     */
    suspend fun fetchCourierRatingTags(isPositive: Boolean): Resource<Any?> {
        return when (val response =  courierRatingRepository.getRatingTags(isPositive)) {
            is ApiResponse.Success -> {
                Resource.Success(data = response.data)
            }

            is ApiResponse.Failure.Error -> {
                Resource.Error(UiText.DynamicString(response.message()))
            }

            is ApiResponse.Failure.Exception -> {
                Resource.Error(response.exception.toUiText(response.message()))
            }
        }
    }
}
