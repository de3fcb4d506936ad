/*
 * Downloads a tree of map branches through WpsApi and flattens it into local tables of map pins,
 * cached branch URIs and data versions, then exposes the stored pins as lists and as a flow of
 * models. getBranchList checks the URI table, sends the request with a DataVersion parameter and
 * passes the result to handleBranchListResponse. That method walks the tree recursively, replacing
 * the unselected pins under each path. Any request failure is logged and returned as null or as an
 * error response rather than thrown.
 */
package cz.fenvinia.app.map.repository

import cz.fenvinia.app.map.api.WpsApi
import cz.fenvinia.app.map.dao.MapDataVersionDao
import cz.fenvinia.app.map.dao.MapEntityDao
import cz.fenvinia.app.map.dao.MapUriDao
import cz.fenvinia.app.map.model.toMapPinEntity
import cz.fenvinia.app.map.model.toMapPinModel
import cz.fenvinia.app.map.model.api.wps.GetApiDataVersionResponse
import cz.fenvinia.app.map.model.api.wps.GetBranchListResponse
import cz.fenvinia.app.map.model.db.MapDataVersionEntity
import cz.fenvinia.app.map.model.db.MapUriEntity
import cz.fenvinia.core.model.ErrorResponse
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import timber.log.Timber

class WpsRepository(
    private val api: WpsApi,
    private val mapDataVersionDao: MapDataVersionDao,
    private val mapEntityDao: MapEntityDao,
    private val mapUriDao: MapUriDao
) {

    /**
     * Drops the first two characters of the path, so a path of "ab12" yields "12"; paths shorter
     * than two characters throw.
     */
    private fun trimPathPrefix(child: GetBranchListResponse): String {
        return child.path.substring(startIndex = 2)
    }

    /**
     * The unselected pins under the node's path are cleared before its pins are inserted, so
     * reloading a branch does not duplicate its pins. A child counts as a pin when it carries data
     * or when not all of its children came with it; for example, childrenCount 5 with an empty
     * childrenList is stored as a pin. Only a child whose children all arrived is recorded as a
     * URI and descended into.
     */
    private suspend fun handleBranchListResponse(response: GetBranchListResponse, canBeSelectedOverride: Boolean) {

        // remove old children
        deletePinsByClusterPath(clusterPath = response.path)

        // response can be with data on itself
        if (response.isData) insertMapPin(child = response, canBeSelectedOverride = canBeSelectedOverride)

        // and have children
        response.childrenList.forEach { child ->
            // children too can either be data by themselves or themselves can contain branches
            if (child.isData || child.childrenCount != child.childrenList.size) {
                // has data
                insertMapPin(child = child, canBeSelectedOverride = canBeSelectedOverride)
            } else {
                // has no data, has branch
                val uri: String = trimPathPrefix(child = child)
                // Records the trimmed path so that a later getBranchList call with that same
                // string returns null instead of downloading it again.
                mapUriDao.insertAll(MapUriEntity(uri = uri))
                handleBranchListResponse(response = child, canBeSelectedOverride)
            }
        }
    }

    private suspend fun insertMapPin(child: GetBranchListResponse, canBeSelectedOverride: Boolean) {
        val mapPinEntity = toMapPinEntity(child, canBeSelectedOverride)
        mapEntityDao.insertAll(mapPinEntity)
    }

    suspend fun deletePinsByClusterPath(clusterPath: String) {
        // Only rows with isSelected false are removed, so selected pins under the path survive.
        mapEntityDao.deleteByPath(isSelected = false, path = clusterPath)
    }


    companion object {
        private val TAG: String = WpsRepository::class.java.simpleName
    }

    /**
     * After this wipe, getDbDataVersion falls back to an unsaved entity with an empty version.
     */
    suspend fun deleteMapDatabase() {
        Timber.d("map DB data wipe")
        mapUriDao.deleteAll()
        mapEntityDao.deleteAll()
        mapDataVersionDao.deleteAll()
    }

    /**
     * Get data version of the API
     * @return GetApiDataVersionResponse, with an error set when the request failed
     */
    suspend fun getApiDataVersion(): GetApiDataVersionResponse {
        // Failures become a response with success false instead of an exception. HTTP errors carry
        // their status code, and any other error carries a fixed code with the exception message.
        var response: GetApiDataVersionResponse
        try {
            response = GetApiDataVersionResponse(api.getDataVersion())

        } catch (exception: HttpException) {
            Timber.e(exception)
            response = GetApiDataVersionResponse()
            response.success = false
            response.error = ErrorResponse(exception.code().toString(), exception.message())
        } catch (exception: Exception) {
            Timber.e(exception)
            response = GetApiDataVersionResponse()
            response.success = false
            response.error = ErrorResponse("1337", exception.message)
        }
        return response
    }

    /**
     * Get branch list of API
     * @return GetBranchListResponse, or null when the uri is already cached or the request failed
     */
    suspend fun getBranchList(uri: String?, parameters: Map<String, String?>, apiDataVersion: String?, canBeSelectedOverride: Boolean): GetBranchListResponse? {
        val response: GetBranchListResponse
        try {
            // The root is downloaded on every call and its path is never checked against or added
            // to the URI table.
            if (uri == null) {
                Timber.i("downloading map root")
                // The copy leaves the caller's map unchanged, and DataVersion overwrites any value
                // the caller passed under that key, even with null.
                val requestParameters = parameters.toMutableMap()
                requestParameters["DataVersion"] = apiDataVersion

                response = api.getRootBranchList(parameters = requestParameters)

                handleBranchListResponse(response, canBeSelectedOverride = canBeSelectedOverride)
                return response
            } else {
                // The cache check happens before any network call, and a hit returns null just
                // like a failure does.
                if (mapUriDao.exists(uri)) {
                    Timber.i("uri: $uri is already cached")
                    return null
                } else {
                    Timber.i("downloading uri: $uri")
                    val requestParameters = parameters.toMutableMap()
                    requestParameters["DataVersion"] = apiDataVersion

                    response = api.getBranchList(uri, requestParameters)

                    handleBranchListResponse(response, canBeSelectedOverride = canBeSelectedOverride)

                    // The URI is marked only after its tree has been stored, so if storing throws,
                    // the URI is not marked and will be downloaded again.
                    mapUriDao.insertAll(MapUriEntity(uri = uri))
                    return response
                }
            }
        } catch (exception: HttpException) {
            // 410 means the data version is no longer valid
            if (exception.code() == 410) {
                Timber.d("API_DATA_VERSION_IS_NOT_VALID")
            }
            Timber.e(exception)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
        return null
    }

    suspend fun getCachedPathList(): List<String> {
        return mapUriDao.getAll().map { it.uri }
    }

    /**
     * Returns only the unselected pin entities.
     */
    suspend fun getMapPinEntities() = mapEntityDao.getByData(isSelected = false)

    suspend fun getDbDataVersion(): MapDataVersionEntity {
        val dbDataVersionList = mapDataVersionDao.getAll()
        Timber.d("dbDataVersion: $dbDataVersionList")
        // The fallback gets a fresh nanoTime id and is not saved.
        return dbDataVersionList.firstOrNull() ?: MapDataVersionEntity(id = System.nanoTime(), dataVersion = "")
    }

    /**
     * Each list emitted by observeAll is converted entity by entity into pin models.
     */
    fun getMapPinEntityFlow() = mapEntityDao.observeAll().map { entityList -> entityList.map { toMapPinModel(it) } }

    suspend fun resetDataVersion() {
        // This adds a new row with a fresh id instead of replacing the old one; getDbDataVersion
        // returns whichever row getAll lists first.
        mapDataVersionDao.insertAll(MapDataVersionEntity(id = System.nanoTime(), dataVersion = ""))
    }

    suspend fun saveDbDataVersion(dbDataVersion: String) {
        Timber.d("dbDataVersion: $dbDataVersion")
        mapDataVersionDao.insertAll(MapDataVersionEntity(id = System.nanoTime(), dataVersion = dbDataVersion))
    }

}
