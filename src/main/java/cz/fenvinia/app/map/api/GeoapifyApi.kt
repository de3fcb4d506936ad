/*
 * Retrofit definition of the Geoapify autocomplete call. It returns a raw Response, so callers
 * must check the HTTP status themselves; null text or filter values are left out of the query.
 */
package cz.fenvinia.app.map.api

import cz.fenvinia.app.map.model.api.GeoapifyAutocompleteData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoapifyApi {

    @GET("geocode/autocomplete")
    suspend fun autocomplete(
        @Query("apiKey") apiKey: String,
        @Query("lang") languageCode: String,
        @Query("limit") limit: Int,
        @Query("text") queryText: String?,
        @Query("filter") countriesFilter: String?
    ): Response<GeoapifyAutocompleteData>
}
