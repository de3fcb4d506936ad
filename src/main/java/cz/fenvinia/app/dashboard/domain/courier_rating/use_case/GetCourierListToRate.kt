/*
 * Fetches the couriers waiting for a rating and turns the repository's ApiResponse into a Resource
 * for the UI layer.
 */
package cz.fenvinia.app.dashboard.domain.courier_rating.use_case

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import cz.fenvinia.app.common.api.exception_handler.toUiText
import cz.fenvinia.app.dashboard.domain.courier_rating.repository.CourierRatingRepository
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Resource

class GetCourierListToRate(
    private val courierRatingRepository: CourierRatingRepository,
) {
    suspend fun fetchCourierListToRate(): Resource<Any?> {
        return when (val response = courierRatingRepository.getCourierList()) {
            is ApiResponse.Success -> {
                Resource.Success(data = response.data)
            }

            is ApiResponse.Failure.Error -> {
                // For a server error response, its message is wrapped unchanged as a dynamic
                // string for display.
                Resource.Error(UiText.DynamicString(response.message()))
            }

            is ApiResponse.Failure.Exception -> {
                // Thrown exceptions are mapped by toUiText, which also receives the response
                // message.
                Resource.Error(response.exception.toUiText(response.message()))
            }
        }
    }
}
