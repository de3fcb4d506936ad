/*
 * Shows the user which Z-Box slot to open during package pickup and tracks the pickup until it
 * ends. The cabinet grid, with the active slot marked and a reopen button, is drawn in Compose.
 * The rest of the screen reacts to the ZBoxPickupViewModel shared with the host activity. In
 * initObservers, door state enables or disables the confirm button, and flow state moves the user
 * on to the picked-up or communication screens. The binding is inflated in onCreateView and must
 * exist before initObservers or the click handlers touch it.
 */
package cz.fenvinia.app.zbox.view.flow.pickup

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.observeOnce
import cz.fenvinia.app.common.extensions.setButtonEnabled
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentZboxPackagePickupSlotInteractionBinding
import cz.fenvinia.app.packages.model.view.ZBoxPickupDataModel
import cz.fenvinia.app.zbox.model.toUnified
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.app.zbox.viewmodel.ZBoxPickupViewModel
import cz.fenvinia.core_ui.legacy_components.legacySecondaryButtonWithLeadingIcon
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.packets_domain.model.api.ZBoxPickupCabinetData
import cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component.ZBoxGrid
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ZBoxPackagePickupSlotInteractionFragment : Hilt_ZBoxPackagePickupSlotInteractionFragment() {
    private lateinit var binding: FragmentZboxPackagePickupSlotInteractionBinding
    /**
     * activityViewModels shares this instance with the host activity's other fragments, so door,
     * flow and pickup state stay the same across pickup screens.
     */
    override val viewModel: ZBoxPickupViewModel by activityViewModels()
    /**
     * Holds the last state passed to handleFlowState and stays null until the first emission; the
     * toolbar back handler reads it.
     */
    private var flowState: ZBoxFlowStates? = null
    /**
     * Read lazily from the arguments; requireNotNull throws if the arguments are missing or hold
     * no ZBoxPickupDataModel under the key. The first access is the log in onViewCreated, so a bad
     * argument fails there.
     */
    private val zboxPickupData: ZBoxPickupDataModel by lazy {
        requireNotNull(
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("extra_zbox_pickup_data", ZBoxPickupDataModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>("extra_zbox_pickup_data") as? ZBoxPickupDataModel
                }
            }
        )
    }

    override fun initObservers() {
        viewModel.countdownText.observe(viewLifecycleOwner) { remaining ->
            Timber.d("Z-Box remaining time: $remaining")
            binding.appbarLayout.countdownText.text = remaining
        }

        // The grid is rendered only when the layout, cabinet index and slot index are all
        // non-null; otherwise composeView stays empty.
        viewModel.pickupData.observeOnce(viewLifecycleOwner) { pickupData ->
            val slotCount = pickupData?.zboxLayout?.size
            val cabinetIndex = pickupData?.cabinetIndex
            val slotIndex = pickupData?.slotIndex
            // The cast throws ClassCastException if any layout entry is not a
            // ZBoxPickupCabinetData.
            val zboxLayoutCabinets = pickupData?.zboxLayout?.map { cabinet -> (cabinet as ZBoxPickupCabinetData).toUnified() }
            if (slotCount != null && cabinetIndex != null && slotIndex != null && zboxLayoutCabinets != null) {
                // The cabinet index is converted from 1-based to 0-based, so cabinet 3 becomes 2.
                val cabinetIndex0Based = cabinetIndex - 1
                // For example, 37 gives 37 % 20 = 17, then 17 % 10 = 7, and 12 gives 2.
                // Non-negative input always lands in 0..9.
                val slotIndex0Based = slotIndex % 20 % 10

                // The 0-based pair marks the active position, while the raw slotIndex is passed as
                // given.
                val layoutModel = ZBoxWithActiveSlotLayoutModel(
                    cabinetIndex0Based to slotIndex0Based,
                    slotIndex,
                    zboxLayoutCabinets
                )

                binding.composeView.setContent {
                    RenderContent(layoutModel)
                }
            }
        }
        binding.appbarLayout.titleText.text = getString(R.string.zbox_locate_the_slot)

        viewModel.doorOpen.observe(viewLifecycleOwner) { doorState ->
            updateActionButtonEnabled(doorState)
        }

        viewModel.flowState.observe(viewLifecycleOwner) { state ->
            handleFlowState(state)
        }

        startDoorStatePeriodicalCheck()
    }

    @Composable
    private fun RenderContent(model: ZBoxWithActiveSlotLayoutModel) {
        // Observing in composition recomposes the grid and button when the flow state changes. Any
        // state other than PickupInProgressWaitingForPickup gives null, which leaves the reopen
        // button enabled.
        val flowState = viewModel.flowState.observeAsState().value as? ZBoxFlowStates.PickupInProgressWaitingForPickup
        val isReopenButtonEnabled = flowState?.isReopenButtonEnabled ?: true
        SyralinTheme {
            RenderSlotCard(model, isReopenButtonEnabled)
        }
    }

    @Composable
    private fun RenderSlotCard(zboxLayoutModel: ZBoxWithActiveSlotLayoutModel, isReopenButtonEnabled: Boolean) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The second argument is true only when reopen is disabled and the layout has many
            // slot rows. The trailing lambda supplies the reopen button.
            ZBoxGrid(
                zboxLayoutModel,
                !isReopenButtonEnabled && zboxLayoutModel.hasManySlotRows(),
                false,
                { RenderActionButton(isReopenButtonEnabled) }
            )
        }
    }

    @Composable
    private fun RenderActionButton(isButtonEnabled: Boolean) {
        legacySecondaryButtonWithLeadingIcon(
            painter = painterResource(id = R.drawable.ic_reopen_24),
            enabled = isButtonEnabled,
            onClick = {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.openZBox()
                }
            },
            text = stringResource(id = R.string.zbox_reopen_the_slot)
        )
    }

    /**
     * The confirm button is enabled only while the door is reported closed.
     */
    private fun updateActionButtonEnabled(isDoorOpen: Boolean) {
        binding.primaryButton.setButtonEnabled(!isDoorOpen)
    }

    private fun handleFlowState(flowState: ZBoxFlowStates) {
        // The state is stored before dispatch, so the back handler sees it even for states that
        // navigate away.
        this.flowState = flowState
        when (flowState) {
            is ZBoxFlowStates.PickupInProgressWaitingForPickup -> {
                binding.flowStates = flowState
                startDoorStatePeriodicalCheck()
            }
            is ZBoxFlowStates.PackagePickedUp -> {
                activity?.let {
                    NavigationHelper.openZBoxPackagePickedUp(zboxPickupData, it)
                }
            }
            is ZBoxFlowStates.Error, is ZBoxFlowStates.Precondition -> {
                activity?.let {
                    NavigationHelper.openZBoxPickupCommunication(zboxPickupData, false, it)
                }
            }
            is ZBoxFlowStates.PickupEnd -> {
                // Nothing to do for this state
            }
            is ZBoxFlowStates.ZBoxReadyForDropOff -> {
                startDoorStatePeriodicalCheck()
            }
            else -> {
                // Any other ZBoxFlowStates subtype is only logged.
                Timber.w("Unknown state transition. State: $flowState")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZboxPackagePickupSlotInteractionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        Timber.tag(TAG).d("PackageId: ${zboxPickupData.packageId}")
    }

    private fun setupClickListeners() = with(binding) {
        // Tapping navigates back unless the flow is waiting for pickup
        appbarLayout.toolbar.setNavigationOnClickListener {
            // Back is ignored while waiting for pickup. Every other state, including null before
            // the first emission, navigates up.
            if (flowState !is ZBoxFlowStates.PickupInProgressWaitingForPickup) {
                activity?.let { NavigationHelper.navigateUp(it) }
            }
        }
        primaryButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Disabling at once blocks repeated taps while tryConfirmPickup suspends.
                // Afterwards the button follows the door value, where null counts as closed and
                // re-enables it.
                binding.primaryButton.isEnabled = false
                viewModel.tryConfirmPickup()
                updateActionButtonEnabled(viewModel.doorOpen.value == true)
            }
        }
        secondaryButton.setOnClickListener {
            // The report carries no SDK code, an empty flow code, and the locker names the view
            // model discovered.
            val reportData = ZBoxPickupErrorReportDataModel(
                pickupData = zboxPickupData,
                sdkErrorCode = null,
                flowErrorCode = "",
                lockersFound = viewModel.discoveredZboxNames
            )
            // requireActivity throws if the fragment is detached, unlike the activity?.let calls
            // elsewhere, which skip silently.
            val thisActivity = requireActivity()
            NavigationHelper.openPackageProblemReportWithSlot(reportData, thisActivity)
        }
    }

    companion object {
        private val TAG = ZBoxPackagePickupSlotInteractionFragment::class.java.name

        /**
         * The key must match the one read in zboxPickupData, or that lazy read throws.
         */
        fun createArguments(pickupData: ZBoxPickupDataModel): Bundle {
            return bundleOf("extra_zbox_pickup_data" to pickupData)
        }
    }
}
