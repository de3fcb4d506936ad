/*
 * Implements the domain cluster repository by calling WpsApi and passing each call to safeApiCall,
 * together with Moshi and a mapper to ClustersModel. One operation asks for all clusters using
 * only filter parameters. The other limits the request to a zoom level and an area given by two
 * latitude/longitude corners. Both use the same mapper, so their results have the same shape.
 */
package cz.fenvinia.map_data.wps.repository

import com.squareup.moshi.Moshi
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.network.error_handling.RestApiErrorStatus
import cz.fenvinia.core.network.error_handling.safeApiCall
import cz.fenvinia.map_data.wps.data_source.WpsApi
import cz.fenvinia.map_data.wps.dto.ClustersResponse
import cz.fenvinia.map_data.wps.mapper.toClustersModel
import cz.fenvinia.map_domain.wps.model.ClustersModel
import cz.fenvinia.map_domain.wps.repository.ClustersRepository

class ClustersRepositoryImpl(
    private val api: WpsApi,
    private val moshi: Moshi
) : ClustersRepository {

    /**
     * The filter parameters are forwarded unchanged. A null response maps to a null model rather
     * than an empty one, which is why the success type is ClustersModel?.
     */
    override suspend fun getAllClusters(
        apiKey: String,
        filterParameters: Map<String, String>
    ): Resource2<ClustersModel?, RestApiErrorStatus> =
        safeApiCall(
            apiCall = {
                api.fetchAllClusters(
                    apiKey = apiKey,
                    filterParameters = filterParameters,
                )
            },
            mapper = { response: ClustersResponse? -> response?.toClustersModel() },
            moshi = moshi
        )

    /**
     * The two corners are passed through exactly as given. This method neither orders nor
     * validates them.
     */
    override suspend fun getClusters(
        apiKey: String,
        zoom: Int,
        lat1: Double,
        lon1: Double,
        lat2: Double,
        lon2: Double,
        filterParameters: Map<String, String>
    ): Resource2<ClustersModel?, RestApiErrorStatus> {
        return safeApiCall(
            apiCall = {
                api.fetchClusters(
                    apiKey = apiKey,
                    zoom = zoom,
                    lat1 = lat1,
                    lon1 = lon1,
                    lat2 = lat2,
                    lon2 = lon2,
                    filterParameters = filterParameters
                )
            },
            mapper = { response: ClustersResponse? -> response?.toClustersModel() },
            moshi = moshi
        )
    }
}
