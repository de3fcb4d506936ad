/*
 * Retrofit interface for the cluster endpoints. One call fetches clusters inside a lat/lon
 * rectangle at a zoom level, and the other fetches all clusters. Both send an API key header plus
 * free-form filter query parameters.
 */
package cz.fenvinia.map_data.wps.data_source

import cz.fenvinia.map_data.wps.dto.ClustersResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WpsApi {

    /**
     * The Response wrapper means a non-2xx status does not throw. Callers must check isSuccessful
     * and handle a null body.
     */
    @GET("mobile/v2/clusters")
    suspend fun fetchClusters(
        @Query("Zoom") zoom: Int,
        @Query("Lat1") lat1: Double,
        @Query("Lon1") lon1: Double,
        @Query("Lat2") lat2: Double,
        @Query("Lon2") lon2: Double,
        @Header("X-API-Key") apiKey: String,
        @QueryMap(encoded = false) filterParameters: Map<String, String>,
    ): Response<ClustersResponse>

    /**
     * encoded = false makes Retrofit URL-encode the filter keys and values itself.
     */
    @GET("mobile/v2/clusters/all")
    suspend fun fetchAllClusters(
        @Header("X-API-Key") apiKey: String,
        @QueryMap(encoded = false) filterParameters: Map<String, String>,
    ): Response<ClustersResponse>

}
