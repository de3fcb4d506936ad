/*
 * Shows a list of map filter toggles in two sections, location types and services, built from the
 * view model's filter list and adjusted by filter parameters passed in the fragment arguments.
 * onCreate reads those parameters before any view exists. onViewCreated sets up the toolbar and
 * adapters, and each list update then goes through onFilterListChanged. That method hides or
 * decorates entries, splits them by type and refreshes the toolbar icon. Taps toggle filters in
 * the view model, or show a snackbar when the model disables interaction. The bottom button saves
 * the filters and leaves the screen.
 */
package cz.fenvinia.app.map.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.view.adapter.HeaderAdapter
import cz.fenvinia.app.databinding.FragmentMapFilterBinding
import cz.fenvinia.app.map.model.resolveFilterEnum
import cz.fenvinia.app.map.model.toMapFilterModel
import cz.fenvinia.app.map.model.view.FilterInteractionRestrictionType
import cz.fenvinia.app.map.model.view.MapFilterModel
import cz.fenvinia.app.map.view.adapter.MapFilterAdapter
import cz.fenvinia.app.map.viewmodel.MapFilterViewModel
import cz.fenvinia.core_ui.extension.viewBinding
import cz.fenvinia.packets_domain.model.MapFilterEntity
import cz.fenvinia.packets_domain.model.MapFilterType
import cz.fenvinia.packets_domain.model.MapFilterUiParameter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MapFilterFragment : Hilt_MapFilterFragment(R.layout.fragment_map_filter) {

    private val viewModel: MapFilterViewModel by viewModels()
    private val binding: FragmentMapFilterBinding by viewBinding(FragmentMapFilterBinding::bind)

    private var settingsMenuItem: MenuItem? = null

    /**
     * Both are assigned only in initViews, so onFilterListChanged must not run before the views
     * are initialised, or reading these throws UninitializedPropertyAccessException.
     */
    private lateinit var serviceFilterAdapter: MapFilterAdapter
    private lateinit var typeFilterAdapter: MapFilterAdapter

    private val serviceHeaderAdapter = HeaderAdapter()
    private val typeHeaderAdapter = HeaderAdapter()

    /**
     * Flags from the fragment arguments that can hide or change individual filters; stays empty
     * when no arguments were passed.
     */
    private var filterParameters: List<MapFilterUiParameter> = listOf()

    /**
     * True when at least one visible filter is checked; it drives both the icon and the enabled
     * state of the deselect-all menu item.
     */
    private var hasActiveFilters = false

    companion object {

        private val TAG = MapFilterFragment::class.java.name

        const val ARGUMENT_KEY_EXTRA_FILTER_PARAMETERS = "argument_key_extra_filter_parameters"

        /**
         * Stored as a parcelable array under the key that readFilterArguments reads back.
         */
        fun createArguments(mapFilters: List<MapFilterUiParameter>) =
            Bundle().apply {
                putParcelableArray(
                    ARGUMENT_KEY_EXTRA_FILTER_PARAMETERS, mapFilters.toTypedArray()
                )
            }
    }

    /**
     * The menu item is null until onCreateOptionsMenu runs, so an early call does nothing;
     * onCreateOptionsMenu calls this again once the item exists.
     */
    private fun updateMenuIcon() {
        settingsMenuItem?.setIcon(
            if (hasActiveFilters) {
                R.drawable.ic_filter_active
            } else {
                R.drawable.ic_filter_inactive
            }
        )
        settingsMenuItem?.isEnabled = hasActiveFilters
    }

    private fun navigateBack() {
        activity?.let { NavigationHelper.navigateBack(it) }
    }

    private fun readFilterArguments() = arguments?.let {

        // API 33 and later use the typed getter; older versions use the untyped one and
        // filterIsInstance drops elements of other types. A missing key or missing arguments
        // leaves an empty list.
        filterParameters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelableArray(
                ARGUMENT_KEY_EXTRA_FILTER_PARAMETERS, MapFilterUiParameter::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            (it.getParcelableArray(ARGUMENT_KEY_EXTRA_FILTER_PARAMETERS))
                ?.filterIsInstance<MapFilterUiParameter>()?.toTypedArray()
        }?.toList() ?: emptyList()

    }

    private fun onFilterListChanged(list: List<MapFilterEntity>) {
        Timber.Forest.d("list size: ${list.size}")

        val models = mutableListOf<MapFilterModel>()

        list.forEach { filter ->
            val filterEnum = filter.resolveFilterEnum()
            // Takes the first parameter whose enum matches; with no match the model is built
            // without an external flag.
            val externalFlag = filterParameters.find { it.toFilterEnum() == filterEnum }

            // Invisible filters are dropped entirely, so they appear in neither section and never
            // count toward hasActiveFilters.
            val model = if (externalFlag?.isFilterInvisible == true) {
                null
            } else {
                filter.toMapFilterModel(externalFlag)
            }

            if (model != null) {
                models.add(model)
            }
        }

        // Models whose filterType is neither SERVICE nor TYPE are shown in no section.
        serviceFilterAdapter.submitList(models.filter { it.filterType == MapFilterType.SERVICE })

        typeFilterAdapter.submitList(models.filter { it.filterType == MapFilterType.TYPE })

        // Each header is a single-item list, resubmitted on every update.
        serviceHeaderAdapter.submitList(listOf(getString(R.string.filter_screen_services_title)))
        typeHeaderAdapter.submitList(listOf(getString(R.string.filter_screen_location_types_title)))

        // Example: three visible models with one checked gives true, so the icon becomes active
        // and the menu item is enabled.
        hasActiveFilters = models.any { it.isChecked }
        updateMenuIcon()
    }

    private fun createServiceAdapter() =
        MapFilterAdapter { onServiceFilterClick(it) }

    private fun onServiceFilterClick(model: MapFilterModel) {
        when (val interactionType = model.interactionRestriction) {
            is FilterInteractionRestrictionType.InteractionsDisabled -> {
                // The tap is ignored if the fragment is detached or the restriction carries no
                // error message.
                val context = context ?: return
                val message = interactionType.errorMessage?.asString(context) ?: return
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }
            else -> {
                viewModel.toggleFilter(model.id)
            }
        }
    }

    private fun createTypeAdapter() =
        MapFilterAdapter { onTypeFilterClick(it) }

    private fun onTypeFilterClick(model: MapFilterModel) {
        when (val interactionType = model.interactionRestriction) {
            is FilterInteractionRestrictionType.InteractionsDisabled -> {
                val context = context ?: return
                val message = interactionType.errorMessage?.asString(context) ?: return
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }
            else -> viewModel.toggleFilter(model.id)
        }
    }

    /**
     * Tracking runs right away; saving and navigating wait for the short delay.
     */
    private fun onResetClick(view: View) {
        viewModel.trackSelectedFilters()
        binding.root.postAfterShortDelay { resetFilters() }
    }

    private fun resetFilters() {
        viewModel.saveFilters()
        navigateBack()
    }

    private fun configureToolbar() {
        setupToolbar(binding.appbarLayout.toolbar, R.string.filter_screen_toolbar_title, true)

        binding.appbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.appbarLayout.toolbar.setNavigationOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        viewModel.trackFiltersClosed()
        navigateBack()
    }

    private fun initViews() {
        // Adapters are created only when the RecyclerView has none, so repeated calls keep the
        // existing adapters and their lists. Order in the list: type header, type filters, service
        // header, service filters.
        if (binding.recyclerView.adapter == null) {
            serviceFilterAdapter = createServiceAdapter()
            typeFilterAdapter = createTypeAdapter()

            val concatAdapter = ConcatAdapter(
                typeHeaderAdapter,
                typeFilterAdapter,
                serviceHeaderAdapter,
                serviceFilterAdapter,
            )
            binding.recyclerView.adapter = concatAdapter
        }

        binding.filterButton.setOnClickListener { onResetClick(it) }
    }

    override fun initObservers() {
        // A null list is treated as empty and clears both sections.
        viewModel.filterList.observe(viewLifecycleOwner) {
            onFilterListChanged(it.orEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.Forest.d("onCreate")

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
        readFilterArguments()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)

        menuInflater.inflate(R.menu.menu_map_filter, menu)

        settingsMenuItem = menu.findItem(R.id.filterItem)

        updateMenuIcon()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.let { NavigationHelper.navigateBack(it) }
                true
            }
            R.id.filterItem -> {
                Timber.Forest.d("show settings bottom sheet")
                // This item clears every selection through the view model; the observed list then
                // updates hasActiveFilters and the icon.
                viewModel.deselectAll()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.Forest.d("onViewCreated")
        configureToolbar()
        initViews()

        // Called last, so the toolbar and adapters already exist when base-class setup runs.
        super.onViewCreated(view, savedInstanceState)
    }

}
