/*
 * Backs a profile screen that lists the user's favourite pickup places, lets them add, delete and
 * reorder them, and lets them choose a delivery preference, all exposed through one StateFlow of
 * ProfileFavoritePlacesState. Loading fetches the list with the device id from app settings, sets
 * each point's enabled flag for the preference, and recomputes the add button and hint text. List
 * edits change state first and then send the whole ordered list through savePoints, reloading on
 * success. Preference changes are saved later by a debounced flow built in init. Failures show an
 * error snackbar through the event bus and may roll state back.
 */
package cz.fenvinia.profile_presentation.favorite_places

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core_ui.components.ProfileFavoritePlacesSheetAction
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.ProfileFavoritePlacesType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.profile_domain.model.favorite_places.DeliveryType
import cz.fenvinia.profile_domain.model.favorite_places.FavoritePlaceData
import cz.fenvinia.profile_domain.model.favorite_places.FavoritePlacesModel
import cz.fenvinia.profile_domain.model.favorite_places.PreferenceType
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesRequest
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePointsUpdateRequest
import cz.fenvinia.profile_domain.model.favorite_places.UpdateFavoritePoint
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import cz.fenvinia.profile_domain.use_case.favorite_places.GetRedirectionSettingsAllowedCountries
import cz.fenvinia.profile_presentation.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.time.debounce

