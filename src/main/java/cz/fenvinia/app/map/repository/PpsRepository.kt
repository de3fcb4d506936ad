/*
 * Wraps a pickup-point web API and two local tables, one for branches and one for history. Detail
 * lookups turn the API response into a branch entity and store it, so the branch table fills as
 * points are viewed. getPickupPointDetail also records a history entry, while
 * getPickupPointDetailById reads the table first and calls the API only on a miss. Each API method
 * catches failures, logs them and returns an empty list, null or an error result, but rethrows
 * CancellationException so coroutine cancellation still propagates.
 */
package cz.fenvinia.app.map.repository

import cz.fenvinia.app.map.api.PpsApi
import cz.fenvinia.app.map.dao.MapBranchEntityDao
import cz.fenvinia.app.map.dao.MapHistoryEntityDao
import cz.fenvinia.app.map.model.api.pps.CountryData
import cz.fenvinia.app.map.model.api.GeoHash
import cz.fenvinia.app.map.model.db.MapBranchEntity
import cz.fenvinia.app.map.model.toMapBranchEntity
import cz.fenvinia.app.map.model.toHomeBranchModel
import cz.fenvinia.app.map.model.toMapHistoryEntity
import cz.fenvinia.app.map.model.toPickupPointModel
import cz.fenvinia.app.packages.model.view.PickupPointModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class PpsRepository(
    private val api: PpsApi,
    private val mapBranchEntityDao: MapBranchEntityDao,
    private val mapHistoryEntityDao: MapHistoryEntityDao
) {

    /**
     * Any failure but a cancellation is logged and yields an empty list, so callers cannot tell an error from an area
     * with no points.
     */
    suspend fun getPickupPointList(
        latitude: Double,
        longitude: Double,
        parameters: Map<String, String>
    ) = try {
        // The caller's parameters are merged with a "Limit" of "10". The right-hand map wins, so
        // any Limit the caller passes is replaced, and the sum builds a new map, so the caller's
        // map is left untouched.
        val parameters = (parameters + mapOf("Limit" to "10")).toMutableMap()
        val hash = GeoHash(latitude, longitude, 12).toString()
        api.getPickupPointsByGeohash(hash, parameters)
    } catch (ex: Exception) {
        // Cancellation is rethrown before logging so a cancelled coroutine is not turned into an
        // empty result.
        if (ex is CancellationException) throw ex
        Timber.d(ex)
        emptyList()
    }

    suspend fun getPickupPointDetail(id: String): MapBranchEntity? {
        return try {
            val detail = api.getPickupPointDetail(id)
            val entity = detail.toMapBranchEntity()
            Timber.d("saving entity with id: ${entity.externalId}")
            // The branch is inserted before the history entry is upserted. If either DAO call
            // throws, the catch returns null even though the API call succeeded, and the insert
            // may already have taken effect.
            mapBranchEntityDao.insertAll(arrayOf(entity))
            mapHistoryEntityDao.upsertEntries(entity.toMapHistoryEntity())
            return entity
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            Timber.d(ex)
            return null
        }
    }

    suspend fun getCountryList(): List<CountryData> {
        return try {
            api.getCountries()
        } catch (ex: Exception){
            if (ex is CancellationException) throw ex
            Timber.d(ex)
            emptyList()
        }
    }

    suspend fun getWidgetAutocomplete(
        queryText: String,
        parameters: Map<String, String>
    ) = try {
        // The same rule applies as in getPickupPointList: any caller "Limit" is overridden with
        // "10".
        val parameters = (parameters + mapOf("Limit" to "10")).toMutableMap()
        api.autocompletePickupPoints(queryText, parameters)
    } catch (ex: Exception) {
        if (ex is CancellationException) throw ex
        Timber.d(ex)
        emptyList()
    }

    suspend fun getPickupPoint(branchId: String): Resource<PickupPointModel> {
        return try {
            val point = api.getPickupPointDetail(branchId).toMapBranchEntity().toPickupPointModel()
            return Resource.Success(point)
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            Timber.d(ex)
            // The error carries an empty dynamic string as its message.
            Resource.Error(UiText.DynamicString(""))
        }
    }

    suspend fun getPickupPointDetailById(id: String): Resource2<MapBranchEntity, Error> {
        // A stored branch is returned without a network call and stays in use until clearBranches
        // empties the table. This path, like the fetch below, writes no history entry.
        mapBranchEntityDao.findById(id)?.let {
            return Resource2.Success(it)
        }

        return try {
            val data = api.getPickupPointDetail(id)
            val resultData = data.toMapBranchEntity()
            mapBranchEntityDao.insertAll(arrayOf(resultData))
            Resource2.Success(resultData)
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            Timber.d(ex)
            Resource2.Failure(
                Error(),
                UiText.DynamicString("Error while loading data")
            )
        }
    }

    /**
     * Returns the 3 most recent history entries, which only getPickupPointDetail writes.
     */
    suspend fun getRecentHistory() = mapHistoryEntityDao.getRecentEntries(3)

    /**
     * Afterwards getPickupPointDetailById goes back to the API for every id, and
     * observePickupPoints sees the emptied table.
     */
    suspend fun clearBranches() {
        mapBranchEntityDao.deleteAll()
    }

    /** The pickup point's detail (stored as a branch, as getPickupPointDetail does) as a home branch, or null. */
    suspend fun getHomeBranchModel(pickupPointId: String) = getPickupPointDetail(pickupPointId)?.toHomeBranchModel()

    /** The stored branches, again after each change (a point picked on the map is stored when its detail loads). */
    fun observePickupPoints() = mapBranchEntityDao.observeAll().flowOn(Dispatchers.IO)

    companion object {
        private val tag = PpsRepository::class.java.simpleName
    }
}
