/*
 * Contract for the courier-rating network calls. Each call returns a Sandwich ApiResponse with a
 * star-projected body, so the use cases pass the data on as Any?.
 */
package cz.fenvinia.app.dashboard.domain.courier_rating.repository

import com.skydoves.sandwich.ApiResponse
import cz.fenvinia.app.dashboard.domain.courier_rating.model.SendCourierRatingRequest

interface CourierRatingRepository {
    suspend fun getCourierList(): ApiResponse<*>
    suspend fun sendRating(courierRatingRequest: SendCourierRatingRequest): ApiResponse<*>
    suspend fun rejectRating(packageId: Long): ApiResponse<*>
    suspend fun getRatingTags(isPositive: Boolean): ApiResponse<*>
}
