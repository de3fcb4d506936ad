/*
 * Hosts the parcel pickup flow as a Compose screen inside a fragment. The view model is scoped to
 * the pickup navigation graph, so every destination in that graph shares one instance.
 * PickupScreen collects the view model's state, timer and message flows with lifecycle awareness
 * and passes their values to pickupScreen. UI events go back to onZboxUiEvent, and the end action
 * goes to endPickupFlow. On resume, a precondition state triggers a recheck.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.zbox_presentation.R
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZBoxFlowBaseFragment
import cz.fenvinia.zbox_presentation.zbox.view.flow.compose.pickupScreen
import cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxPickupViewModel2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZBoxPickupFlowFragment : Hilt_ZBoxPickupFlowFragment() {

    companion object {
        private val TAG = ZBoxPickupFlowFragment::class.java.name

        /**
         * Stores the package id under the key extra_package_id, so any code that reads this bundle
         * must use the same key.
         */
        fun createArguments(packageId: Long): Bundle {
            return bundleOf("extra_package_id" to packageId)
        }
    }

    override val usageContext: ZBoxFlowBaseFragment.FragmentUsageContext = ZBoxFlowBaseFragment.FragmentUsageContext.Pickup

    /**
     * Gives the same instance for as long as zbox_pickup_nav_graph stays on the back stack.
     */
    override val viewModel: ZBoxPickupViewModel2 by hiltNavGraphViewModels(R.id.zbox_pickup_nav_graph)

    private fun endPickupFlow() {
        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onEvent(ZboxUiEvent.EndFlow())
        }
    }

    @Composable
    private fun PickupScreen(fragment: ZBoxPickupFlowFragment) {
        val uiState = fragment.viewModel.state.collectAsStateWithLifecycle()
        val timerState = fragment.viewModel.timerState.collectAsStateWithLifecycle()
        val message = fragment.viewModel.messages.collectAsStateWithLifecycle()

        pickupScreen(
            state = uiState.value,
            timer = timerState.value,
            debugMessage = message.value,
            onEvent = fragment::handleUiEvent,
            onClose = fragment::endPickupFlow
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PickupScreen(this@ZBoxPickupFlowFragment)
            }
        }
    }

    /**
     * Left empty because the composable collects the flows itself.
     */
    override fun initObservers() { }

    override fun onResume() {
        super.onResume()
        val currentState = viewModel.state.value
        // Only a precondition state is rechecked; any other state is left as it is on resume.
        if (currentState is UiState.PreconditionState) {
            viewModel.recheckPreconditions()
        }
    }

    /**
     * Back press sends the same EndFlow event as the screen's end action.
     */
    override fun onBackPressed() = endPickupFlow()
}
