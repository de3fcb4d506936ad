/*
 * Declares Retrofit suspend calls for package data: a detail by id, an archive list and the active
 * list. Each returns the raw Response, so callers must check the status and body themselves.
 */
package cz.fenvinia.data.data_source.remote

import cz.fenvinia.packets_domain.model.GetActivePackageListResponse
import cz.fenvinia.packets_domain.model.GetArchivePackageListResponse
import cz.fenvinia.packets_domain.model.GetPackageDetailResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PackagesApiNew {
    @GET("packages/{id}")
    suspend fun getPackageDetail(
        @Path("id") id: Long
    ): Response<GetPackageDetailResponse>

    /**
     * A null pageNumber leaves the page query parameter out of the request.
     */
    @GET("packages/archive")
    suspend fun getArchivePackageList(
        @Query("direction") direction: String,
        @Query("page") pageNumber: Int?
    ): Response<GetArchivePackageListResponse>

    @GET("packages/active")
    suspend fun getActivePackageList(): Response<GetActivePackageListResponse>
}