@HiltViewModel
class ProfileFavoritePlacesViewModel @Inject constructor(
    private val profileUseCases: ProfileUseCases,
    private val appSettingRepository: AppSettingRepository,
    private val getRedirectionSettingsAllowedCountries: GetRedirectionSettingsAllowedCountries,
    private val eventBus: EventBusController
) : ViewModel() {

    /**
     * Every change goes through update, so the preference flow in init sees each change of
     * preferenceType and isInitialLoad.
     */
    private val mutableState = MutableStateFlow(ProfileFavoritePlacesState())
    val state: StateFlow<ProfileFavoritePlacesState> = mutableState.asStateFlow()

    /**
     * The flow built below works like this. The pair distinct plus drop(1) ignores the value
     * current at subscription. The isInitialLoad filter hides changes while loadFavoritePlaces
     * runs. The second distinctUntilChanged drops a reload that returns the preference already
     * seen. The 700 ms debounce keeps only the last of quick choices, so TimeAll then TimeZBox
     * within 700 ms sends one save.
     */
    init {
        onEvent(ProfileFavoritePlacesEvent.GetFavoritePlace)
        observeAllowedMapCountries()
        // Saves a changed preference once it settles; on failure the original preference is restored.
        mutableState
            .map { state -> state.isInitialLoad to state.preferenceType }
            .distinctUntilChanged()
            .drop(1)
            .filter { (isInitialLoad, _) -> !isInitialLoad }
            .map { (_, preferenceType) -> preferenceType }
            .filter { preferenceType ->
                preferenceType != PreferenceType.Unknown
            }
            .distinctUntilChanged()
            .debounce(Duration.ofMillis(700L))
            .onEach {
                // Preference changes made by applying a load or by a failed save's rollback arrive
                // without a pending rollback. This return keeps a load from posting its preference
                // straight back to the server. Only changes made through UpdatePreferenceType
                // reach the save.
                val pendingRollbackData = mutableState.value.pendingRollback ?: return@onEach
                // The request carries the current branches and the preference in state.
                // originalPreference is passed only so that a failure can return to it.
                // reloadOnSuccess is false because local state already shows the choice.
                savePoints(
                    points = toUpdatePoints(),
                    restoreOnFailure = false,
                    previousPoints = null,
                    preference = pendingRollbackData.originalPreference,
                    reloadOnSuccess = false
                )
                // Clearing the marker right after starting the save means a later rollback of the
                // preference reaches this handler with nothing pending and is not saved again.
                mutableState.update { state -> state.copy(pendingRollback = null) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Remaining points are renumbered from 1 so orders stay contiguous: removing the second of
     * orders 1,2,3 leaves 1,2. Only local state changes here; the caller sends the save.
     */
    private fun removePoint(pointId: String) {
        mutableState.update { currentState ->
            val updatedBranches = currentState.branches
                .filterNot { it.pointId == pointId }
                .mapIndexed { index, branch -> branch.copy(order = index + 1) }
            currentState.copy(branches = updatedBranches)
        }
    }

    /**
     * Derives the add button's label, target type and enabled flag by counting listed points
     * against the three limits, and stores them with the hint text. The total limit is checked
     * before the preference.
     */
    private fun updateHint(state: ProfileFavoritePlacesState) {
        val branches = state.branches
        val hasRoomForZBox = branches.count { it.type == DeliveryType.ZBox } < state.zboxAllowedCountOfFavouritePoints
        val hasRoomForPickupPoint = branches.count { it.type == DeliveryType.Point } < state.pointAllowedCountOfFavouritePoints
        val hasReachedMaxTotal = branches.size >= state.totalAllowedCountOfFavouritePoints
        // Example: TimeAll with limits total 4, ZBox 2 and point 3, and a list of two ZBoxes and
        // one Point. The total 3 is below 4, ZBox is full and Point has room, so the button
        // targets pickup points and is enabled.
        val (infoTextRes, type, enabled) = when {
            hasReachedMaxTotal -> Triple(R.string.profile_favorite_places_add, ProfileFavoritePlacesType.None, false)
            state.preferenceType == PreferenceType.TimeZBox -> Triple(R.string.profile_favorite_places_add_zbox, ProfileFavoritePlacesType.Zbox, hasRoomForZBox)
            // When both kinds have room the button stays generic and enabled. When both are full
            // it falls to the else branch with hasRoomForPickupPoint false, so it is disabled.
            state.preferenceType == PreferenceType.TimeAll -> when {
                hasRoomForZBox.not() && hasRoomForPickupPoint -> {
                    Triple(R.string.profile_favorite_places_add_point, ProfileFavoritePlacesType.PickUpPoint, true)
                }

                hasRoomForPickupPoint.not() && hasRoomForZBox -> {
                    Triple(R.string.profile_favorite_places_add_zbox, ProfileFavoritePlacesType.Zbox, true)
                }
                else -> Triple(R.string.profile_favorite_places_add, ProfileFavoritePlacesType.None, hasRoomForPickupPoint)
            }
            state.preferenceType != PreferenceType.Place && state.preferenceType != PreferenceType.Unknown -> Triple(R.string.profile_favorite_places_add, ProfileFavoritePlacesType.None, false)
            else -> Triple(R.string.profile_favorite_places_add_point, ProfileFavoritePlacesType.PickUpPoint, false)
        }
        // All four button fields are written in a single update, so collectors never see a label
        // from one state with an enabled flag from another.
        mutableState.update { currentState ->
            currentState.copy(
                ctaButtonEnabled = enabled,
                infoMessage = createHintText(mutableState.value),
                ctaButtonText = UiText.StringResource(infoTextRes),
                ctaTargetType = type
            )
        }
    }

    /**
     * Returns at most one hint, and the first match wins: the Place preference, then an empty list
     * under a time preference, then exact hits on the total, ZBox and point limits. Otherwise it
     * returns null. After a load with no data all limits are 0, so an empty list matches the
     * total-limit case.
     */
    private fun createHintText(state: ProfileFavoritePlacesState): UiText? {
        val branches = state.branches
        val currentPreference = state.preferenceType
        val zBoxCount = branches.count { it.type == DeliveryType.ZBox }
        val pointCount = branches.count { it.type == DeliveryType.Point }
        return when {
            currentPreference == PreferenceType.Place -> UiText.StringResource(R.string.profile_favorite_places_info_place_preference)
            branches.isEmpty() && currentPreference == PreferenceType.TimeAll -> UiText.StringResource(R.string.profile_favorite_places_info_empty_time_all)
            branches.isEmpty() && currentPreference == PreferenceType.TimeZBox -> UiText.StringResource(R.string.profile_favorite_places_info_empty_time_zbox)
            branches.size == state.totalAllowedCountOfFavouritePoints -> UiText.StringResource(R.string.profile_favorite_places_info_total_limit)
            zBoxCount == state.zboxAllowedCountOfFavouritePoints -> UiText.StringResource(R.string.profile_favorite_places_info_zbox_limit)
            pointCount == state.pointAllowedCountOfFavouritePoints -> UiText.StringResource(R.string.profile_favorite_places_info_point_limit)
            else -> null
        }
    }

    /**
     * Sends the full ordered list with the device id and the preference held in state when the
     * coroutine runs. Callers choose how a failure is handled: restore a saved copy of the
     * branches, or return to an earlier preference. With neither, only the snackbar appears.
     */
    private fun savePoints(
        points: List<UpdateFavoritePoint>,
        restoreOnFailure: Boolean,
        previousPoints: List<FavoritePlaceData>?,
        preference: PreferenceType?,
        reloadOnSuccess: Boolean
    ) {
        viewModelScope.launch {
            // The device id is read from app settings on every save rather than cached.
            val deviceId = appSettingRepository.getAppSetting().deviceIdHexString
            val updateRequest = ProfileFavoritePointsUpdateRequest(
                deviceId = deviceId,
                deliveryPreferenceType = mutableState.value.preferenceType,
                favouritePoints = points
            )
            when (val result = profileUseCases.updateFavoritePlaces(updateRequest)) {
                is Resource2.Failure -> {
                    // Restoring the list takes precedence over the preference when both are given;
                    // no caller passes both.
                    if (restoreOnFailure && previousPoints != null) {
                        mutableState.update { currentState ->
                            currentState.copy(branches = previousPoints)
                        }
                        updateHint(mutableState.value)
                    } else if (preference != null) {
                        // Points are remapped so their enabled flags match the restored
                        // preference; returning to TimeZBox disables every non-ZBox point again.
                        val mappedPoints = mapPointsByPreference(
                            preference = preference,
                            points = mutableState.value.branches
                        )
                        mutableState.update { currentState ->
                            currentState.copy(
                                branches = mappedPoints,
                                preferenceType = preference
                            )
                        }
                        updateHint(mutableState.value)
                    }
                    // The snackbar is sent on every failure, whatever rollback was done.
                    eventBus.sendSnackBar(Message.Error(result.causeMessage))
                }

                is Resource2.Success -> {
                    if (reloadOnSuccess) {
                        loadFavoritePlaces()
                    }
                }
            }
        }
    }

    /**
     * Sets each point's enabled flag: TimeAll enables all, TimeZBox enables only ZBox points and
     * Place enables none. Unknown returns an empty list, so every point is dropped rather than
     * disabled.
     */
    private fun mapPointsByPreference(
        preference: PreferenceType,
        points: List<FavoritePlaceData>
    ): List<FavoritePlaceData> {
        return when (preference) {
            PreferenceType.Unknown -> emptyList()
            PreferenceType.TimeAll -> points.map { point ->
                point.copy(enabled = true)
            }

            PreferenceType.TimeZBox -> points.map { place ->
                place.copy(enabled = place.type == DeliveryType.ZBox)
            }

            PreferenceType.Place -> points.map { place ->
                place.copy(enabled = false)
            }
        }
    }

    /**
     * A null model counts as no data: preference Unknown, no points and all three limits 0. That
     * disables the add button, since 0 points already reach a total limit of 0. Clearing
     * isInitialLoad lets the preference flow see the loaded preference, but it saves nothing
     * because no rollback is pending.
     */
    private fun applyLoadedModel(data: FavoritePlacesModel?) {
        val preference = data?.deliveryPreferenceType ?: PreferenceType.Unknown
        val mappedPoints = mapPointsByPreference(
            preference = preference,
            points = data?.points ?: emptyList()
        )
        mutableState.update { currentState ->
            currentState.copy(
                isInitialLoad = false,
                branches = mappedPoints,
                preferenceType = preference,
                totalAllowedCountOfFavouritePoints = data?.totalAllowedCountOfFavouritePoints
                    ?: 0,
                zboxAllowedCountOfFavouritePoints = data?.zboxAllowedCountOfFavouritePoints ?: 0,
                pointAllowedCountOfFavouritePoints = data?.pointAllowedCountOfFavouritePoints ?: 0
            )
        }
        updateHint(mutableState.value)
    }

    /**
     * Builds the request list from the current branches, keeping each point's order. Callers that
     * change the list must update state before calling this.
     */
    private fun toUpdatePoints(): List<UpdateFavoritePoint> {
        return mutableState.value.branches.map { place ->
            UpdateFavoritePoint(pointId = place.pointId, order = place.order)
        }
    }

    /**
     * isInitialLoad is set before the request so the flow in init ignores preference changes until
     * the result is applied; both outcomes clear it again. On failure the list already in state is
     * kept.
     */
    private fun loadFavoritePlaces() {
        viewModelScope.launch {
            mutableState.update { currentState ->
                currentState.copy(isInitialLoad = true)
            }
            val appSetting = appSettingRepository.getAppSetting()
            when (
                val response =
                    profileUseCases.favoritePlaces(
                        ProfileFavoritePlacesRequest(
                            deviceIdHexString = appSetting.deviceIdHexString
                        )
                    )
            ) {
                is Resource2.Success -> applyLoadedModel(response.data?.favoritePlaces)
                is Resource2.Failure -> {
                    eventBus.sendSnackBar(Message.Error(response.causeMessage))
                    mutableState.update { currentState ->
                        currentState.copy(isInitialLoad = false)
                    }
                }
            }
        }
    }

    /**
     * Country codes are lowercased with Locale.ROOT so the result does not depend on the device
     * locale. The set merges codes such as "CZ" and "cz".
     */
    private fun observeAllowedMapCountries() {
        getRedirectionSettingsAllowedCountries()
            .onEach { countries ->
                mutableState.update { currentState ->
                    currentState.copy(
                        allowedMaps = countries.map { it.lowercase(Locale.ROOT) }.toSet()
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Entry point for UI events. Selection, add, delete, load and preference changes update state
     * synchronously, while map opening and sheet actions run in a coroutine.
     */
    fun onEvent(event: ProfileFavoritePlacesEvent) {
        when (event) {
            is ProfileFavoritePlacesEvent.OpenMapSetting -> {
                viewModelScope.launch {
                    eventBus.emitAppEvent(
                        EventBusController.AppEvent.SendUiEvent(
                            UiEvent.OpenMapSetting(
                                allowedMaps = state.value.allowedMaps,
                                type = event.type
                            )
                        )
                    )
                }
            }

            is ProfileFavoritePlacesEvent.BottomSheetAction -> {
                viewModelScope.launch {
                    // Sheet actions need a selected item and are ignored without one. Only its
                    // pointId is used, and it is looked up again in the current list.
                    val selected = mutableState.value.selectedItem ?: return@launch
                    when (event.action) {
                        // Delete reuses DeleteFavoritePlace, so it gets the same optimistic
                        // removal and restore on failure.
                        ProfileFavoritePlacesSheetAction.Delete -> onEvent(
                            ProfileFavoritePlacesEvent.DeleteFavoritePlace(
                                selected.pointId
                            )
                        )

                        ProfileFavoritePlacesSheetAction.Cancel -> Unit
                        ProfileFavoritePlacesSheetAction.MoveUp -> {
                            val items = mutableState.value.branches.toMutableList()
                            val index = items.indexOfFirst { it.pointId == selected.pointId }
                            // An index of -1 means the selected point is no longer listed, and 0
                            // means it is already first; both end without a request.
                            if (index <= 0) return@launch
                            val temp = items[index - 1]
                            items[index - 1] = items[index]
                            items[index] = temp
                            // After the swap, orders are rewritten from 1: moving the third of
                            // A,B,C up gives A,C,B with orders 1,2,3.
                            val reordered = items.mapIndexed { i, place -> place.copy(order = i + 1) }
                            mutableState.update { currentState ->
                                currentState.copy(branches = reordered)
                            }

                            val updateRequestItems = reordered.map { place ->
                                UpdateFavoritePoint(pointId = place.pointId, order = place.order)
                            }
                            // The moved list shows at once. A failure leaves it in place with only
                            // a snackbar, and success reloads from the server.
                            savePoints(updateRequestItems, false, null, null, true)
                        }
                        ProfileFavoritePlacesSheetAction.MoveDown -> {
                            val items = mutableState.value.branches.toMutableList()
                            val index = items.indexOfFirst { it.pointId == selected.pointId }
                            // With three items the last one (index 2) equals lastIndex and cannot
                            // move down; -1 means the point was not found.
                            if (index < 0 || index >= items.lastIndex) return@launch
                            val temp = items[index + 1]
                            items[index + 1] = items[index]
                            items[index] = temp
                            val reordered = items.mapIndexed { i, place -> place.copy(order = i + 1) }
                            mutableState.update { currentState ->
                                currentState.copy(branches = reordered)
                            }
                            val updateRequestItems = reordered.map { place ->
                                UpdateFavoritePoint(pointId = place.pointId, order = place.order)
                            }
                            savePoints(updateRequestItems, false, null, null, true)
                        }
                    }
                }
            }

            is ProfileFavoritePlacesEvent.UpdateSelectedItem -> {
                mutableState.update { currentState ->
                    currentState.copy(selectedItem = event.selectedItem)
                }
            }

            is ProfileFavoritePlacesEvent.AddFavoritePlaces -> {
                // The new order is one past the highest existing order, or 1 for an empty list, so
                // orders 1,2,3 give 4. The point is not added locally; it appears only through the
                // reload after a successful save.
                val updatedPoints = toUpdatePoints()
                var order = (updatedPoints.maxOfOrNull { it.order } ?: 0) + 1
                // A pointId already in the list ends the event before any request is sent.
                if (updatedPoints.any { it.pointId == event.pointId }) return

                savePoints(updatedPoints + UpdateFavoritePoint(event.pointId, order), false, null, null, true)
            }

            ProfileFavoritePlacesEvent.GetFavoritePlace -> loadFavoritePlaces()
            is ProfileFavoritePlacesEvent.DeleteFavoritePlace -> {
                // The backup is taken before removal, so a failed save restores the list and
                // recomputes the hint. The request carries the list without the point.
                val backup = mutableState.value.branches.toMutableList()
                removePoint(event.pointId)
                savePoints(toUpdatePoints(), true, backup, null,true)
            }

            is ProfileFavoritePlacesEvent.UpdatePreferenceType -> {
                val requestedType = event.type
                // Keeps the preference from before the first unsaved change. Place, then TimeAll,
                // then TimeZBox within 700 ms leaves Place as the rollback target, not TimeAll.
                val oldPreference = mutableState.value.pendingRollback?.originalPreference
                    ?: mutableState.value.preferenceType
                val pointsByPreference = mapPointsByPreference(
                    preference = requestedType,
                    points = mutableState.value.branches
                )
                // Branches and preference change together, and no request is sent here; the flow
                // in init saves after the debounce. Choosing the current type again sets the
                // marker without changing preferenceType, so nothing is sent. Choosing Unknown
                // empties the list and is filtered out before saving.
                mutableState.update { currentState ->
                    currentState.copy(
                        preferenceType = requestedType,
                        branches = pointsByPreference,
                        pendingRollback = PendingRollbackData(originalPreference = oldPreference)
                    )
                }
                updateHint(mutableState.value)
            }
        }
    }
}
