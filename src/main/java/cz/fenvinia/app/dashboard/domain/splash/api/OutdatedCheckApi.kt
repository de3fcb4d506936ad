/*
 * A Retrofit endpoint that fetches the files-version data, with language and country sent as query
 * parameters.
 */
package cz.fenvinia.app.dashboard.domain.splash.api

import cz.fenvinia.app.user.model.api.GetFilesVersionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OutdatedCheckApi {

    /**
     * A non-2xx status comes back inside the Response rather than as an exception.
     */
    @GET("general/files-version")
    suspend fun getFilesVersion(
        @Query("language") language: String,
        @Query("country") country: String
    ): Response<GetFilesVersionResponse>?
}
