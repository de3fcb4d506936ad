/*
 * Sends a pickup or drop-off request down one of two paths, chosen per call by useSdkV3: when
 * true, ZboxEventBusController starts the flow and eventBusFlag is applied with the activity's
 * lifecycleScope; when false, NavigationHelper opens the v2 route. Both methods share one injected
 * controller and keep no state of their own, so they can be called in any order.
 */
package cz.fenvinia.app.zbox

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZboxEventBusController

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ZboxFlowLauncher @Inject constructor(
    private val zboxEventBusController: ZboxEventBusController,
) {

    fun startPickup(activity: FragmentActivity?, packetModel: PackageModel, useSdkV3: Boolean) {
        // A null activity makes the call do nothing and log nothing, because both paths need the
        // activity or its lifecycleScope.
        if (activity != null) {
            if (useSdkV3) {
                Timber.d("Starting pickup with SDK v3")

                zboxEventBusController.startPickupFlow(packetModel.id)
                    .runIn(activity.lifecycleScope)
            } else {
                Timber.d("Starting pickup with SDK v2")

                // This path passes packetModel.zboxPickupData, whereas the v3 path passes
                // packetModel.id.
                NavigationHelper.openZBoxPickupCommunication(
                    packetModel.zboxPickupData,
                    true,
                    activity,
                )
            }
        }
    }

    fun startDropoff(activity: FragmentActivity?, id: Long, useSdkV3: Boolean) {
        if (activity != null) {
            if (useSdkV3) {
                Timber.d("Starting dropoff with SDK v3")

                zboxEventBusController.startDropOffFlow(id)
                    .runIn(activity.lifecycleScope)
            } else {
                Timber.d("Starting dropoff with SDK v2")

                NavigationHelper.openZBoxDropOffCommunication(
                    activity,
                    id,
                    true,
                )
            }
        }
    }
}
