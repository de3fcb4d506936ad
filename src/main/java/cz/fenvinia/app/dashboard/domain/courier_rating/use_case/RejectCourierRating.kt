/*
 * Declines rating a package and maps the repository result to a Resource. Unlike the other use
 * cases, an error response with a no-content status is still reported as success, so the caller
 * treats the rejection as done.
 */
package cz.fenvinia.app.dashboard.domain.courier_rating.use_case

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.message
import cz.fenvinia.app.common.api.exception_handler.toUiText
import cz.fenvinia.app.dashboard.domain.courier_rating.repository.CourierRatingRepository
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Resource

class RejectCourierRating(private val courierRatingRepository: CourierRatingRepository) {
    suspend fun rejectRating(packageId: Long): Resource<Any?> {
        return when (val response = courierRatingRepository.rejectRating(packageId)) {
            is ApiResponse.Success -> {
                Resource.Success(data = response.data)
            }

            is ApiResponse.Failure.Error -> {
                // Only NoContent becomes success, with null data because such a response has no
                // body. Every other status keeps its error message.
                when (response.statusCode) {
                    StatusCode.NoContent -> {
                        Resource.Success(data = null)
                    }

                    else -> {
                        Resource.Error(UiText.DynamicString(response.message()))
                    }
                }
            }

            is ApiResponse.Failure.Exception -> {
                Resource.Error(response.exception.toUiText(response.message()))
            }
        }
    }
}
