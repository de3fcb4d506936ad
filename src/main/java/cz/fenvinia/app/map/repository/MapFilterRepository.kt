/*
 * Keeps the stored map filter rows in a DAO and changes their checked flags. Callers read rows
 * once or observe them, and call initRepository to seed the eight default filters. Each change by
 * id fetches a row, copies it with a new checked value and writes the copy back through insert.
 */
package cz.fenvinia.app.map.repository

import cz.fenvinia.app.map.dao.MapFilterDao
import cz.fenvinia.app.map.model.filterKey
import cz.fenvinia.packets_domain.model.MapFilterEntity
import cz.fenvinia.app.map.domain.model.MapFilterEnum
import timber.log.Timber

class MapFilterRepository(
    private val mapFilterDao: MapFilterDao
) {

    private suspend fun getMapFilterById(id: Int) = mapFilterDao.fetchFilter(id)

    fun observeFilters() = mapFilterDao.observeAll()

    // Returns true when the filter is checked, null otherwise
    suspend fun getMapFilterActiveOrNull(id: Int): Boolean? =
        getMapFilterById(id)?.checked?.takeIf { it }

    /**
     * Keys of the checked rows only, in the order getAll returns them.
     */
    suspend fun getMapFilterCheckedTagList() =
        getAllFilters().filter { it.checked }.map { it.filterKey() }

    suspend fun getAllFilters() = mapFilterDao.getAll()

    suspend fun saveFilters(filters: List<MapFilterEntity>) {
        mapFilterDao.insert(*filters.toTypedArray())
    }

    suspend fun initRepository() {
        val allFilters = getAllFilters()
        val size = allFilters.size
        // Only the row count is compared, so eight stored rows are kept whatever they hold. Any
        // other count, zero included, clears the table and inserts the defaults.
        if (size == defaultFilters.size) {
            Timber.d("filters repo init - list:$size")
            return
        }
        Timber.d("filters repo init")
        mapFilterDao.deleteAll()
        defaultFilters.forEach { mapFilterDao.insert(it) }
    }

    suspend fun resetFilters() {
        val currentList = getAllFilters()
        currentList.forEach { fc ->
            mapFilterDao.insert(fc.copy(checked = false))
        }
    }

    suspend fun toggleFilterById(filterId: Int, changeHolidayContext: (Boolean) -> Unit) {
        mapFilterDao.fetchFilter(filterId)?.let { filterEntity ->
            mapFilterDao.insert(filterEntity.copy(checked = !filterEntity.checked))
            // filterEntity still holds the value read before the insert, so the callback gets the
            // new state: a row stored unchecked reports true. An unknown id changes nothing and
            // skips the callback.
            changeHolidayContext(!filterEntity.checked)
        }
    }

    /**
     * Ids with no stored row are skipped.
     */
    suspend fun setMapFiltersActive(mapFiltersIds: List<Int>) {
        mapFiltersIds.forEach { id ->
            val filter = mapFilterDao.fetchFilter(id)
            filter?.let { mapFilterDao.insert(it.copy(checked = true)) }
        }
    }

    suspend fun setMapFiltersInactive(mapFiltersIds: List<Int>) {
        mapFiltersIds.forEach { id ->
            val filter = mapFilterDao.fetchFilter(id)
            filter?.let { mapFilterDao.insert(it.copy(checked = false)) }
        }
    }

    companion object {
        /**
         * initRepository compares the stored row count against this list's size.
         */
        private val defaultFilters = listOf(
            MapFilterEnum.PICKUP_POINT.toEntity(),
            MapFilterEnum.IS_ZBOX.toEntity(),
            MapFilterEnum.PAYMENT_CARD.toEntity(),
            MapFilterEnum.EXTRA_WEIGHT.toEntity(),
            MapFilterEnum.OPEN_SATURDAY.toEntity(),
            MapFilterEnum.OPEN_SUNDAY.toEntity(),
            MapFilterEnum.WHEELCHAIR_ACCESSIBLE.toEntity(),
            MapFilterEnum.CONSIGNMENT_ALLOWED.toEntity()
        )
    }
}
