/*
 * Sends a courier rating through the repository and converts the Sandwich ApiResponse into a
 * UI-facing Resource. A success becomes Resource.Success(Unit). An HTTP error response becomes an
 * error whose text is the raw response message. A thrown exception is mapped through toUiText,
 * which also receives the response message.
 */
package cz.fenvinia.app.dashboard.domain.courier_rating.use_case

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import cz.fenvinia.app.common.api.exception_handler.toUiText
import cz.fenvinia.app.dashboard.domain.courier_rating.model.SendCourierRatingRequest
import cz.fenvinia.app.dashboard.domain.courier_rating.repository.CourierRatingRepository
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Resource
import javax.inject.Inject

class SendCourierRating @Inject constructor(
    courierRatingRepo: CourierRatingRepository
) {
    private val repository = courierRatingRepo

    suspend fun sendRating(request: SendCourierRatingRequest): Resource<Unit> {
        return when (val apiResponse = repository.sendRating(request)) {
            is ApiResponse.Success -> Resource.Success(Unit)

            is ApiResponse.Failure.Error -> {
                // Error responses keep only their message text as a dynamic string; the status
                // code and body are not passed on to the caller.
                Resource.Error(
                    message = UiText.DynamicString(apiResponse.message())
                )
            }

            is ApiResponse.Failure.Exception -> {
                Resource.Error(
                    message = apiResponse.exception.toUiText(
                        message = apiResponse.message()
                    )
                )
            }
        }
    }
}
