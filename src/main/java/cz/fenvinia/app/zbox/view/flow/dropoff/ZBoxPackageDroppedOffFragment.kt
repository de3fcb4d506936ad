/*
 * Shows the end screen of a ZBox drop-off flow, driven by a ZBoxDropOffViewModel scoped to the
 * activity. initObservers subscribes to the view model's drop-off status, progress percentage,
 * title text and dialog state. A ZBoxPackageDroppedOff status is drawn on this screen; other
 * statuses open another screen, restart the door check or end the flow. Button clicks pass the
 * current state's primary or secondary action, or OpenZBox, to onZBoxAction, which handles ending
 * the flow and problem reports and hands other actions to the base class. The package id comes
 * from the arguments that createArguments builds and is read lazily on first use.
 */
package cz.fenvinia.app.zbox.view.flow.dropoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentZboxPackageActionDoneBinding
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.viewmodel.ZBoxDropOffViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ZBoxPackageDroppedOffFragment : Hilt_ZBoxPackageDroppedOffFragment() {

    /**
     * Reading the id is deferred until first access, so arguments are only read after the fragment
     * is attached and populated.
     */
    private val packageIdLazy = lazy { readPackageId() }

    private val packageId: Long by packageIdLazy

    /**
     * Scoped to the activity, so this screen shares the flow state with the other flow screens
     * hosted by the same activity.
     */
    override val viewModel: ZBoxDropOffViewModel by activityViewModels()

    /**
     * Holds the last status from dropOffStatus; it stays null until the first emission, and until
     * then the primary and secondary buttons do nothing.
     */
    private var currentState: ZBoxFlowStates? = null

    private lateinit var binding: FragmentZboxPackageActionDoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZboxPackageActionDoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun onZBoxAction(action: ZBoxFlowStates.ZBoxFlowAction) {
        when (action) {
            is ZBoxFlowStates.ZBoxFlowAction.EndFlow -> {
                // The wait runs in the view lifecycle scope, so if the view is destroyed before
                // confirmation arrives, the coroutine is cancelled and exitFlow is not called.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.awaitConfirmation()
                    exitFlow()
                }
            }

            is ZBoxFlowStates.ZBoxFlowAction.ReportDropOffProblem -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    val data = viewModel.errorReportMetadata
                    // When metadata is missing, the click only logs at debug level and no screen
                    // is opened.
                    if (data != null) {
                        NavigationHelper.openZBoxDropOffReportProblem(requireActivity(), data)
                    } else {
                        Timber.d(IllegalStateException("Error report data is null"))
                    }
                }
            }

            else -> super.onZBoxAction(action)
        }
    }

    override fun initObservers() {
        viewModel.dropOffStatus.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.remainingActionTimePercentage
            .onEach {
                binding.progressIndicator.setProgress(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.eventFlow.onEach {
            binding.titleText.setText(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.dialogState.observe(viewLifecycleOwner) { isDone ->
            binding.done = isDone
        }
        startDoorStatePeriodicalCheck()
    }

    private fun handleState(state: ZBoxFlowStates) {
        // The state is stored before branching, so the click handlers act on the latest status
        // even when it is not drawn here.
        currentState = state
        when (state) {
            is ZBoxFlowStates.ZBoxPackageDroppedOff -> {
                applyState(state)
            }

            else -> {
                navigateToOtherState(state)
            }
        }
    }

    private fun navigateToOtherState(state: ZBoxFlowStates) {
        // Error and Precondition both open the communication screen with the same arguments;
        // DropOffExit is matched only so that it skips the warning in the else branch.
        when (state){
            is ZBoxFlowStates.Error,
            is ZBoxFlowStates.Precondition -> {
                activity?.let { activity ->
                    NavigationHelper.openZBoxDropOffCommunication(
                        activity,
                        packageId,
                        false
                    )
                }
            }

            is ZBoxFlowStates.DropOffEnd -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.awaitConfirmation()
                    exitFlow()
                }
            }

            is ZBoxFlowStates.ZBoxWaitingForPacketInsertionDropOff -> {
                activity?.let { activity ->
                    NavigationHelper.openZBoxDropOffSlotInteraction(activity, packageId)
                }
            }

            is ZBoxFlowStates.ZBoxReadyForDropOff -> {
                startDoorStatePeriodicalCheck()
            }

            is ZBoxFlowStates.DropOffExit -> {

            }

            else -> {
                Timber.w("Unhandled state transition: ${state}")
            }
        }
    }

    private fun applyState(state: ZBoxFlowStates.ZBoxPackageDroppedOff) {
        binding.appBar.toolbar.title = getString(state.toolbarTitle)
        // Hands the whole state to the layout's data binding, which fills in the texts and
        // buttons.
        binding.flowState = state
    }

    private fun onPrimaryButtonClick(view: View) {
        currentState?.actionPrimary?.let { action ->
            onZBoxAction(action)
        }
    }

    private fun onSecondaryButtonClick(view: View) {
        currentState?.actionSecondary?.let { action ->
            onZBoxAction(action)
        }
    }

    private fun onOpenZBoxClick(view: View) {
        onZBoxAction(ZBoxFlowStates.ZBoxFlowAction.OpenZBox)
    }

    private fun bindClickListeners() {
        binding.doneButton.setOnClickListener { onPrimaryButtonClick(it) }
        binding.actionButton.setOnClickListener { onSecondaryButtonClick(it) }
        binding.closeButton.setOnClickListener { onOpenZBoxClick(it) }
    }

    private fun readPackageId(): Long {
        // requireNotNull only fails when there is no arguments bundle at all; a bundle that lacks
        // the key makes getLong return 0.
        return requireNotNull(arguments?.getLong("extra_package_id"))
    }

    companion object {
        private val className = ZBoxPackageDroppedOffFragment::class.java.name

        /**
         * The key must stay the same as the one readPackageId reads, or the id will not be found.
         */
        fun createArguments(packageId: Long): Bundle {
            return bundleOf(
                "extra_package_id" to packageId
            )
        }
    }
}
