/*
 * Runs the package-sending parameters screen. Two spinners, both listing every CountryEnum name,
 * set the consign and target country, and a list sets the package type; each choice is passed to
 * packageSendViewModel. initObservers collects the order flow: an empty list starts a new order,
 * otherwise the first order's countries are put into the spinners. LiveData observers drive the
 * loading overlay, the FAB's enabled state and the package type items. onCreateView inflates the
 * binding and requests order options, then onViewCreated builds the header, spinners, adapter and
 * FAB click handler.
 */
package cz.fenvinia.app.packages.view.fragment.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.isOnline
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.extensions.setFloatingButtonEnabled
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.view.adapter.CustomDropDownAdapter
import cz.fenvinia.app.databinding.FragmentPackageSendParamsBinding
import cz.fenvinia.app.packages.model.db.OrderEntity
import cz.fenvinia.app.packages.model.view.PackageTypeModel
import cz.fenvinia.app.packages.view.adapter.send.PackageTypeAdapter
import cz.fenvinia.core.util.CountryEnum
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Extends the Hilt-generated base, through which packageSendViewModel, bindHeader, showLeaveDialog
 * and priceText are reached.
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class PackageSendParamsFragment : Hilt_PackageSendParamsFragment() {

    private lateinit var binding: FragmentPackageSendParamsBinding
    private lateinit var packageTypeAdapter: PackageTypeAdapter

    /**
     * Holds the last value from recalculateLiveData; the FAB click handler navigates only while
     * this is true.
     */
    private var paramsEnabled: Boolean = false
    // The first selection callback of each spinner only marks it as ready.
    private var countryFromSpinnerReady = false
    private var countryToSpinnerReady = false

    /**
     * Reading this before onCreateView has inflated the binding throws, since binding is lateinit.
     */
    override val rootLayout: CoordinatorLayout
        get() = binding.coordinator

    override fun initObservers() {
        super.initObservers()
        Timber.w("initObservers")
        // Starts disabled; it is enabled only when recalculateLiveData emits true.
        binding.paramsFab.setFloatingButtonEnabled(false)
        // Collection pauses while the view lifecycle is below STARTED, and collectLatest drops
        // work on an older list when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            packageSendViewModel.getOrdersFlow().collectLatest { list ->
                if (list.isEmpty()) {
                    Timber.w("getOrderFlow list empty")
                    packageSendViewModel.initNewOrder()
                } else {
                    Timber.d("getOrderFlow list size: ${list.size}")

                    // Only the first order is bound; any further orders in the list are ignored.
                    list.first().let {
                        bindOrder(it)
                    }
                }
            }
        }
        packageSendViewModel.initNewOrder()

        packageSendViewModel.loadingLiveData.observe(viewLifecycleOwner) { show ->
            updateLoading(show)
        }
        packageSendViewModel.recalculateLiveData.observe(viewLifecycleOwner) { show ->
            updateParamsFab(show)
        }
        packageSendViewModel.codPaymentMethodsLiveData.observe(viewLifecycleOwner) { packageTypes ->
            updatePackageTypes(packageTypes)
        }
    }

    override fun onBackPressed() {
        showLeaveDialog()
    }

    private fun updateParamsFab(show: Boolean) {
        paramsEnabled = show
        binding.paramsFab.setFloatingButtonEnabled(paramsEnabled)
    }

    private fun bindOrder(it: OrderEntity) {
        bindCountries(it)
    }

    private fun bindCountries(it: OrderEntity) {
        val countryFrom = CountryEnum.findByCountryCode(it.params.consignCountry)
        val countryTo = CountryEnum.findByCountryCode(it.params.targetCountry)
        // The enum's index is used as the spinner position, so index must match the enum's order
        // in values(), which is how the spinner labels are built. Once a spinner is ready, this
        // selection can fire its listener and send the same country back to the view model.
        binding.contentLayout.categorySpinner.setSelection(countryFrom.index)
        binding.contentLayout.sizeSpinner.setSelection(countryTo.index)
    }

    private fun updateLoading(show: Boolean) {
        binding.progressLayout.loading.isVisible = show
    }

    private fun updatePackageTypes(packageTypes: List<PackageTypeModel>) {
        // An empty list leaves the adapter's previous items in place.
        if (packageTypes.isNotEmpty()) {
            packageTypeAdapter.setItems(packageTypes)
        } else {
            Timber.w("package type list is empty")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the back callback so that back presses reach onBackPressed and show the leave
        // dialog.
        setBackPressedCallbackEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.v("onCreateView")

        binding = FragmentPackageSendParamsBinding.inflate(inflater, container, false)

        setHasOptionsMenu(true)

        packageSendViewModel.getOrderOptions()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            bindHeader(
                toolbar = appbarLayout.toolbar,
                title = R.string.package_send_params_title,
                isHomeButtonEnabled = true,
                textViewTitle = appbarLayout.titleText,
                textViewPrice = appbarLayout.subtitleText
            )
        }
        updatePriceText(priceText)
        initViews()
    }

    private fun initViews() {
        setupCountrySpinners()
        setupPackageTypeAdapter()
        setupFabClick()
    }

    private fun setupFabClick() {
        binding.paramsFab.apply {
            setOnClickListener {
                // The online check comes first, so when offline the snackbar shows even if the
                // parameters are not yet enabled.
                if (requireContext().isOnline()) {
                    if (paramsEnabled) {
                        packageSendViewModel.trackOrderOptionsConfirmed()
                        // The current price text is handed to the next screen.
                        NavigationHelper.openSendWhom(requireActivity(), priceText)
                    }
                } else {
                    Snackbar.make(
                        binding.coordinator,
                        getString(R.string.error_internet),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun setupPackageTypeAdapter() {
        // The adapter is created only when the list has none; after view recreation the new
        // binding's list is empty, so a fresh adapter is built.
        if (binding.contentLayout.optionsList.adapter == null) {
            // On a pick, the scroll target is the list's top plus the item's top within the list,
            // e.g. a list at 400 px and an item at 120 px scrolls to y = 520.
            packageTypeAdapter = PackageTypeAdapter { packageTypeItem, viewHolder ->
                binding.scrollView.smoothScrollTo(
                    0,
                    binding.contentLayout.optionsList.top + viewHolder.itemView.top
                )

                Timber.d("sizeClass: ${packageTypeItem.sizeClass}")

                // The view model is updated after a short delay posted on the item view, not
                // immediately in the click.
                viewHolder.itemView.postAfterShortDelay {
                    packageSendViewModel.setPackageType(packageTypeItem)
                }
            }
            binding.contentLayout.optionsList.adapter = packageTypeAdapter
        }
    }

    private fun setupCountrySpinners() {
        // Both flags are reset because freshly attached spinners deliver their initial selection
        // callback again, and that first callback must be skipped.
        countryFromSpinnerReady = false
        countryToSpinnerReady = false
        // Labels follow CountryEnum.values() order, and the listeners map a position back with
        // values()[position], so the two orders must stay identical.
        val dataList = CountryEnum.values().map {
            getString(it.nameRes)
        }
        setupSpinnerAdapter(binding.contentLayout.categorySpinner, dataList)
        setupSpinnerAdapter(binding.contentLayout.sizeSpinner, dataList)
        binding.contentLayout.categorySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                ) {
                    // Callbacks without a view or with no valid position are ignored and do not
                    // consume the ready flag.
                    if (view == null || position == -1) return
                    if (countryFromSpinnerReady) {
                        // From the second callback on, the country at this position is sent as the
                        // consign country.
                        packageSendViewModel.setConsingCountry(CountryEnum.values()[position])
                    } else {
                        countryFromSpinnerReady = true
                    }
                }
            }
        binding.contentLayout.sizeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                ) {
                    // Same guard as the consign spinner: no view or position -1 means the event is
                    // skipped.
                    if (view == null || position == -1) return
                    if (countryToSpinnerReady) {
                        // Position maps straight to the enum constant, e.g. position 2 gives
                        // CountryEnum.values()[2].
                        val country = CountryEnum.values()[position]
                        packageSendViewModel.setTargetCountry(country)
                    } else {
                        countryToSpinnerReady = true
                    }
                }
            }
    }

    private fun setupSpinnerAdapter(spinner: Spinner, dataList: List<String>) {
        // An existing adapter is kept; the two spinners share one label list but each gets its own
        // adapter.
        if (spinner.adapter == null) {
            spinner.adapter = CustomDropDownAdapter(spinner.context, dataList)
        }
    }

    companion object {
        private val TAG: String = PackageSendParamsFragment::class.java.name
    }
}
