/*
 * Declares three Retrofit calls that all POST to the same oauth/token endpoint. They differ only
 * in request body type and in how the caller receives the result.
 */
package cz.fenvinia.app.common.api

import androidx.lifecycle.LiveData
import cz.fenvinia.app.user.model.api.PostRefreshTokenRequest
import cz.fenvinia.app.user.model.api.PostRefreshTokenResponse
import cz.fenvinia.app.user.model.api.PostTokenRequest
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OauthApi {

    /**
     * Returning LiveData works only if a LiveData call adapter is registered on the Retrofit
     * instance.
     */
    @POST("oauth/token")
    fun postVerificationCode(@Body request: PostTokenRequest): LiveData<BadlyNamedResource<PostRefreshTokenResponse>>

    /**
     * Returns an unstarted Call that the caller must run, for example with execute(), which blocks
     * the current thread.
     */
    @POST("oauth/token")
    fun postRefreshTokenSynchronous(@Body request: PostRefreshTokenRequest): Call<PostRefreshTokenResponse>

    /**
     * Suspends until the response arrives, and an HTTP error status comes back inside Response
     * rather than as an exception.
     */
    @POST("oauth/token")
    suspend fun postVerificationCodeNew(@Body request: PostTokenRequest): Response<PostRefreshTokenResponse>
}
