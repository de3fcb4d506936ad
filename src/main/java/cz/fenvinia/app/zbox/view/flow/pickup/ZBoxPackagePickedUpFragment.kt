/*
 * Shows the screen that follows a package pickup from a box and reacts to the flow state of a view
 * model shared with the activity. The pickup data comes from the fragment arguments built by
 * createArguments. initObservers binds countdown progress and text to the views and shows error
 * and message events as snackbars. It also stores each emitted flow state and renders it. A
 * PackagePickedUp state fills the views, and other states go to handleOtherState, which opens
 * another screen, ends the flow or restarts the door check. The buttons act on the last stored
 * state.
 */
package cz.fenvinia.app.zbox.view.flow.pickup

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentZboxPackageActionDoneBinding
import cz.fenvinia.app.packages.model.view.ZBoxPickupDataModel
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.app.zbox.view.flow.ZBoxFlowBaseFragment
import cz.fenvinia.app.zbox.viewmodel.ZBoxPickupViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class ZBoxPackagePickedUpFragment: ZBoxFlowBaseFragment() {

    companion object {
        private val TAG: String = ZBoxPackagePickedUpFragment::class.java.name
        /**
         * The bundle key must match the one pickupData reads, or requireNotNull fails on first
         * access.
         */
        fun createArguments(pickupDataModel: ZBoxPickupDataModel): Bundle = bundleOf(
            "extra_zbox_pickup_data" to pickupDataModel
        )
    }

    private lateinit var binding: FragmentZboxPackageActionDoneBinding
    /**
     * Stays null until the first flow-state emission, so the done and action buttons do nothing
     * before it.
     */
    private var states: ZBoxFlowStates? = null
    /**
     * Scoped to the activity, so this fragment shares flow state with the other fragments of the
     * same flow.
     */
    override val viewModel: ZBoxPickupViewModel by activityViewModels()
    /**
     * Read once, on first use; requireNotNull throws IllegalArgumentException if the arguments are
     * missing or hold another type.
     */
    private val pickupData by lazy {
        val data = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("extra_zbox_pickup_data", ZBoxPickupDataModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("extra_zbox_pickup_data") as? ZBoxPickupDataModel
            }
        }
        requireNotNull(data)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        binding = FragmentZboxPackageActionDoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    /**
     * Handles every state except PackagePickedUp; Error and Precondition both open the
     * communication screen with false as the second argument.
     */
    private fun handleOtherState(state: ZBoxFlowStates) {
        when (state) {
            is ZBoxFlowStates.Error,
            is ZBoxFlowStates.Precondition -> {
                activity?.let { activity ->
                    NavigationHelper.openZBoxPickupCommunication(pickupData, false, activity)
                }
            }
            is ZBoxFlowStates.PickupInProgressWaitingForPickup -> {
                activity?.let { activity ->
                   NavigationHelper.openZBoxPickupSlotInteraction(pickupData, activity)
                }
            }
            is ZBoxFlowStates.PickupEnd -> {
                // exitFlow runs only after pickupEndSuccess returns, and both are cancelled if the
                // view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.pickupEndSuccess()
                    exitFlow()
                }
            }
            is ZBoxFlowStates.ZBoxReadyForPickup -> {
                startDoorStatePeriodicalCheck()
            }
            else -> {
                // Unlisted states are only logged, leaving the screen as it was.
                Timber.e("Unhandled state: $state")
            }
        }
    }

    private fun bindClickListeners() {
        binding.doneButton.setOnClickListener {
            // Uses the actions of the most recently observed state, not of the state when the
            // listener was set.
            states?.actionPrimary?.let { onZBoxAction(it) }
        }
        binding.actionButton.setOnClickListener {
            states?.actionSecondary?.let { onZBoxAction(it) }
        }
        binding.closeButton.setOnClickListener {
            onZBoxAction(ZBoxFlowStates.ZBoxFlowAction.OpenZBox)
        }
    }

    private fun renderState(state: ZBoxFlowStates) {
        when (state) {
            is ZBoxFlowStates.PackagePickedUp -> {
                binding.appBar.toolbar.title = getString(state.toolbarTitle)
                binding.flowState = state
                // The done flag in the layout follows the state's reopen-button setting.
                binding.done = state.isReopenButtonEnabled
            }
            else -> { handleOtherState(state) }
        }
    }

    override fun onZBoxAction(action: ZBoxFlowStates.ZBoxFlowAction) {
        when (action) {
            is ZBoxFlowStates.ZBoxFlowAction.EndFlow -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.pickupEndSuccess()
                    exitFlow()
                }
            }
            is ZBoxFlowStates.ZBoxFlowAction.ReportPackageProblem -> {
                // Gathers the pickup data and the box names the view model discovered for the
                // problem-report screen.
                val data = ZBoxPickupErrorReportDataModel(
                    pickupData = pickupData,
                    sdkErrorCode = null,
                    flowErrorCode = "",
                    lockersFound = viewModel.discoveredZboxNames
                )
                NavigationHelper.openPackageProblemReportWithSlot(data, requireActivity())
            }
            else -> { super.onZBoxAction(action) }
        }
    }

    override fun initObservers() {
        viewModel.countdownProgress.observe(viewLifecycleOwner, {
            binding.progressIndicator.progress = it.toInt()
        })
        viewModel.countdownText.observe(viewLifecycleOwner, {
            binding.titleText.setText(it)
        })
        // The state is stored before rendering so the button listeners see the same state the
        // views show.
        viewModel.observeFlowState().observe(viewLifecycleOwner, { states ->
            this@ZBoxPackagePickedUpFragment.states = states
            renderState(states)
        })
        // The door check starts here for every state; a ZBoxReadyForPickup state starts it again
        // through handleOtherState.
        startDoorStatePeriodicalCheck()
        viewModel.errorEvents.observe(viewLifecycleOwner, {
            // A snackbar appears only when getContentIfNotHandled returns content; a null result
            // shows nothing.
            it.getContentIfNotHandled()?.let {
                Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
            }
        })
        viewModel.messageEvents.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
            }
        })
    }
}
