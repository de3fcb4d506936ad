/*
 * Holds the recent-recipients screen state in one MutableStateFlow, changes it only through
 * onEvent, and derives the paged recipient list from it. The list watches only the search text and
 * sort option. It waits 300 ms after their last change, then starts a new paged query and drops
 * the previous one. Closing the search also clears its text, which re-runs the query with empty
 * text.
 */
package cz.fenvinia.app.packages.presentation.package_recent_recipients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientModel
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsSortingType
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecipientSortOption
import cz.fenvinia.app.packages.domain.usecase.PackagesDomainUsecase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * ViewModel powering the send-whom flow's recent-recipients picker.
 *
 * Holds the sort / search / search-active UI state and emits the paged recipient list.
 *
 * The recipient query is re-issued with a 300 ms `debounce` so per-keystroke input coalesces
 * into one query per pause.
 */
@HiltViewModel
class PackagesSendWhomRecentRecipientsViewModel @Inject constructor(
    private val packagesDomainUsecase: PackagesDomainUsecase
) : ViewModel() {

    /**
     * This is the single source of truth for the screen. It starts at the state's defaults, so the
     * first query uses empty search text and MOST_FREQUENT sorting.
     */
    private val mutableState =
        MutableStateFlow(PackagesSendWhomRecentRecipientsState())

    /**
     * Publicly exposed, immutable state of the screen, observed by the UI.
     */
    val state: StateFlow<PackagesSendWhomRecentRecipientsState> =
        mutableState.asStateFlow()

    /**
     * The recipients shown on the list, built by re-issuing the paged query on the debounced
     * (searchText → selectedSortOption) input, flattened so a new emission cancels the previous
     * query, and cached in the ViewModel's scope. `distinctUntilChanged` elides repeats (e.g. the
     * active-state-only emissions of `mutableState`), `debounce` holds the query until
     * per-keystroke input pauses, and `cachedIn` shares one collection across consumers.
     */
    val pagedRecipients: Flow<PagingData<RecentRecipientModel>> = mutableState
        .map { state ->
            state.searchText to state.selectedSortOption
        }.distinctUntilChanged()
        .debounce(POW_FILTER_DEBOUNCE)
        .flatMapLatest { (searchText, selectedSortOption) ->
            packagesDomainUsecase.getRecentRecipients.observeRecentRecipients(
                RecentRecipientsRequest(
                    searchText = searchText,
                    sortingType = selectedSortOption.toSortingType()
                )
            )
        }.cachedIn(viewModelScope)

    /**
     * Single function to handle all UI events for this screen.
     */
    fun onEvent(event: PackagesSendWhomRecentRecipientsEvent) {
        // Each branch uses update, which applies the copy atomically against the latest state, so
        // events arriving together do not overwrite each other's fields.
        when (event) {
            is PackagesSendWhomRecentRecipientsEvent.SearchTextChanged -> {
                mutableState.update { it.copy(searchText = event.searchText) }
            }

            is PackagesSendWhomRecentRecipientsEvent.SearchActiveChanged -> {
                // Example: closing the search while the text is "abc" sets isSearchActive to false
                // and searchText to empty. That changes the (text, sort) pair, so a new query
                // starts after the debounce.
                mutableState.update {
                    it.copy(
                        isSearchActive = event.isActive,
                        // If the search is closed, clear the text.
                        // If it's opened, keep the existing text.
                        searchText = if (event.isActive) it.searchText else ""
                    )
                }
            }

            is PackagesSendWhomRecentRecipientsEvent.SortChanged -> {
                // Choosing the option that is already selected produces an equal pair, which
                // distinctUntilChanged drops, so no new query starts.
                mutableState.update { it.copy(selectedSortOption = event.sortOption) }
            }
        }
    }

    /**
     * Maps the UI sort option to the domain sorting type, for example RECENT to LastUsed. The when
     * lists every option, so it needs no else branch.
     */
    private fun RecipientSortOption.toSortingType(): RecentRecipientsSortingType {
        return when (this) {
            RecipientSortOption.RECENT -> RecentRecipientsSortingType.LastUsed
            RecipientSortOption.ALPHABETICAL -> RecentRecipientsSortingType.Alphabetical
            RecipientSortOption.MOST_FREQUENT -> RecentRecipientsSortingType.Frequency
        }
    }

    companion object {

        /**
         * This is how many milliseconds debounce waits after the last search-text or sort change
         * before the query starts.
         */
        private const val POW_FILTER_DEBOUNCE: Long = 300L
    }
}
