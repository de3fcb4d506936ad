/*
 * Drives the screen from ZBoxDropOffViewModel's flow states. startFlow asks the view model to
 * select the package, and handleFlowState either renders each emitted state or turns it into
 * navigation. Clicks don't act on their own: they replay the primary or secondary action of the
 * last state stored in flowState, which links the observer to the buttons. binding must be
 * inflated before any state is handled.
 */
package cz.fenvinia.app.zbox.view.flow.dropoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentZboxPackagePickupCommunicationBinding
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.ZBoxFlowAction
import cz.fenvinia.app.zbox.viewmodel.ZBoxDropOffViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * First drop-off screen: checks the preconditions, searches for Z-BOXes and hands over to the Z-BOX selection; with a
 * valid reservation it offers to open the slot and hands over to the slot interaction once the door is open, as the
 * pickup communication does. It shares the pickup communication layout.
 */
@AndroidEntryPoint
class ZBoxPackageDropOffCommunicationFragment : Hilt_ZBoxPackageDropOffCommunicationFragment() {

    /**
     * createArguments writes packageId under the same key that packageId reads back.
     */
    companion object {
        /** The flow-start key is the one ZBoxFlowBaseCommunicationFragment reads. */
        fun createArguments(packageId: Long, flowStart: Boolean): Bundle =
            bundleOf("extra_package_id" to packageId, "extras_zbox_start_pickup_flow" to flowStart)
    }

    /**
     * Scoped to the activity, so the other drop-off screens share this view model and its state.
     */
    override val viewModel: ZBoxDropOffViewModel by activityViewModels()

    /**
     * Read on first use, so the arguments must be set before startFlow or any navigation needs it.
     */
    private val packageId: Long by lazy { requireNotNull(arguments?.getLong("extra_package_id")) }

    /**
     * Assigned in onCreateView; setupViews and handleFlowState rely on it being set.
     */
    private lateinit var binding: FragmentZboxPackagePickupCommunicationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZboxPackagePickupCommunicationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Until a state arrives, flowState is null and both buttons do nothing.
     */
    override fun setupViews() {
        binding.includedAppBar.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.includedAppBar.toolbar.setNavigationOnClickListener { exitFlow() }
        binding.confirmButton.setOnClickListener { flowState?.actionPrimary?.let(::onZBoxAction) }
        binding.close.setOnClickListener { flowState?.actionSecondary?.let(::onZBoxAction) }
    }

    override fun startFlow() {
        // Runs in the view's lifecycle scope, so the selection is cancelled if the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.selectPackage(packageId) }
    }

    override fun initObservers() {
        viewModel.zboxFlowStates.observe(viewLifecycleOwner, ::handleFlowState)
    }

    /**
     * Only ReportDropOffProblem is handled here, and only when errorReportMetadata is present;
     * every other action goes to the base class.
     */
    override fun onZBoxAction(action: ZBoxFlowAction) {
        if (action is ZBoxFlowAction.ReportDropOffProblem) {
            viewModel.errorReportMetadata?.let { NavigationHelper.openZBoxDropOffReportProblem(requireActivity(), it) }
        } else {
            super.onZBoxAction(action)
        }
    }

    private fun handleFlowState(state: ZBoxFlowStates?) {
        state ?: return
        // Stored before dispatching, so button clicks always use the newest state's actions.
        flowState = state
        when (state) {
            is ZBoxFlowStates.DropOffDiscoveredOneZBox, is ZBoxFlowStates.DropOffDiscoveredMultipleZBoxes ->
                NavigationHelper.openZBoxDropOffZBoxSelection(requireActivity(), packageId)
            is ZBoxFlowStates.ZBoxWaitingForPacketInsertionDropOff -> NavigationHelper.openZBoxDropOffSlotInteraction(requireActivity(), packageId)
            // activity?.let skips navigation when the fragment is already detached.
            ZBoxFlowStates.DropOffEnd, ZBoxFlowStates.DropOffExit -> activity?.let { NavigationHelper.navigateUp(it) }
            else -> {
                // States that need no navigation are rendered into the layout, and the toolbar
                // title comes from the string resource the state supplies.
                binding.setFlowStates(state)
                binding.includedAppBar.toolbar.title = getString(state.toolbarTitle)
            }
        }
    }
}
