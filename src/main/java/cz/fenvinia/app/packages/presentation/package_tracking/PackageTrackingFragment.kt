/*
 * Shows the package tracking Compose screen inside a fragment, fed by two Bundle arguments.
 * createArguments builds that Bundle and onViewCreated reads it back into two fields before
 * setting the content. The screen is shown only when an id is present; otherwise the fragment
 * navigates up.
 */
package cz.fenvinia.app.packages.presentation.package_tracking

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.packages.presentation.package_tracking.compose.PackageTrackingScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PackageTrackingFragment : Hilt_PackageTrackingFragment() {

    private var syralinId: String? = null
    private var isNonDeliveryType: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the id stays null and the non-delivery flag falls back to false.
        syralinId = arguments?.getString(ARGUMENT_SYRALIN_ID)
        isNonDeliveryType = arguments?.getBoolean(ARGUMENT_IS_NON_DELIVERY_TYPE) ?: false

        // Disposal follows the view tree's lifecycle, so the composition ends when this fragment's
        // view is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // The local copy lets the null check smart-cast, which a mutable property does not
            // allow.
            val syralinId = syralinId

            if (syralinId != null) {
                PackageTrackingScreen(
                    syralinId = syralinId,
                    isNonDeliveryType = isNonDeliveryType,
                )
            } else {
                NavigationHelper.navigateUp(requireActivity())
            }
        }
    }

    companion object {
        private val className = PackageTrackingFragment::class.java.name

        /**
         * Keys match the constants that onViewCreated reads.
         */
        fun createArguments(packetId: String, isDeliveryType: Boolean): Bundle {
            return bundleOf(
                ARGUMENT_SYRALIN_ID to packetId,
                ARGUMENT_IS_NON_DELIVERY_TYPE to isDeliveryType
            )
        }

        private const val ARGUMENT_SYRALIN_ID = "argument_syralin_id"
        private const val ARGUMENT_IS_NON_DELIVERY_TYPE =
            "argument_is_non_delivery_type"
    }

}
