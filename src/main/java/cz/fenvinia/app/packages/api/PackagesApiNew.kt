/*
 * Declares Retrofit endpoints for package detail, the archived list and the active list; each
 * suspends and returns the raw Response, so callers check the HTTP status themselves.
 */
package cz.fenvinia.app.packages.api

import cz.fenvinia.app.packages.model.api.GetActivePackageListResponse
import cz.fenvinia.app.packages.model.api.GetArchivePackageListResponse
import cz.fenvinia.app.packages.model.api.GetPackageDetailResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PackagesApiNew {

    @GET("packages/{id}")
    suspend fun getPackageDetail(@Path("id") id: Long): Response<GetPackageDetailResponse>

    /**
     * Retrofit leaves a null page out of the query.
     */
    @GET("packages/archive")
    suspend fun getArchivePackageList(
        @Query("direction") direction: String,
        @Query("page") pageNumber: Int?,
    ): Response<GetArchivePackageListResponse>

    @GET("packages/active")
    suspend fun getActivePackageList(): Response<GetActivePackageListResponse>
}
