/*
 * Hosts the drop-off flow as a Compose screen that draws the state, timer and message flows of a
 * view model shared across the navigation graph, and sends screen callbacks back to that view
 * model. Ending the flow and changing slot size each ask for confirmation first. A size change
 * waits in pendingSizeChange until the user answers the dialog. Observers started for the view's
 * lifecycle show error snackbars and restart the flow when connectivity returns while the state is
 * NetworkNotWorking.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.zbox_presentation.R
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent
import cz.fenvinia.zbox_presentation.zbox.utils.networkConnectivityFlow
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZBoxFlowBaseFragment
import cz.fenvinia.zbox_presentation.zbox.view.flow.compose.dropOffScreen
import cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxDropOffViewModel2
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZBoxDropOffFlowFragment :
    Hilt_ZBoxDropOffFlowFragment() {

    /**
     * Set in onCreateView and used in initObservers as the snackbar anchor, so reading it before
     * the view exists throws because the property is lateinit.
     */
    private lateinit var composeView: ComposeView

    /**
     * Holds the ChangeSize event between showing changeSizeDialog and the user's answer; both
     * buttons clear it, so a stale event is never resent by a later confirmation.
     */
    private var pendingSizeChange: ZboxUiEvent.ChangeSize? = null

    override val usageContext: FragmentUsageContext = FragmentUsageContext.DropOff

    /**
     * Scoped to the navigation graph, so fragments in the same graph share this instance instead
     * of each getting its own.
     */
    override val viewModel: ZBoxDropOffViewModel2 by hiltNavGraphViewModels(R.id.C)

    /**
     * Lazy because requireContext only works once the fragment is attached; the dialog is built on
     * first show and reused after that.
     */
    private val endFlowDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.l0))
            .setMessage(getString(R.string.k0))
            .setPositiveButton(getString(R.string.v0)) { dialog, _ ->
                dialog.dismiss()
                viewModel.cancelReservation()
            }
            .setNegativeButton(getString(R.string.u0)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    /**
     * Confirming forwards the parked event to the view model, and either button resets the pending
     * value.
     */
    private val changeSizeDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.o0))
            .setMessage(getString(R.string.n0))
            .setPositiveButton(getString(R.string.v0)) { dialog, _ ->
                pendingSizeChange?.let { viewModel.onEvent(it) }
                pendingSizeChange = null
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.u0)) { dialog, _ ->
                pendingSizeChange = null
                dialog.dismiss()
            }
            .create()
    }

    /**
     * A state that is a SlotInteractionState but not ZBoxPackageDroppedOff opens the dialog; any
     * other state sends EndFlow at once, in a coroutine tied to the view's lifecycle.
     */
    private fun endDropOffFlow() {
        // While a slot is in use and the package is not yet dropped off, ask for confirmation first
        if (
            viewModel.state.value is UiState.SlotInteractionState &&
            viewModel.state.value !is UiState.ZBoxPackageDroppedOff
        ) {
            endFlowDialog.show()
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.onEvent(ZboxUiEvent.EndFlow())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle rather than the fragment's, so it is
            // released along with each view that onCreateView creates.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each flow is collected only while the lifecycle is at least STARTED, and every
                // new value triggers recomposition.
                val state = viewModel.state.collectAsStateWithLifecycle().value
                val timer = viewModel.timerState.collectAsStateWithLifecycle().value
                val message = viewModel.messages.collectAsStateWithLifecycle().value
                dropOffScreen(
                    state = state,
                    timer = timer,
                    debugMessage = message,
                    onEvent = ::handleUiEvent,
                    onZBoxSelected = { zbox ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.selectBox(zbox)
                        }
                    },
                    onSlotSizeSelected = { locker, slotSize ->
                        viewModel.onEvent(ZboxUiEvent.SlotSizeSelected(locker, slotSize))
                    },
                    onClose = ::endDropOffFlow
                )
            }
        }
        return composeView
    }

    /**
     * Only ChangeSize is intercepted for confirmation; a second one before the user answers
     * replaces the pending event, and all other events pass to the base class unchanged.
     */
    override fun handleUiEvent(event: ZboxUiEvent) {
        if (event is ZboxUiEvent.ChangeSize) {
            pendingSizeChange = event
            changeSizeDialog.show()
        } else {
            super.handleUiEvent(event)
        }
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect { message ->
                    message?.let {
                        Snackbar.make(composeView, it, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Restart the flow once the network comes back after a failure
                context?.networkConnectivityFlow()?.collect { hasNetwork ->
                    if (hasNetwork && viewModel.state.value is UiState.NetworkNotWorking) {
                        restartFlow()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Preconditions are rechecked on every resume, but only while the state is still a
        // PreconditionState.
        if (viewModel.state.value is UiState.PreconditionState) {
            viewModel.recheckPreconditions()
        }
    }

    override fun onBackPressed() {
        // Back presses take the same path as the screen's end-flow action, including the
        // confirmation dialog.
        endDropOffFlow()
    }

    companion object {

        private val TAG: String = ZBoxDropOffFlowFragment::class.java.name

        /**
         * Packs the package id into a bundle under the extra_package_id key.
         */
        fun createArguments(packetId: Long) = bundleOf("extra_package_id" to packetId)

    }

}
