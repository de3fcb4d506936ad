/*
 * Turns ZBox drop-off, pickup and problem-report screen changes into deferred navigation actions
 * and system-settings intents. Every method returning a SuspendableAction puts its work inside the
 * action's block, and the navigation itself goes through the shared EventBusController via the
 * navigate, navigateTo, popUpTo and popBackTo helpers or through AppEvent messages. The settings
 * methods instead start an activity directly and return nothing. restartFlow composes the other
 * actions by invoking their blocks in order: pop first, then start again.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import cz.fenvinia.core.util.SuspendableAction
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventBusController.AppEvent
import cz.fenvinia.core_ui.eventBus.navigate
import cz.fenvinia.core_ui.eventBus.navigateTo
import cz.fenvinia.core_ui.eventBus.navigateBack
import cz.fenvinia.core_ui.eventBus.popBackTo
import cz.fenvinia.core_ui.eventBus.popUpTo
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxFlowType
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxReportContextModel
import cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff.ZBoxDropOffFlowFragment
import cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff.ZBoxDropOffReportFlowProblemFragment
import cz.fenvinia.zbox_presentation.zbox.view.flow.pickup.ZBoxPickupFlowFragment

/**
 * Holds no state of its own beyond the event bus, so every action it hands out targets that same
 * bus and the actions can be run in any order.
 */
class ZboxEventBusController(val eventBus: EventBusController) {

    /**
     * Picks the report-sent destination for the given flow context and passes it the success flag
     * and the context in the bundle, so one report-sent screen class can serve all three flows.
     */
    fun navigateToReportSendFragment(
        activity: FragmentActivity,
        success: Boolean,
        usageContext: ZBoxFlowBaseFragment.FragmentUsageContext
    ): SuspendableAction {
        return SuspendableAction {
            val navOptions = androidx.navigation.NavOptions.Builder()
                .setLaunchSingleTop(true)
                .build()

            // The when covers every FragmentUsageContext value, so adding a context without a
            // destination here stops the code compiling.
            val id = when (usageContext) {
                ZBoxFlowBaseFragment.FragmentUsageContext.DropOff -> {
                    cz.fenvinia.zbox_presentation.R.id.zBoxDropOffReportSentFragment
                }

                ZBoxFlowBaseFragment.FragmentUsageContext.Pickup -> {
                    cz.fenvinia.zbox_presentation.R.id.zBoxPickupReportSentFragment
                }

                ZBoxFlowBaseFragment.FragmentUsageContext.ReportPackageProblem -> {
                    cz.fenvinia.zbox_presentation.R.id.zBoxReportPackageProblemReportSentFragment
                }
            }

            val bundle =
                ZBoxReportSentFragment.createArguments(success = success, usageContext = usageContext)

            navigate(
                eventBus,
                id,
                bundle,
                navOptions = navOptions
            )
        }
    }

    /**
     * Always tags the problem screen with the Pickup context, even though the same destination is
     * reached elsewhere with other contexts.
     */
    fun toPickupReportPackageProblemFragment(zBoxErrorReportMetadataModel: ZBoxPickupErrorReportDataModel): SuspendableAction {
        return SuspendableAction {
            val resultBundle = ZBoxReportPackageProblemFragment.createArguments(
                errorReportDataModel = zBoxErrorReportMetadataModel,
                usageContext = ZBoxFlowBaseFragment.FragmentUsageContext.Pickup
            )
            // Uses navigateTo with a result bundle and, unlike the other screen transitions here,
            // no NavOptions.
            navigateTo(
                eventBus,
                id = cz.fenvinia.zbox_presentation.R.id.zBoxReportPackageProblemFragment,
                result = resultBundle
            )
        }

    }

    /**
     * Goes back a single step through the event bus, whatever the current flow is.
     */
    fun popBackstack(): SuspendableAction {
        return SuspendableAction {
            navigateBack(eventBus)
        }
    }

    /**
     * The intent is only started when an activity is present, so a null activity makes this a
     * silent no-op.
     */
    fun openLocationSettings(activity: FragmentActivity?) {
        val settingsIntent = Intent(
            Settings.ACTION_LOCATION_SOURCE_SETTINGS
        )
        activity?.startActivity(settingsIntent)
    }

