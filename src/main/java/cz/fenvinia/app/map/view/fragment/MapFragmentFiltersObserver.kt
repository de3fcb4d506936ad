/*
 * Pushes each filter value from the view model into the map fragment for as long as the flow
 * emits.
 */
package cz.fenvinia.app.map.view.fragment

internal suspend fun MapFragment.observeFilters() {
    viewModel.filters.collect { filters ->
        updateFilters(filters)
    }
}
