/*
 * Retrofit endpoints for the dashboard's home feed, FAQ pages, promo events and closest branch.
 * Every call sends platform and language as query parameters and returns the raw Response, so
 * callers check the status before reading the body.
 */
package cz.fenvinia.app.dashboard.api

import cz.fenvinia.app.dashboard.model.api.GetHomefeedResponse
import cz.fenvinia.app.dashboard.model.api.NearbyBranchData
import cz.fenvinia.app.dashboard.model.api.PageData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomefeedApi {
    /**
     * Latitude and longitude are nullable because Retrofit leaves a query parameter out of the URL
     * when its value is null, so the feed can be requested without a location.
     */
    @GET("homefeed")
    suspend fun getHomefeed(
        @Query("platform") platform: String,
        @Query("language") language: String,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
    ): Response<GetHomefeedResponse>

    /**
     * The pageId fills the {id} path segment, and the result has the same PageData type as
     * getPromoEvent.
     */
    @GET("faqs/{id}")
    suspend fun getFaqPage(
        @Path("id") pageId: String,
        @Query("platform") platform: String,
        @Query("language") language: String,
    ): Response<PageData>

    @GET("promo-events/{id}")
    suspend fun getPromoEvent(
        @Path("id") pageId: String,
        @Query("platform") platform: String,
        @Query("language") language: String,
    ): Response<PageData>

    /**
     * Takes the same four parameters as getHomefeed, nullable coordinates included, but returns
     * NearbyBranchData.
     */
    @GET("closest-branch")
    suspend fun getClosestBranch(
        @Query("platform") platform: String,
        @Query("language") language: String,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
    ): Response<NearbyBranchData>
}
