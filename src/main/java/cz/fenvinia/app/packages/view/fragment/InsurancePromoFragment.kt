/*
 * Displays the insurance promo as a Compose screen hosted in a fragment. The promo's primary
 * action pops this fragment through NavigationHelper.navigateUp on the host activity. It has no
 * state to watch, so initObservers is left empty.
 */
package cz.fenvinia.app.packages.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.packages.view.fragment.compose.InsurancePromoScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The insurance promo, shown once over the package list; its button closes it.
 */
@AndroidEntryPoint
class InsurancePromoFragment : Hilt_InsurancePromoFragment() {

    override fun initObservers() {
        // NOOP
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, so it
            // follows the view rather than the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // If the fragment is already detached, activity is null and the click does
                // nothing.
                InsurancePromoScreen(onPrimaryActionClicked = { activity?.let { NavigationHelper.navigateUp(it) } })
            }
        }
}
