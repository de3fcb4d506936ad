/*
 * Holds the state behind a map of pickup points: the filters, the visible bounds, the user
 * location and the result list, and it loads cluster data and list results from the repositories
 * and use cases. Stored filters from MapFilterRepository are merged with external filters into
 * filtersFlowOrigin. buildFilterMap turns them into a parameter map, which every cluster,
 * pickup-list and autocomplete request reuses. Bounds updates and filter toggles start loads
 * through mapInitJob, and each new job cancels the one before it. List requests first wait on
 * mapArgumentsJob so external hidden filters are present. Results reach the UI through LiveData, a
 * StateFlow and a buffered one-shot event channel.
 */
package cz.fenvinia.app.map.viewmodel

import android.location.Location
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import cz.fenvinia.app.branches.domain.model.BranchDetailData
import cz.fenvinia.app.map.model.api.pps.CountryData
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.map.model.db.MapBranchEntity
import cz.fenvinia.app.map.model.view.MapListModel
import cz.fenvinia.app.map.model.enums.MapFragmentResultType
import cz.fenvinia.app.map.model.toAutocompleteListModel
import cz.fenvinia.app.map.model.toListModel
import cz.fenvinia.app.map.model.toAutocompleteListModels
import cz.fenvinia.app.map.model.resolveFilterEnum
import cz.fenvinia.app.map.model.toMapFilterModel
import cz.fenvinia.app.map.model.toPickupPointListModel
import cz.fenvinia.app.map.model.view.MapBoundsModel
import cz.fenvinia.app.map.model.view.MapFilterModel
import cz.fenvinia.app.map.repository.GeoapifyRepository
import cz.fenvinia.app.map.repository.MapFilterRepository
import cz.fenvinia.app.map.repository.PpsRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.DateTimeUtility
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.map_domain.wps.model.ClustersModel
import cz.fenvinia.map_domain.wps.usecase.ClustersUseCases
import cz.fenvinia.app.map.domain.model.MapFilterEnum
import cz.fenvinia.packets_domain.model.MapFilterParameter
import cz.fenvinia.packets_domain.model.MapFilterUiParameter
import cz.fenvinia.packets_domain.model.getAppCountries
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MapViewModel @Inject constructor(
    private val geoapifyRepository: GeoapifyRepository,
    private val mapFilterRepository: MapFilterRepository,
    private val ppsRepository: PpsRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val appSetting: AppSettingRepository,
    private val wpsApiUseCases: ClustersUseCases,
) : ViewModel() {

    companion object {
        private val TAG = MapViewModel::class.java.name
    }

    // UI events
    private val uiEventChannel = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each event to only one collector. Events sent with trySend are
     * dropped without error once the buffer is full.
     */
    val uiEventFlow = uiEventChannel.receiveAsFlow()
    /**
     * Stays null until the first successful cluster load. A failed load keeps whatever value was
     * there before.
     */
    private val clustersModelFlow = MutableStateFlow<ClustersModel?>(value = null)
    val clustersModelState: StateFlow<ClustersModel?> = clustersModelFlow.asStateFlow()

    private var resultType = MapFragmentResultType.DEFAULT
    private var mapBounds: MapBoundsModel? = null
    private var userLocation: Location? = null

    private var isGeneralMap = false
    private var selectedCountries = emptyList<String>()
    /**
     * lateinit: getHolidayContext reads this for non-general maps. So applyHolidayContext or a
     * filter toggle through updateFilterById must run before a pickup list is built, or the read
     * throws.
     */
    private lateinit var mapHolidayContext: HolidayContext

    // Filter state
    private val externalMapFilters = MutableStateFlow(listOf<MapFilterUiParameter>())
    /**
     * Keyed by parameterName. buildFilterMap puts these in last, so they override any computed
     * parameter with the same name.
     */
    private var externalHiddenFilters = mapOf<String, MapFilterParameter>()
    /**
     * Written by each request that builds the filter map. setMapArguments compares against it, but
     * only to log a change.
     */
    private var previousFilters = mapOf<String, MapFilterParameter>()

    private val loadingState = MutableLiveData<Boolean>()
    private val resultList = MediatorLiveData<List<MapListModel>>()
    /**
     * Set in init through initMapData, so getMapData can always read it as the previous job.
     */
    private lateinit var mapInitJob: Job
    /**
     * Stays null until setMapArguments runs. Joining a null job is skipped through the safe call,
     * so requests made earlier use the filters as they are.
     */
    private var mapArgumentsJob: Job? = null
    private var countryData = listOf<CountryData>()
    private var locationDialogDismissed = false

    // Stored filters, with hidden external filters removed and the rest overridden by external ones
    private val filtersFlowOrigin: StateFlow<List<MapFilterModel>> = combine(
        flow = mapFilterRepository.observeFilters(),
        flow2 = externalMapFilters,
    ) { mapFilterEntities, externalFilters ->
        mapFilterEntities.mapNotNull {
            // Each stored entity is matched against the first external filter with the same enum.
            // For example, an external PAYMENT_CARD filter marked invisible drops the stored
            // PAYMENT_CARD entry completely.
            val type = it.resolveFilterEnum()
            val externalFilter = externalFilters.firstOrNull { element -> type == element.toFilterEnum() }
            if (externalFilter?.isFilterInvisible == true) {
                return@mapNotNull null
            }
            // A matching external filter, when present, is passed in so it can override the stored
            // values. With no match, null is passed.
            it.toMapFilterModel(externalFilter)
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = listOf(),
        )

    /**
     * Derives the list the UI shows from the merged filters. It is not what requests are built
     * from: those read filtersFlowOrigin.value.
     */
    private val filterList: Flow<List<MapFilterModel>> = filtersFlowOrigin
        .map { filters ->
            filters
                .filter {
                    // Unchecked filters are hidden unless they are one of these four, which always
                    // stay listed.
                    it.isChecked || it.id in listOf(
                        MapFilterEnum.PAYMENT_CARD.id,
                        MapFilterEnum.EXTRA_WEIGHT.id,
                        MapFilterEnum.CONSIGNMENT_ALLOWED.id,
                        MapFilterEnum.WHEELCHAIR_ACCESSIBLE.id,
                    )
                }
                .sortedBy { !it.isChecked }
        }

    init {
        Timber.d("[%s]::[init]", TAG)
        // A fixed starting location. Its provider name is what updateLocation checks to decide
        // whether a device location may still replace it.
        userLocation = Location("Default_location").apply {
            latitude = 50.085033
            longitude = 14.425903
        }
        locationDialogDismissed = false

        // Starts a first load right away. With mapBounds still null, that load only toggles
        // loadingState and returns.
        initMapData()

        viewModelScope.launch {
            mapFilterRepository.initRepository()

            // Loaded asynchronously. Until it arrives, buildCountriesParameter falls back to null
            // whenever no countries are selected.
            countryData = ppsRepository.getCountryList()
        }
    }

    private fun initMapData() {
        mapInitJob = viewModelScope.launch {
            loadMapDataFromApi()
        }
    }

    /**
     * Runs inside mapInitJob. Zoom below 5 requests all clusters without bounds, and anything else
     * requests clusters for the visible rectangle. For example, zoom 4.7 becomes 4 and takes the
     * all-clusters path, while zoom 5.2 becomes 5 and sends the bounds.
     */
    private suspend fun loadMapDataFromApi() {
        Timber.d("LoadMapDataFromApi called")
        Timber.d("MapBounds: $mapBounds")
        loadingState.postValue(true)
        // The same filter map is sent to both endpoints, with each value flattened by
        // valueAsString.
        val filters = buildFilterMap()
        previousFilters = filters

        // This local shadows the field and holds only the LatLngBounds. The zoom is read from the
        // full model through this.mapBounds.
        val mapBounds = mapBounds?.mapBounds
        // The fallback of 10 applies only when there is no bounds model, and that case returns
        // just below.
        val mapZoomLevel = this.mapBounds?.zoomLevel?.toInt() ?: 10

        if (mapBounds == null) {
            Timber.w("MapBounds not available yet")
            loadingState.postValue(false)
            return
        }

        val result = if (mapZoomLevel < 5) {
            Timber.d("Calling getAllClusters API (zoom level: $mapZoomLevel)")
            wpsApiUseCases.getAllClustersUseCase.invoke(
                authorization = "WPS_API_KEY_PLACEHOLDER",
                filters = filters.mapValues { it.value.valueAsString },
            )
        } else {
            Timber.d("Calling clusters API with bounds: SW=${mapBounds.southwest}, NE=${mapBounds.northeast}, zoom=$mapZoomLevel")
            wpsApiUseCases.getClustersUseCase.invoke(
                zoom = mapZoomLevel,
                minLatitude = mapBounds.southwest.latitude,
                minLongitude = mapBounds.southwest.longitude,
                maxLatitude = mapBounds.northeast.latitude,
                maxLongitude = mapBounds.northeast.longitude,
                authorization = "WPS_API_KEY_PLACEHOLDER",
                filters = filters.mapValues { it.value.valueAsString },
            )
        }

        // A null payload on success only logs, so the previous clusters stay on screen.
        when (result) {
            is Resource2.Success -> {
                result.data?.let { clustersModel ->
                    Timber.d("Clusters loaded: ${clustersModel.clusters.size} items, ${clustersModel.nearestPoints.size} nearest points")
                    clustersModelFlow.value = clustersModel
                } ?: run {
                    Timber.w("Clusters data is null")
                }
            }

            is Resource2.Failure -> {
                Timber.e("Failed to load clusters: ${result.error}")
                Timber.e("Cause: ${result.causeMessage}")
            }
        }

        // Reached after both success and failure, so the loading indicator is cleared either way.
        loadingState.postValue(false)
    }

    fun getFilterList(): Flow<List<MapFilterModel>> {
        return filterList
    }

    fun getMapBounds(): MapBoundsModel? = mapBounds

    fun getBranchList(): LiveData<List<MapListModel>> {
        return resultList
    }

    fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }

    fun getResultType(): MapFragmentResultType = resultType

    /**
     * The lookup only gates the flow: with no entity, nothing is tracked and no navigation event
     * is sent.
     */
    fun getPickupPointDetail(branchId: String, exchangePointId: String) {
        viewModelScope.launch {
            val mapBranchEntity = ppsRepository.getPickupPointDetail(branchId)
            if (mapBranchEntity == null) {
                Timber.e("branch detail loading error")
                return@launch
            }

            trackBranchClick(mapBranchEntity)
            uiEventChannel.trySend(
                element = UiEvent.NavigateTo(
                    data = BranchDetailData(branchId, exchangePointId),
                ),
            )
        }
    }

    fun isLocationDialogNeeded(): Boolean {
        return !locationDialogDismissed
    }

    /**
     * Reloads both the list and the clusters for the current bounds, even when the center has not
     * moved. Does nothing before the first updateMapBounds.
     */
    fun reloadMapForBounds() {
        mapBounds?.let {
            getPickupPointList(
                latitude = it.center.latitude,
                longitude = it.center.longitude,
            )

            getMapData()
        }
    }

    fun resetMap() {
        // Resetting the stored filters re-emits through observeFilters into filtersFlowOrigin.
        // This does not start a map reload by itself.
        viewModelScope.launch { mapFilterRepository.resetFilters() }
    }

    fun navigateUp() {
        uiEventChannel.trySend(element = UiEvent.NavigateUp)
    }

    fun setLocationDialogDismissed(dismissed: Boolean) {
        this.locationDialogDismissed = dismissed
    }

    fun applyHolidayContext(holidayContext: HolidayContext, isGeneralMap: Boolean) {
        this.mapHolidayContext = holidayContext
        this.isGeneralMap = isGeneralMap
    }

    fun recordLocationDialogShown() {
        viewModelScope.launch {
            appSetting.updateAppSetting(
                locationSettingDialogLastTimestamp = DateTimeUtility.currentTimeMillis(),
            )
        }
    }

    /**
     * Runs in a job that list requests join, so their filter maps include these external filters
     * and countries.
     */
    fun setMapArguments(
        externalMapFilters: List<MapFilterUiParameter>,
        externalHiddenMapFilters: List<MapFilterParameter>,
    ) {
        mapArgumentsJob = viewModelScope.launch {
            Timber.d("MapFilterViewModel.setMapArguments")

            this@MapViewModel.externalMapFilters.value = externalMapFilters
            externalHiddenFilters = externalHiddenMapFilters.associateBy { it.parameterName }
            // A non-empty country selection takes priority over the loaded country list in
            // buildCountriesParameter. It also turns off the distance origin in
            // getPickupPointList.
            selectedCountries = externalHiddenMapFilters.getAppCountries().toList()

            val filters = buildFilterMap()
            if (filters != previousFilters) {
                Timber.d("MapFilterViewModel: Filter change detected")
            }

            previousFilters = filters
        }
    }

    /**
     * A change of center counts as a move, and so does the first call when no bounds were stored
     * yet. Only a move reloads the pickup list. Cluster data reloads on every call, so a zoom-only
     * change still refreshes the map.
     */
    fun updateMapBounds(mapBoundsModel: MapBoundsModel) {
        val centerChanged =
            mapBounds?.center?.let { oldCenter ->
                val newCenter = mapBoundsModel.center
                oldCenter.latitude != newCenter.latitude || oldCenter.longitude != newCenter.longitude
            } ?: true

        this.mapBounds = mapBoundsModel

        if (centerChanged) {
            getPickupPointList(
                latitude = mapBoundsModel.center.latitude,
                longitude = mapBoundsModel.center.longitude,
            )
        }

        getMapData()
    }

    /**
     * Queries of two characters or fewer are ignored: "ab" is dropped, while "abc" starts a
     * combined autocomplete search.
     */
    fun setSearchText(queryText: String) {
        Timber.i("setSearchText queryText: $queryText")
        if (queryText.length <= 2) {
            Timber.e("text is not long enough to trigger search")
            return
        }

        getMapListForQuery(query = queryText)
    }

    fun updateLocation(zoomLevel: Float, location: Location, mapBounds: LatLngBounds) {
        Timber.d("location latitude: ${location.latitude} longitude: ${location.longitude}")

        // Only the default location gets replaced by the device location
        val currentLocation = userLocation
        // Once a device location has replaced the default, later calls return here and leave
        // userLocation and the bounds unchanged.
        if (currentLocation != null && !currentLocation.provider.equals("Default_location", ignoreCase = true)) {
            return
        }

        userLocation = location
        val mapCenter = LatLng(
            location.latitude,
            location.longitude,
        )

        updateMapBounds(
            MapBoundsModel(
                zoomLevel = zoomLevel,
                center = mapCenter,
                mapBounds = mapBounds,
            ),
        )
    }

    /**
     * The callback runs on the main dispatcher through viewModelScope. The timestamp it is
     * compared with is written by recordLocationDialogShown.
     */
    fun checkLocationPermission(showLocationDialog: () -> Unit) {
        viewModelScope.launch {
            val currentTime = DateTimeUtility.currentTimeMillis()
            val setting = appSetting.getAppSetting()
            // Show the dialog at most once every two hours
            if (currentTime >= setting.locationSettingDialogLastTimestamp + 7200000) {
                showLocationDialog()
            }

            Timber.e("location permission not granted")
        }
    }

    fun trackFiltersClicked() {
        analyticsHelper.trackEvent(
            event = TrackedEventEnum.FILTERS_CLICKED,
        )
    }

    /**
     * The toggle callback sets the holiday context. Checking CONSIGNMENT_ALLOWED gives DROP_OFF.
     * Unchecking it, or toggling any other filter, gives PICKUP.
     */
    fun updateFilterById(id: Int) {
        viewModelScope.launch {
            mapFilterRepository.toggleFilterById(id) { isChecked ->
                mapHolidayContext = if (
                    id == MapFilterEnum.CONSIGNMENT_ALLOWED.id && isChecked
                ) {
                    HolidayContext.DROP_OFF
                } else {
                    HolidayContext.PICKUP
                }
            }

            // Replacing mapInitJob makes later getMapData calls cancel and wait for this reload.
            initMapData()
            // Read after the toggle, so analytics receives the new set of checked tags.
            val checkedTagList = mapFilterRepository.getMapFilterCheckedTagList()

            trackFilterSelection(checkedTagList)
        }
    }

    fun setResultType(resultType: MapFragmentResultType) {
        this.resultType = resultType
    }

    fun showSearchHistory() {
        viewModelScope.launch {
            val resultList = ppsRepository.getRecentHistory()
                .map { it.toListModel() }
            postResultList(list = resultList)
        }
    }

    /**
     * The distance origin is the user location only when no countries are selected. Otherwise each
     * item gets null.
     */
    private fun getPickupPointList(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            mapArgumentsJob?.join()
            val filters = buildFilterMap()
            previousFilters = filters

            ppsRepository.getPickupPointList(
                latitude = latitude,
                longitude = longitude,
                parameters = filters.mapValues { it.value.valueAsString },
            )
                .map { pickupPointData ->
                    val location = userLocation
                    pickupPointData.toPickupPointListModel(
                        if (location != null && selectedCountries.isEmpty()) {
                            LatLng(
                                location.latitude,
                                location.longitude,
                            )
                        } else {
                            null
                        },
                        isNotPacketRedirection(),
                        getHolidayContext(filterParameters = filters),
                    )
                }
                .also(::postResultList)
        }
    }

    /**
     * Every call replaces mapInitJob at once, so rapid bounds changes form a chain. Each new job
     * cancels and joins the one before it, and only the latest load runs to completion.
     */
    private fun getMapData() {
        val previousJob = mapInitJob
        mapInitJob = viewModelScope.launch {
            // Cancels and waits for the latest load before starting another one.
            previousJob.cancelAndJoin()
            loadMapDataFromApi()
        }
    }

    /**
     * Widget results come first in the processing order because their call waits on
     * mapArgumentsJob. The two requests run one after the other.
     */
    private fun getMapListForQuery(query: String) {
        viewModelScope.launch {
            val topResults = arrayListOf<MapListModel>()
            val remainingWidgetResults = arrayListOf<MapListModel>()

            // The first widget result goes first, then the geoapify results, then the remaining widget results
            getWidgetAutocompleteListResponse(query)
                .takeIf { it.isNotEmpty() }
                ?.also { list ->
                    topResults.add(element = list.first())
                    // Copies the whole list and then drops index 0, which leaves the rest. For
                    // example, widget [A, B, C] with geoapify [G1, G2] posts [A, G1, G2, B, C].
                    remainingWidgetResults.addAll(elements = list)
                    remainingWidgetResults.removeAt(0)
                }

            topResults.addAll(getGeoapifyAutocompleteResponse(query))
            topResults.addAll(remainingWidgetResults)

            postResultList(list = topResults)
        }
    }

    private suspend fun getGeoapifyAutocompleteResponse(queryText: String): List<MapListModel> {
        // Any exception but a cancellation yields an empty list, so widget results are still posted.
        return try {
            (
                geoapifyRepository.getGeoapifyAutocomplete(
                    queryText = queryText,
                    searchInCountries = buildCountriesParameter()?.valueAsString,
                )
                    ?.toAutocompleteListModels()
                    ?: emptyList()
                ).also {
                    Timber.d("geoapify list size: ${it.size}")
                }
        } catch (e: Exception) {
            // Rethrowing cancellation lets a cancelled viewModelScope stop the coroutine instead
            // of posting a partial list.
            if (e is CancellationException) throw e
            Timber.d(e)
            emptyList()
        }
    }

    /**
     * Returns null for an empty list rather than an empty one, so buildCountriesParameter leaves
     * the countries parameter out.
     */
    private fun mapCountryCodes(list: List<CountryData>): List<String>? =
        list.takeIf { it.isNotEmpty() }?.map { it.code }.also {
            Timber.d("available countries: $it")
        }

    private suspend fun getWidgetAutocompleteListResponse(queryText: String): List<MapListModel> {
        val list = arrayListOf<MapListModel>()
        try {
            // Same wait as getPickupPointList. An exception (not a cancellation) anywhere in the block returns whatever
            // was collected so far, possibly empty.
            mapArgumentsJob?.join()
            val filters = buildFilterMap()
            previousFilters = filters

            ppsRepository.getWidgetAutocomplete(
                queryText = queryText,
                parameters = filters.mapValues { it.value.valueAsString },
            ).also { data ->
                Timber.d("widgetResponse: $data")
                // Each item is converted with the current result-type flag, which setResultType
                // may have changed.
                data.map {
                    list.add(it.toAutocompleteListModel(isNotPacketRedirection()))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.d(e)
        }
        return list
    }

    private fun postResultList(list: List<MapListModel>) {
        Timber.d("list size: ${list.size}")
        // An empty list is never posted, so the observers keep the last non-empty results.
        if (list.isEmpty()) return
        resultList.postValue(list)
    }

    // Filter management
    private fun buildFilterParameters(): List<MapFilterParameter> {
        val filterList = filtersFlowOrigin.value
        val openSunday = filterList.firstOrNull { it.id == MapFilterEnum.OPEN_SUNDAY.id }
        val openSaturday = filterList.firstOrNull { it.id == MapFilterEnum.OPEN_SATURDAY.id }
        val cardPayment = filterList.firstOrNull { it.id == MapFilterEnum.PAYMENT_CARD.id }
        val wheelChairAccessible = filterList.firstOrNull { it.id == MapFilterEnum.WHEELCHAIR_ACCESSIBLE.id }
        val consignmentAllowed = filterList.firstOrNull { it.id == MapFilterEnum.CONSIGNMENT_ALLOWED.id }

        // takeIf drops unchecked and missing filters to null, so only checked filters become
        // parameters, each with the value true.
        val booleanParameters = mapOf(
            "User_PacketConsignment" to consignmentAllowed?.isChecked?.takeIf { it },
            "User_PayByCard" to cardPayment?.isChecked?.takeIf { it },
            "User_SaturdayOpen" to openSaturday?.isChecked?.takeIf { it },
            "User_SundayOpen" to openSunday?.isChecked?.takeIf { it },
            "User_WheelChairAccessible" to wheelChairAccessible?.isChecked?.takeIf { it },
        )
            .mapNotNull { (fieldName, value) ->
                value?.let {
                    MapFilterParameter.BooleanParameter(fieldName, it)
                }
            }

        val extraWeightAvailable = filterList.firstOrNull { it.id == MapFilterEnum.EXTRA_WEIGHT.id }
        val isZboxGroup = filterList.firstOrNull { it.id == MapFilterEnum.IS_ZBOX.id }
        val pickupPoint = filterList.firstOrNull { it.id == MapFilterEnum.PICKUP_POINT.id }

        // User groups are always present. The countries and weight parameters are added only when
        // they are non-null.
        return booleanParameters + listOfNotNull(
            buildUserGroupsParameter(
                isZboxGroup = isZboxGroup?.isChecked?.takeIf { it },
                isPickupGroup = pickupPoint?.isChecked?.takeIf { it },
            ),
            buildCountriesParameter(),
            buildWeightParameter(extraWeightAvailable?.isChecked?.takeIf { it }),
        )
    }

    /**
     * Only ever called with true or null here, so a checked EXTRA_WEIGHT filter gives 10.0 and an
     * unchecked one gives no parameter.
     */
    private fun buildWeightParameter(isOversizePackage: Boolean?): MapFilterParameter.DoubleParameter? {
        return isOversizePackage?.let {
            MapFilterParameter.DoubleParameter(
                parameterName = "User_Weight",
                parameterValue = if (isOversizePackage) 10.0 else 2.5,
            )
        }
    }

    /**
     * Both groups are sent when neither filter is checked. Checking only PICKUP_POINT sends
     * {"zpoint"}, and checking both sends {"zpoint", "zbox"}.
     */
    private fun buildUserGroupsParameter(isZboxGroup: Boolean?, isPickupGroup: Boolean?): MapFilterParameter.StringListParameter {
        val result = mutableSetOf<String>().apply {
            if (isPickupGroup == true) add("zpoint")
            if (isZboxGroup == true) add("zbox")
        }

        if (result.isNotEmpty()) {
            Timber.d(result.toString())
        } else {
            result.addAll(listOf("zpoint", "zbox"))
        }

        return MapFilterParameter.StringListParameter(
            parameterName = "User_Groups",
            parameterValue = result,
        )
    }

    fun isNotPacketRedirection(): Boolean {
        return resultType != MapFragmentResultType.PacketRedirection
    }

    /**
     * Selected countries from setMapArguments win. Otherwise the codes from the loaded country
     * list are used, and with neither available the result is null.
     */
    private fun buildCountriesParameter(): MapFilterParameter.StringListParameter? {
        return (selectedCountries.takeIf { it.isNotEmpty() } ?: mapCountryCodes(list = countryData))
            ?.toSet()
            .also {
                Timber.d("selected countries: $it")
            }
            ?.let {
                MapFilterParameter.StringListParameter(
                    parameterName = "App_Countries",
                    parameterValue = it,
                )
            }
    }

    /**
     * On the general map, the answer depends only on whether the "User_PacketConsignment" key
     * exists. That key exists when the consignment filter is checked, or when an external hidden
     * filter has that name.
     */
    private fun getHolidayContext(filterParameters: Map<String, MapFilterParameter>): HolidayContext {
        return if (isGeneralMap) {
            if (filterParameters["User_PacketConsignment"] != null) {
                Timber.d("${MapViewModel::class.java.simpleName}.getHolidayContext: General Map - Returning HolidayContext.DROP_OFF")
                HolidayContext.DROP_OFF
            } else {
                Timber.d("${MapViewModel::class.java.simpleName}.getHolidayContext: General Map - Returning HolidayContext.PICKUP")
                HolidayContext.PICKUP
            }
        } else {
            Timber.d("${MapViewModel::class.java.simpleName}.getHolidayContext: Not General Map - Returning $mapHolidayContext")
            mapHolidayContext
        }
    }

    /**
     * putAll runs after the computed parameters, so an external hidden parameter named
     * "App_Countries" replaces the computed country set.
     */
    private fun buildFilterMap(): Map<String, MapFilterParameter> {
        return buildFilterParameters()
            .associateBy { it.parameterName }
            .toMutableMap()
            .apply { putAll(externalHiddenFilters) }
    }

    private fun trackBranchClick(mapBranchEntity: MapBranchEntity) {
        analyticsHelper.trackEventWithBundle(
            event = TrackedEventEnum.MAP_LIST_CLICKED,
            bundle = bundleOf(
                "name" to mapBranchEntity.name,
                "city" to mapBranchEntity.address.city,
            ),
        )
    }

    private fun trackFilterSelection(checkedTagList: List<String>) {
        analyticsHelper.trackEventWithBundle(
            event = TrackedEventEnum.FLOATING_FILTER_SELECTED,
            bundle = bundleOf(
                "filter_types" to ArrayList(checkedTagList),
            ),
        )
    }
}
