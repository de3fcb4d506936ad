/*
 * Declares the suspend calls of the courier rating backend, and each one returns ApiResponse so
 * that success and failure come back as values.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.remote

import com.skydoves.sandwich.ApiResponse
import cz.fenvinia.app.packages.model.api.GetRatingTagListResponse
import cz.fenvinia.app.packages.model.api.PostPackageRatingRequest
import cz.fenvinia.core.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CourierRatingApi {

    /* Get package remote rating */

    @GET("packages/rating")
    suspend fun getPackageRating(): ApiResponse<CourierRatingData>

    /**
     * Both the rate and the reject-rating calls put the package id into the path, so an id of 42
     * gives packages/42/rate.
     */
    @POST("packages/{id}/rate")
    suspend fun ratePackage(
        @Path("id") packageId: Long,
        @Body request: PostPackageRatingRequest
    ): ApiResponse<BaseResponse>

    @POST("packages/{id}/reject-rating")
    suspend fun rejectRating(
        @Path("id") packageId: Long
    ): ApiResponse<BaseResponse>

    /**
     * The positive and negative tag lists share one response type.
     */
    @GET("rating/positive-tags-list")
    suspend fun getPositiveTagList(): ApiResponse<GetRatingTagListResponse>

    @GET("rating/negative-tags-list")
    suspend fun getNegativeTagList(): ApiResponse<GetRatingTagListResponse>
}
