/*
 * Shows the confirmation screen after a package has been sent and routes its buttons to the
 * package list, the drop-off map or the FAQ. onCreateView inflates the binding, then onViewCreated
 * reads the package id argument and, in a coroutine, hands the last order bundle to the view
 * model, resets the sending flow and asks for the package by id. The package arrives through the
 * event observer set up in initObservers, and bindPackage fills the password and recipient card
 * from it. The oversize flag is collected separately from the orders flow and is passed on as a
 * map filter.
 */
package cz.fenvinia.app.packages.view.fragment.send

import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.buildHighlightedText
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.databinding.FragmentPackageSendSummaryBinding
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.packages.viewmodel.send.PackageSendSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PackageSendSummaryFragment : Hilt_PackageSendSummaryFragment() {
    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPackageSendSummaryBinding
    /**
     * Scoped to the host activity, so the same instance outlives this fragment and is shared with
     * other fragments of that activity.
     */
    private val viewModel: PackageSendSummaryViewModel by activityViewModels()
    /**
     * Stays 0 when the argument is missing or holds 0, and then no package is loaded.
     */
    private var packageId = EMPTY_PACKAGE_ID
    /**
     * Taken from the first order only; an empty order list gives false.
     */
    private var oversize = false

    override fun initObservers() {
        // Collection pauses while the view is below STARTED, and collectLatest drops work for an
        // older emission when a new list arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            packageSendViewModel.getOrdersFlow().collectLatest {
                oversize = if (it.isNotEmpty()) {
                    it.first().isOversizePackage()
                } else {
                    false
                }
            }
        }

        viewModel.getLoadingLiveData().observe(viewLifecycleOwner) { loading ->
            setLoadingVisible(loading)
        }

        viewModel.getPackageEvents().observe(viewLifecycleOwner, SingleEventObserver {
            // A null payload is skipped, so the views keep whatever they showed before.
            if (it != null) {
                bindPackage(it)
            }
        })
    }

    private fun bindPackage(packageModel: PackageModel) {
        with(binding) {
            successIcon.isVisible = true
            titleText.text = getString(R.string.package_detail_dropoff_done_title)
            statusText.text = buildHighlightedText(getString(R.string.package_detail_description_send)) { UnderlineSpan() }
            passwordNameLayout.passwordText.text = packageModel.consignPassword
            passwordNameLayout.nameText.text = packageModel.recipient.name
            passwordNameLayout.packageLabelMessage.isVisible = true

            // Returning true consumes the long press, so it does not also count as a normal click.
            passwordNameLayout.cardPasswordName.setOnLongClickListener {
                activity?.let { NavigationHelper.sharePackageDetails(it, packageModel) }
                true
            }
        }
    }

    /**
     * Fires whenever this fragment instance is destroyed, which includes recreation after a
     * configuration change.
     */
    override fun onDestroy() {
        viewModel.trackPackageSendDoneEvent()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreate because it needs viewLifecycleOwner, which exists only
        // once the view has been created.
        handleArguments()

        initViews()
    }

    private fun handleArguments() {
        arguments?.let { arguments ->
            if (arguments.containsKey(ARG_PACKAGE_ID)) {
                packageId = arguments.getLong(ARG_PACKAGE_ID)
                if (packageId != EMPTY_PACKAGE_ID) {
                    // The three calls run in order in one coroutine tied to the view lifecycle, so
                    // they stop if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.setOrderBundle(packageSendViewModel.getLastOrderAsBundle())
                        packageSendViewModel.resetSendingPackageFlow()
                        viewModel.getPackageById(packageId)
                    }
                }
            }
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding.progressLayout.loading.isVisible = visible
    }

    private fun onDetailsClick(view: View) {
        Timber.d("PackageId: $packageId")
        view.postAfterShortDelay {
            openPackageDetail()
        }
    }

    /**
     * With packageId 42 the list opens on package 42; with 0 it opens without an id.
     */
    private fun openPackageDetail() {
        activity?.let { activity ->
            if (packageId != EMPTY_PACKAGE_ID) {
                NavigationHelper.openPackageList(activity, packageId)
            } else {
                NavigationHelper.openPackageList(activity)
            }
        }
    }

    private fun onDropOffClick(view: View) {
        view.postAfterShortDelay {
            openDropOff()
        }
    }

    /**
     * The oversize value from initObservers preselects the extra weight filter on the map.
     */
    private fun openDropOff() {
        activity?.let { activity ->
            NavigationHelper.openMapScreen(
                activity,
                HolidayContext.DROP_OFF,
                extraWeightFilterPreActivated = oversize,
            )
        }
    }

    private fun initViews() {
        binding.secondaryButton.setOnClickListener {
            onDetailsClick(it)
        }
        binding.primaryButton.setOnClickListener {
            onDropOffClick(it)
        }
        // The status text doubles as the help link; bindPackage underlines the highlighted part of
        // it.
        binding.statusText.setOnClickListener {
            onHelpClick(it)
        }
    }

    private fun onHelpClick(it: View) {
        it.postAfterShortDelay {
            openHelp()
        }
    }

    private fun openHelp() {
        activity?.let { activity ->
            NavigationHelper.openFaq(activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.i("onCreateView")

        binding = FragmentPackageSendSummaryBinding.inflate(
            inflater,
            container,
            false,
        )
        setHasOptionsMenu(true)

        return binding.root
    }

    override val rootLayout: CoordinatorLayout get() = binding.coordinator

    companion object {
        private val TAG = PackageSendSummaryFragment::class.java.name
        private const val ARG_PACKAGE_ID = "argument_key_package_id"
        private const val EMPTY_PACKAGE_ID = 0L

        /**
         * createArguments(42) gives a bundle that handleArguments reads back as packageId 42,
         * which then triggers loading that package.
         */
        fun createArguments(packageId: Long): Bundle {
            return bundleOf(ARG_PACKAGE_ID to packageId)
        }
    }
}
