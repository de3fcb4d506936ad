/*
 * Retrofit endpoints that download general documents, each chosen by language and country query
 * values and returned as a raw response body.
 */
package cz.fenvinia.app.user.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

interface DocumentApi {

    @GET("general/terms")
    @Streaming
    suspend fun getTermsAndConditionsFile(@Query("lang") language: String, @Query("country") country: String): Response<ResponseBody>

    @GET("general/privacy-policy")
    @Streaming
    suspend fun getPrivacyPolicy(@Query("lang") language: String, @Query("country") country: String): Response<ResponseBody>

    @GET("general/price-list")
    @Streaming
    suspend fun getPricelistFile(@Query("lang") language: String, @Query("country") country: String): Response<ResponseBody>

    @GET("general/pack-up-tips")
    @Streaming
    suspend fun getPackUpTipsFile(@Query("lang") language: String, @Query("country") country: String): Response<ResponseBody>

}
