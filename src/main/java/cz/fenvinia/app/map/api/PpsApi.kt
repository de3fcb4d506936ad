package cz.fenvinia.app.map.api

import cz.fenvinia.app.map.model.api.pps.AutocompleteListData
import cz.fenvinia.app.map.model.api.pps.CountryData
import cz.fenvinia.app.map.model.api.pps.PickupPointDetailData
import cz.fenvinia.app.map.model.api.pps.PickupPointListData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints of the pickup point service for text autocomplete, pickup points by geohash
 * cell, one point's detail by external id, and the country codebook. These calls return bodies
 * directly, so a non-2xx reply throws an HttpException instead of returning.
 */
interface PpsApi {

    @GET("mobile/v2/pickupPoints/autocomplete")
    suspend fun autocompletePickupPoints(
        @Query("Text") text: String,
        @QueryMap queryParameters: Map<String, String>
    ): List<AutocompleteListData>

    /**
     * Each entry of queryParameters becomes its own query parameter on the geohash request.
     */
    @GET("mobile/v2/pickupPoints/geohash/{geohash}")
    suspend fun getPickupPointsByGeohash(
        @Path("geohash") geohash: String,
        @QueryMap queryParameters: Map<String, String>
    ): List<PickupPointListData>

    @GET("mobile/v2/pickupPoints/{externalId}")
    suspend fun getPickupPointDetail(@Path("externalId") externalId: String): PickupPointDetailData

    @GET("shared/codebooks/countries")
    suspend fun getCountries(): List<CountryData>
}
