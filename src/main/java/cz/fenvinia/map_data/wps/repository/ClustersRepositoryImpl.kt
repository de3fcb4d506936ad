package cz.fenvinia.map_data.wps.repository

import com.squareup.moshi.Moshi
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
     * A null response body maps to null rather than to an empty model.
     */
    override suspend fun getAllClusters(
        apiKey: String,
        domain: Map<String, String>
    ): ClustersModel? =
        safeApiCall(
            call = {
                api.fetchAllClusters(
                    apiKey = apiKey,
                    domain = domain,
                )
            },
            mapSuccess = { response: ClustersResponse? -> response?.toClustersModel() },
            moshi = moshi
        )

    override suspend fun getClusters(
        apiKey: String,
        zoom: Int,
        lat1: Double,
        lat0: Double,
        lng0: Double,
        lng1: Double,
        domain: Map<String, String>
    ): ClustersModel? {
        // Named arguments keep the unusual lat1, lat0, lng0, lng1 order from swapping values. Zoom
        // is sent as z.
        return safeApiCall(
            call = {
                api.fetchClusters(
                    apiKey = apiKey,
                    z = zoom,
                    lat1 = lat1,
                    lat0 = lat0,
                    lng0 = lng0,
                    lng1 = lng1,
                    domain = domain
                )
            },
            mapSuccess = { response: ClustersResponse? -> response?.toClustersModel() },
            moshi = moshi
        )
    }
}
