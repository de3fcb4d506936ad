/*
 * Holds the map filter list as LiveData for the UI: it loads the filters from the repository when
 * created, applies selection changes in memory by swapping in edited copies, and writes them back
 * only when saveFilters is called. Separate calls send analytics events for closing the filter
 * screen and for the selected tags.
 */
package cz.fenvinia.app.map.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.map.repository.MapFilterRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.packets_domain.model.MapFilterEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MapFilterViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val repository: MapFilterRepository
) : ViewModel() {

    private val _filterList = MutableLiveData<List<MapFilterEntity>?>()
    val filterList = _filterList

    init {
        Timber.d("MapFilterViewModel init")
        viewModelScope.launch {
            repository.initRepository()
        }
        viewModelScope.launch {
            _filterList.value = repository.getAllFilters()
        }
    }

    fun deselectAll(){
        // Each change publishes a new list of copies rather than editing entries in place, so
        // observers get a fresh value; before the first load the list stays null.
        _filterList.value = _filterList.value?.map {
            it.copy(checked = false)
        }
    }

    fun toggleFilter(filterId: Int) {
        // Only the entry with a matching id flips its checked flag; with no match the same entries
        // are published again.
        _filterList.value = _filterList.value?.map {
            if (it.id == filterId) {
                it.copy(checked = !it.checked)
            } else {
                it
            }
        }
    }

    fun saveFilters() {
        viewModelScope.launch {
            // Nothing is saved while the list is still null.
            filterList.value?.let { repository.saveFilters(it) }
        }
    }

    fun trackFiltersClosed() {
        analyticsHelper.trackEvent(TrackedEventEnum.FILTERS_CLOSED)
    }

    fun trackSelectedFilters() {
        viewModelScope.launch {
            val selectedFilterTypes = arrayListOf<String>()
            // The tags are read from the repository, not from the in-memory list held here.
            selectedFilterTypes.addAll(repository.getMapFilterCheckedTagList())
            val bundle = bundleOf("filter_types" to selectedFilterTypes)
            analyticsHelper.trackEventWithBundle(TrackedEventEnum.FILTERS_DONE, bundle)
        }
    }


}
