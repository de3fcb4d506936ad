/*
 * Drives the drop-off step in which the user works with an assigned ZBox slot, using the
 * activity-scoped ZBoxDropOffViewModel that other drop-off screens share. Each dropOffStatus
 * emission passes through onStateChanged into renderState. Three modal states are drawn in place,
 * and every other state goes to navigateToState, which opens another screen or starts an action.
 * Toolbar, confirm, secondary and Compose buttons all feed onZBoxAction, which reads the actions
 * of the last stored state and calls suspending view-model methods. The view binding must be
 * inflated in onCreateView before the observers or click listeners touch it.
 */
package cz.fenvinia.app.zbox.view.flow.dropoff

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.setButtonEnabled
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentZboxPackageDropOffSlotInteractionBinding
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.viewmodel.ZBoxDropOffViewModel
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.legacy_components.legacySecondaryButtonWithLeadingIcon
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component.ZBoxGrid
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
internal class ZBoxPackageDropOffSlotInteractionFragment :
    Hilt_ZBoxPackageDropOffSlotInteractionFragment() {

    companion object {

        private val TAG = ZBoxPackageDropOffSlotInteractionFragment::class.java.name

        /**
         * Callers must build the fragment's arguments here, because packageId reads the value back
         * under the same key.
         */
        fun createArguments(packageId: Long): Bundle {
            return bundleOf("extra_package_id" to packageId)
        }
    }

    /**
     * Resolved on first use, which is always a navigation or an action, so arguments are read only
     * after the fragment is attached; missing arguments make requireNotNull throw.
     */
    private val packageId by lazy {
        requireNotNull(arguments?.getLong("extra_package_id"))
    }

    /**
     * Last state from dropOffStatus; while it is null, the primary and secondary clicks do
     * nothing.
     */
    private var currentState: ZBoxFlowStates? = null

    /**
     * Lazy because the builder needs requireContext(); the dialog is built once and reused on
     * every later show.
     */
    private val changeSlotSizeDialog: AlertDialog by lazy {
        createChangeSlotSizeDialog()
    }

    private val exitDialog: AlertDialog by lazy {
        createExitDialog()
    }

    private lateinit var binding: FragmentZboxPackageDropOffSlotInteractionBinding

    /**
     * Mirrors the confirm button's enabled look, and onPrimaryActionClick reads it to decide
     * whether to act.
     */
    private var primaryActionEnabled = false

    /**
     * View model.
     */
    override val viewModel: ZBoxDropOffViewModel by activityViewModels()

    @Composable
    private fun RenderThemedContent(model: ZBoxWithActiveSlotLayoutModel) {
        SyralinTheme {
            RenderContent(model)
        }
    }

    @Composable
    private fun RenderContent(model: ZBoxWithActiveSlotLayoutModel) {
        // These two LiveData values pick what replaces the mini map. If openZBoxState is true, the
        // map is hidden and the open-lock button shows. If both values are true, the two buttons
        // stack. If both are false or null, the map shows only when the model reports many slot
        // rows.
        val openZBoxState = viewModel.dialogState.observeAsState()
        val changeSizeState = viewModel.loadingLiveData.observeAsState()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ZBoxGrid(
                zboxModel = model,
                showMiniMap = openZBoxState.value != true && changeSizeState.value != true && model.hasManySlotRows(),
                miniMapReplacementFunction = {
                    if (openZBoxState.value == true) {
                        verticalSpacer(MaterialTheme.spacing.m)
                        legacySecondaryButtonWithLeadingIcon(
                            icon = painterResource(id = cz.fenvinia.core_ui.R.drawable.ic_door),
                            text = stringResource(id = R.string.zbox_action_open_lock),
                            onClick = ::onOpenZBoxClick,
                            isEnabled = openZBoxState.value ?: false
                        )
                    }
                    if (changeSizeState.value == true) {
                        verticalSpacer(MaterialTheme.spacing.m)
                        legacySecondaryButtonWithLeadingIcon(
                            icon = painterResource(id = cz.fenvinia.core_ui.R.drawable.ic_door),
                            text = stringResource(id = R.string.zbox_action_change_slot_button_text),
                            onClick = ::onChangeSlotSizeClick,
                            isEnabled = changeSizeState.value ?: false
                        )
                    }
                }
            )
        }
    }

    private fun onOpenZBoxClick() {
        onZBoxAction(ZBoxFlowStates.ZBoxFlowAction.OpenZBox)
    }

    private fun onChangeSlotSizeClick() {
        // The size change runs only after the user confirms in the dialog.
        changeSlotSizeDialog.show()
    }

    private fun applyPrimaryActionEnabled(primaryActionEnabled: Boolean) {
        // The button is updated first and the flag second, so the click handler always sees the
        // value now on screen.
        binding.confirmButton.setButtonEnabled(primaryActionEnabled)
        this.primaryActionEnabled = primaryActionEnabled
    }

    private fun onStateChanged(flowStates: ZBoxFlowStates) {
        // Stored before rendering so that clicks that follow the render use the new state's
        // actions.
        currentState = flowStates
        renderState(flowStates)
    }

    private fun applyLoadingState(isLoading: Boolean) {
        binding.setButtonsEnabled(isLoading)
    }

    private fun navigateToState(flowState: ZBoxFlowStates) {
        // Each target screen gets the same packageId. Error reopens the communication screen with
        // flowStart false. DropOffExit is ignored on purpose. ZBoxReadyForDropOff restarts the
        // door check instead of navigating, and any unlisted state is only logged.
        when (flowState) {
            is ZBoxFlowStates.DropOffSelectSlotSize -> NavigationHelper.openZBoxDropOffSlotSizeSelection(
                requireActivity(),
                packageId = packageId,
            )

            is ZBoxFlowStates.ZBoxPackageDroppedOff -> NavigationHelper.openZBoxDropOffDropped(
                activity = requireActivity(),
                packageId = packageId,
            )

            is ZBoxFlowStates.Error -> NavigationHelper.openZBoxDropOffCommunication(
                activity = requireActivity(),
                packageId = packageId,
                flowStart = false,
            )

            is ZBoxFlowStates.DropOffEnd -> exitFlow()
            is ZBoxFlowStates.DropOffExit -> Unit
            is ZBoxFlowStates.BluetoothOff -> btEnableLauncher.launch(Unit)
            is ZBoxFlowStates.ZBoxReadyForDropOff -> startDoorStatePeriodicalCheck()
            else -> Timber.w("Unhandled state transition: $flowState")
        }
    }

    private fun bindClickListeners() {
        binding.includedAppBar.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.confirmButton.setOnClickListener(::onPrimaryActionClick)
        binding.secondaryButton.setOnClickListener(::onSecondaryActionClick)
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showExitDialog()
    }

    private fun onPrimaryActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // A click while disabled is logged and dropped, even though the button itself still
        // receives it.
        if (primaryActionEnabled) {
            Timber.d("Primary action is enabled, calling primary action: ${currentState?.actionPrimary}")
            currentState?.actionPrimary?.let { onZBoxAction(it) }
        } else {
            Timber.d("Primary action is disabled")
        }
    }

    private fun onSecondaryActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // There is no enabled gate here; a null state or a null secondary action does nothing.
        currentState?.actionSecondary?.let { onZBoxAction(it) }
    }

    private fun renderState(flowState: ZBoxFlowStates) {
        // Only these three states stay on this screen. The cast assumes each of them is a
        // ModalDialog, and a null subtitle clears the toolbar title.
        when (flowState) {
            is ZBoxFlowStates.ZBoxWaitingForPacketInsertionDropOff,
            is ZBoxFlowStates.ZBoxPacketDropOffSizeChangePickup,
            is ZBoxFlowStates.ZBoxPacketDropOffCancelPickup,
            -> {
                binding.setFlowStates(flowState)
                binding.includedAppBar.titleText.text =
                    (flowState as ZBoxFlowStates.ModalDialog).subtitle?.let(::getString)
            }

            else -> {
                Timber.d("Navigation to other state")
                navigateToState(flowState)
            }
        }
    }

    private fun createExitDialog(): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.zbox_exit_flow_title))
            .setMessage(getString(R.string.zbox_exit_flow_message))
            .setPositiveButton(
                getString(R.string.common_ok)
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Only the reservation is cancelled here; any following screen change arrives
                // through the state observers.
                viewModel.cancelReservation()
            }
            .setNegativeButton(
                getString(R.string.common_cancel)
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .create()
    }

    private fun showExitDialog() {
        exitDialog.show()
    }

    private fun createChangeSlotSizeDialog(): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.action_zbox_change_size_title))
            .setMessage(getString(R.string.action_zbox_change_size_message))
            .setPositiveButton(getString(R.string.common_ok)) { dialog: DialogInterface, _: Int ->
                onZBoxAction(ZBoxFlowStates.ZBoxFlowAction.ChangeLockerSlotSize)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.common_cancel)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create()
    }

    override fun onZBoxAction(action: ZBoxFlowStates.ZBoxFlowAction) {
        Timber.d("onZBoxAction: $action")
        // Suspending view-model calls run in viewLifecycleOwner.lifecycleScope, so they are
        // cancelled when the view is destroyed. For ConfirmPackageDroppedOff, the dropped screen
        // opens only after onPackageDroppedOff returns. A null error-report metadata value is only
        // logged. Actions not handled here go to the superclass.
        when (action) {
            ZBoxFlowStates.ZBoxFlowAction.ChangeLockerSlotSize -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.changeSlotSize()
                }
            }

            ZBoxFlowStates.ZBoxFlowAction.ConfirmPackageDroppedOff -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.onPackageDroppedOff()
                    NavigationHelper.openZBoxDropOffDropped(activity = requireActivity(), packageId = packageId)
                }
            }

            is ZBoxFlowStates.ZBoxFlowAction.ReportDropOffProblem -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    val errorData = viewModel.errorReportMetadata
                    if (errorData == null) {
                        Timber.d(
                            IllegalStateException("Error report data is null")
                        )
                    } else {
                        NavigationHelper.openZBoxDropOffReportProblem(
                            activity = requireActivity(),
                            zBoxErrorReportMetadataModel = errorData
                        )
                    }
                }
            }

            is ZBoxFlowStates.ZBoxFlowAction.PackageDropOffChangeSizePackagePickedUp -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.confirmPackagePickedUp()
                }
            }

            is ZBoxFlowStates.ZBoxFlowAction.PackageDropOffCancelPackagePickedUp -> {
                exitFlow()
            }

            else -> super.onZBoxAction(action)
        }
    }

    override fun initObservers() {
        // If getErrorState returns null, no observer is added; each non-null model rebuilds the
        // Compose grid.
        viewModel.getErrorState()?.observe(viewLifecycleOwner) {
            it?.let(::bindComposeContent)
        }

        // dropOffState carries the confirm button's enabled flag, and dropOffStatus carries the
        // flow state.
        viewModel.dropOffState.observe(viewLifecycleOwner, ::applyPrimaryActionEnabled)

        viewModel.dropOffStatus.observe(viewLifecycleOwner, ::onStateChanged)

        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::applyLoadingState)

        // Started here once the observers are in place, and again whenever the state becomes
        // ZBoxReadyForDropOff.
        startDoorStatePeriodicalCheck()

        // Each message from eventFlow replaces the toolbar countdown text, and collection stops
        // with the view lifecycle.
        viewModel.eventFlow
            .onEach { message -> binding.includedAppBar.countdownText.text = message }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onBackPressed() {
        // Back press and the toolbar navigation icon share the same exit confirmation.
        showExitDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentZboxPackageDropOffSlotInteractionBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set only after the binding exists, so they must not be moved before
        // onCreateView.
        bindClickListeners()
    }

    private fun bindComposeContent(
        model: ZBoxWithActiveSlotLayoutModel,
    ) {
        binding.title.apply {
            // The composition is disposed with the view tree's lifecycle, and each new model
            // replaces the earlier content through setContent.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenderThemedContent(model = model)
            }
        }
    }
}
