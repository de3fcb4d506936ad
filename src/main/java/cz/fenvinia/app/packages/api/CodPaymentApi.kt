/*
 * Declares the Retrofit endpoints for the package payment flow. They list the payment methods
 * offered for a package, start a payment through the provider and method named in each path, and
 * delete a stored card token. All calls are suspend functions. No path has a leading slash, so
 * Retrofit resolves each one against the base URL's own path.
 */
package cz.fenvinia.app.packages.api

import cz.fenvinia.app.packages.model.api.GetCodPaymentMethodsResponse
import cz.fenvinia.app.packages.model.api.PostCodInitializeCardPaymentResponse
import cz.fenvinia.app.packages.model.api.PostCodInitializeCsobCardPaymentRequest
import cz.fenvinia.app.packages.model.api.PostCodInitializeCsobCardPaymentResponse
import cz.fenvinia.app.packages.model.api.PostInitializeCardPaymentRequest
import cz.fenvinia.app.packages.model.api.PostInitializeCodGooglePayRequest
import cz.fenvinia.app.packages.model.api.PostInitializeCodPaymentResponse
import cz.fenvinia.app.packages.model.api.PostInitializeQrPaymentRequest
import cz.fenvinia.core.model.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CodPaymentApi {
    /**
     * Only this call returns the body type directly, so a non-2xx reply throws HttpException; the
     * others return Response and leave the status check to the caller.
     */
    @GET("payment-provider")
    suspend fun getCodPaymentMethods(@Query("packageId") packageId: Long): GetCodPaymentMethodsResponse

    @POST("initialize/payu/google-pay")
    suspend fun initializeCodGooglePay(
        @Body request: PostInitializeCodGooglePayRequest
    ): Response<PostInitializeCodPaymentResponse>

    @POST("initialize/payu/qr")
    suspend fun initializeQrPayment(@Body body: PostInitializeQrPaymentRequest): Response<PostInitializeCodPaymentResponse>

    @POST("initialize/csob/card")
    suspend fun initializeCsobCardPayment(@Body request: PostCodInitializeCsobCardPaymentRequest): Response<PostCodInitializeCsobCardPaymentResponse>

    /**
     * The token goes into the URL path and the package id into the query string.
     */
    @DELETE("payu/card/{token}")
    suspend fun deleteCardToken(
        @Path("token") token: String,
        @Query("packageId") packageId: Long
    ): Response<BaseResponse>

    @POST("initialize/payu/card")
    suspend fun initializeCardPayment(
        @Body request: PostInitializeCardPaymentRequest
    ): Response<PostCodInitializeCardPaymentResponse>
}