    fun openWirelessSettings(activity: FragmentActivity?) {
        activity?.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    /**
     * Opens this app's details page in system settings by naming the app's own package in a
     * package-scheme URI.
     */
    fun openAppSettings(activity: FragmentActivity?) {
        val intent = Intent()
        intent.action =
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts(
            "package",
            activity?.packageName, null
        )
        activity?.startActivity(intent)
    }

    /**
     * Ends the current flow by popping the back stack up to that flow's root fragment, chosen from
     * the usage context.
     */
    fun endFlow(usageContext: ZBoxFlowBaseFragment.FragmentUsageContext): SuspendableAction {
        return SuspendableAction {
            val id = when (usageContext) {
                ZBoxFlowBaseFragment.FragmentUsageContext.DropOff -> {
                    cz.fenvinia.zbox_presentation.R.id.zBoxDropOffFlowFragment
                }

                ZBoxFlowBaseFragment.FragmentUsageContext.Pickup -> cz.fenvinia.zbox_presentation.R.id.zBoxPickupFlowFragment
                ZBoxFlowBaseFragment.FragmentUsageContext.ReportPackageProblem -> cz.fenvinia.zbox_presentation.R.id.zBoxReportPackageProblemFlowFragment
            }

            // Each context maps to its own flow fragment, so ending a pickup never pops a drop-off
            // flow's stack.
            popUpTo(eventBus, id)
        }
    }

    /**
     * Hands the packet over to a separate drop-off path by posting an app-wide event instead of
     * navigating inside this graph.
     */
    fun switchToDropOffSdkV2(packetId: Long): SuspendableAction {
        return SuspendableAction {
            eventBus.emitAppEvent(AppEvent.StartZBoxDropOffSdkV2(packetId = packetId))
        }
    }

    fun switchToPickupSdkV2(packetId: Long): SuspendableAction {
        return SuspendableAction {
            eventBus.emitAppEvent(AppEvent.StartZBoxPickupSdkV2(packetId = packetId))
        }
    }

    /**
     * Shows the flow error-report screen with the pickup error data bundled for it, using the same
     * option builder as the other forward moves.
     */
    fun showZBoxReportFlowProblemFragment(errorReportDataModel: ZBoxPickupErrorReportDataModel): SuspendableAction {
        return SuspendableAction {
            val navOptions = androidx.navigation.NavOptions.Builder()
                .setLaunchSingleTop(true)
                .build()

            val resultBundle = cz.fenvinia.zbox_presentation.zbox.view.flow.pickup.ZBoxFlowErrorReportFragment.createArguments(errorReportDataModel)

            navigate(
                eventBus,
                id = cz.fenvinia.zbox_presentation.R.id.zBoxFlowErrorReportFragment,
                result = resultBundle,
                navOptions = navOptions
            )
        }
    }

    /**
     * Opens the drop-off flow fragment with the given id stored in its bundle.
     */
    fun startDropOffFlow(id: Long): SuspendableAction {
        return SuspendableAction {
            val navOptions = androidx.navigation.NavOptions.Builder()
                .setLaunchSingleTop(true)
                .build()
            val resultBundle = ZBoxDropOffFlowFragment.createArguments(id)
            navigate(
                eventBus,
                id = cz.fenvinia.zbox_presentation.R.id.zBoxDropOffFlowFragment,
                result = resultBundle,
                navOptions = navOptions
            )
        }
    }

    /**
     * Opens the pickup flow fragment the same way as startDropOffFlow, with the id in the pickup
     * fragment's bundle.
     */
    fun startPickupFlow(id: Long): SuspendableAction {
        return SuspendableAction {
            val navOptions = androidx.navigation.NavOptions.Builder()
                .setLaunchSingleTop(true)
                .build()
            val resultBundle = ZBoxPickupFlowFragment.createArguments(id)
            navigate(
                eventBus,
                id = cz.fenvinia.zbox_presentation.R.id.zBoxPickupFlowFragment,
                result = resultBundle,
                navOptions = navOptions
            )
        }
    }

    /**
     * Because inclusive is true, the fragment with the given id is removed as well as everything
     * above it.
     */
    fun popBackstackTo(fragmentId: Int): SuspendableAction {
        return SuspendableAction {
            popBackTo(eventBus, id = fragmentId, inclusive = true)
        }
    }

    /**
     * Restarts a flow from scratch. For example, restartFlow(Pickup, 42) pops up to and including
     * zBoxPickupFlowFragment, then runs startPickupFlow(42), which navigates to a new pickup flow
     * fragment whose bundle holds 42.
     */
    fun restartFlow(flowtype: ZBoxFlowType, id: Long): SuspendableAction {
        return SuspendableAction {
            val fragmentId = when (flowtype) {
                ZBoxFlowType.DropOff -> cz.fenvinia.zbox_presentation.R.id.zBoxDropOffFlowFragment
                ZBoxFlowType.Pickup -> cz.fenvinia.zbox_presentation.R.id.zBoxPickupFlowFragment
            }

            // invokeBlock runs the nested action inside this block instead of returning it.
            // Popping first removes the old flow instance, so the fresh one is not stacked on top
            // of it.
            popBackstackTo(fragmentId).invokeBlock()

            when (flowtype) {
                ZBoxFlowType.DropOff -> startDropOffFlow(id).invokeBlock()
                ZBoxFlowType.Pickup -> startPickupFlow(id).invokeBlock()
            }
        }
    }

    /**
     * Leaves the ZBox screens for the map through an app-wide event that carries no data.
     */
    fun showMapFragment(): SuspendableAction {
        return SuspendableAction {
            eventBus.emitAppEvent(AppEvent.ShowMapFragment)
        }
    }

    /**
     * Opens the drop-off problem-report screen with the report context in its bundle, built with
     * the same options as the other forward navigations.
     */
    fun toDropOffReportProblem(zBoxErrorReportMetadataModel: ZBoxReportContextModel): SuspendableAction {
        return SuspendableAction {
            val navOptions = androidx.navigation.NavOptions.Builder()
                .setLaunchSingleTop(true)
                .build()

            val resultBundle = ZBoxDropOffReportFlowProblemFragment.createArguments(zBoxErrorReportMetadataModel)

            navigate(
                eventBus,
                id = cz.fenvinia.zbox_presentation.R.id.zBoxDropOffReportFlowProblemFragment,
                result = resultBundle,
                navOptions = navOptions
            )
        }
    }
}
