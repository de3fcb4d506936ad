/*
 * Declares the Retrofit endpoints for placing an order: fetching order options and exchange rates,
 * pricing a package or a service, and creating a package. Each is a suspend call returning the raw
 * Response, so HTTP errors arrive as unsuccessful responses while network failures throw.
 */
package cz.fenvinia.app.packages.api

import cz.fenvinia.app.packages.model.api.GetExchangeRateResponse
import cz.fenvinia.app.packages.model.api.GetOrderOptionsResponse
import cz.fenvinia.app.packages.model.api.PostPackageCreateRequest
import cz.fenvinia.app.packages.model.api.PostPackageCreateResponse
import cz.fenvinia.app.packages.model.api.PostPackagePriceInfoRequest
import cz.fenvinia.app.packages.model.api.PostPackageServicePriceInfoRequest
import cz.fenvinia.app.packages.model.api.PostPackageServicePriceInfoResponse
import cz.fenvinia.payment_domain.model.PostPackagePriceInfoResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi {

    @GET("orders/options")
    suspend fun getOrderOptions(): Response<GetOrderOptionsResponse>

    /**
     * Both countries go into the query string, e.g. "CZ" and "SK" give
     * countries/exchange-rate?country_from=CZ&country_to=SK.
     */
    @GET("countries/exchange-rate")
    suspend fun getExchangeRate(
        @Query("country_from") countryFrom: String,
        @Query("country_to") countryTo: String,
    ): Response<GetExchangeRateResponse>

    @POST("packages/price")
    suspend fun postPackagePriceInfo(@Body request: PostPackagePriceInfoRequest): Response<PostPackagePriceInfoResponse>

    /**
     * The body is serialized by the Retrofit instance's converter, and the path is resolved
     * against its base URL.
     */
    @POST("packages/create")
    suspend fun createPackage(
        @Body body: PostPackageCreateRequest,
    ): Response<PostPackageCreateResponse>

    @POST("orders/service-price")
    suspend fun postPackageServicePriceInfo(@Body request: PostPackageServicePriceInfoRequest): Response<PostPackageServicePriceInfoResponse>
}
