/*
 * Declares Retrofit endpoints for starting payments by several methods and for managing saved
 * cards per consignment country. All are suspend calls returning Response, so a caller checks
 * isSuccessful before reading the body. Listing, saving and deleting cards share the
 * payments/payu/card path and differ only by HTTP method and the token segment.
 */
package cz.fenvinia.app.packages.api

import cz.fenvinia.app.packages.model.api.PostInitializeCardPaymentRequest
import cz.fenvinia.app.packages.model.api.PostInitializeCardPaymentResponse
import cz.fenvinia.app.packages.model.api.PostInitializeCsobCardPaymentRequest
import cz.fenvinia.app.packages.model.api.PostInitializeCsobCardPaymentResponse
import cz.fenvinia.app.packages.model.api.PostInitializeGooglePayRequest
import cz.fenvinia.app.packages.model.api.PostInitializeGooglePayResponse
import cz.fenvinia.app.packages.model.api.PostInitializeQrPaymentRequest
import cz.fenvinia.app.packages.model.api.PostInitializeQrPaymentResponse
import cz.fenvinia.app.packages.model.api.PostPaymentCardRequest
import cz.fenvinia.app.packages.model.api.ProfilePaymentCardsData
import cz.fenvinia.core.model.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    @POST("payments/initialize/payu/google-pay")
    suspend fun initializeGooglePayPayment(
        @Body request: PostInitializeGooglePayRequest,
    ): Response<PostInitializeGooglePayResponse>

    @POST("payments/initialize/payu/card")
    suspend fun initializeCardPayment(
        @Body request: PostInitializeCardPaymentRequest,
    ): Response<PostInitializeCardPaymentResponse>

    /**
     * The token becomes a path segment and the country a query parameter, e.g. token t1 with
     * country CZ gives payments/payu/card/t1?country=CZ.
     */
    @DELETE("payments/payu/card/{token}")
    suspend fun deleteCard(
        @Path("token") token: String,
        @Query("country") consignCountry: String,
    ): Response<BaseResponse>

    @POST("payments/initialize/payu/qr")
    suspend fun initializeQrPayment(
        @Body request: PostInitializeQrPaymentRequest,
    ): Response<PostInitializeQrPaymentResponse>

    @POST("payments/initialize/csob/card")
    suspend fun initializeCsobCardPayment(@Body request: PostInitializeCsobCardPaymentRequest): Response<PostInitializeCsobCardPaymentResponse>

    @GET("payments/payu/card")
    suspend fun getPaymentCards(@Query("country") consignCountry: String): Response<ProfilePaymentCardsData>

    /**
     * Answers with the same response type as initializeCardPayment.
     */
    @POST("payments/payu/card")
    suspend fun savePaymentCard(
        @Body body: PostPaymentCardRequest,
    ): Response<PostInitializeCardPaymentResponse>
}
