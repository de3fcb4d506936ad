/*
 * Declares Retrofit endpoints that act on one package by its numeric id, plus a return-code
 * request. Four are suspend calls returning Response; markPackageSeen, extendPackage and
 * archivePackage carry no body, so only the status tells success.
 */
package cz.fenvinia.app.packages.api

import androidx.lifecycle.LiveData

import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.packages.model.api.PatchPackageRequest
import cz.fenvinia.app.packages.model.api.PostPackageReturnCodeRequest
import cz.fenvinia.app.packages.model.api.PostPackageReturnCodeResponse
import cz.fenvinia.core.model.BaseResponse
import cz.fenvinia.packets_domain.model.GetPackageDetailResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PackagesApi {

    /**
     * The id is placed into the path, e.g. 42 gives packages/42.
     */
    @GET("packages/{id}")
    suspend fun getPackageDetail(
        @Path("id") packageId: Long
    ): Response<GetPackageDetailResponse>

    @POST("packages/{id}/seen")
    suspend fun markPackageSeen(
        @Path("id") packageId: Long
    ): Response<Unit>

    /**
     * Not suspend: it returns LiveData, which needs a LiveData call adapter registered with the
     * Retrofit instance; returnPackage below works the same way.
     */
    @PATCH("packages/{id}")
    fun updatePackage(
        @Path("id") packageId: Long,
        @Body params: PatchPackageRequest,
    ): LiveData<BadlyNamedResource<BaseResponse>>

    @POST("packages/return")
    fun returnPackage(@Body request: PostPackageReturnCodeRequest): LiveData<BadlyNamedResource<PostPackageReturnCodeResponse>>

    @POST("packages/{id}/extend")
    suspend fun extendPackage(
        @Path("id") packageId: Long
    ): Response<Unit>

    @POST("packages/{id}/archive")
    suspend fun archivePackage(
        @Path("id") packageId: Long
    ): Response<Unit>
}
