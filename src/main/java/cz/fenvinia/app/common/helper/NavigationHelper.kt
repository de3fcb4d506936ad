/*
 * Routes users between the app's screens and out to other apps. Each function takes a
 * FragmentActivity and builds a Bundle through the target fragment's argument factory. It then
 * picks NavOptions and calls navigate on the NavController from navController(). Other functions
 * start an Intent for sharing, dialing, email, maps or system settings. Nothing is stored between
 * calls: the only shared state is the NavController back stack, where popUpTo anchors such as
 * home, notificationPermissionFragment, zBoxBluetoothFragment and the drop-off communication
 * destination decide which screens a step replaces. When navController() yields null, the
 * navigation call is skipped without notice, and many functions only delegate to openPackageList,
 * openMapScreen, openArchivePager, openHomeScreen or sendSupportEmail.
 */
package cz.fenvinia.app.common.helper

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import cz.fenvinia.app.R
import cz.fenvinia.app.branches.domain.model.BranchDetailData
import cz.fenvinia.app.branches.model.LocationModel
import cz.fenvinia.app.branches.model.PhotoModel
import cz.fenvinia.app.branches.presentation.branches_detail.BranchDetailFragment
import cz.fenvinia.app.branches.presentation.gallery.GalleryFragment
import cz.fenvinia.app.common.extensions.findNavController as navController
import cz.fenvinia.app.common.utils.AppOutdateType
import cz.fenvinia.app.common.view.fragment.BasicWebViewFragment
import cz.fenvinia.app.common.view.fragment.CSOBWebViewFragment
import cz.fenvinia.app.common.view.fragment.ClaimFormWebViewFragment
import cz.fenvinia.app.common.view.fragment.PayUWebViewFragment
import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace
import cz.fenvinia.app.dashboard.model.view.OutdatedCheckModel
import cz.fenvinia.app.dashboard.presentation.rating.RatingPickupPointFragment
import cz.fenvinia.app.dashboard.view.fragment.PageDetailFragment
import cz.fenvinia.app.dashboard.view.fragment.UpdateFragment
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.map.model.enums.MapFragmentResultType
import cz.fenvinia.app.map.view.fragment.MapFilterFragment
import cz.fenvinia.app.map.view.fragment.MapFragment
import cz.fenvinia.app.notifications.view.NotificationCenterFragment
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.packages.model.view.PackagePriceModel
import cz.fenvinia.app.packages.model.view.ReturnPackageModel
import cz.fenvinia.app.packages.model.view.ZBoxPickupDataModel
import cz.fenvinia.app.packages.presentation.package_tracking.PackageTrackingFragment
import cz.fenvinia.app.packages.view.fragment.AddSharedPackageFragment
import cz.fenvinia.app.packages.view.fragment.PackageListFragment
import cz.fenvinia.app.packages.view.fragment.RedirectPacketFragment
import cz.fenvinia.app.packages.view.fragment.archive.ArchivePagerFragment
import cz.fenvinia.app.packages.view.fragment.send.PackageSendConfirmationFragment
import cz.fenvinia.app.packages.view.fragment.send.PackageSendServicesFragment
import cz.fenvinia.app.packages.view.fragment.send.PackageSendSummaryFragment
import cz.fenvinia.app.packages.view.fragment.send.PackageSendWhereFragment
import cz.fenvinia.app.packages.view.fragment.send.PackageSendWhomFragment
import cz.fenvinia.app.packages.view.fragment.sendback.PackageReturnFragment
import cz.fenvinia.app.packages.view.fragment.sendback.PackageReturnSummaryFragment
import cz.fenvinia.app.user.payu.PaymentModel
import cz.fenvinia.app.user.view.fragment.CodPaymentMethodsListFragment
import cz.fenvinia.app.user.view.fragment.ProfilePaymentMethodNewFragment
import cz.fenvinia.app.zbox.model.view.ZBoxErrorReportMetadataModel
import cz.fenvinia.app.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.app.zbox.view.flow.ZBoxFlowErrorReportFragment
import cz.fenvinia.app.zbox.view.flow.ZBoxReportPackageProblemFragment
import cz.fenvinia.app.zbox.view.flow.ZBoxReportSentFragment
import cz.fenvinia.app.zbox.view.flow.dropoff.ZBoxDropOffReportFlowProblemFragment
import cz.fenvinia.app.zbox.view.flow.dropoff.ZBoxPackageDropOffCommunicationFragment
import cz.fenvinia.app.zbox.view.flow.dropoff.ZBoxPackageDropOffSlotInteractionFragment
import cz.fenvinia.app.zbox.view.flow.dropoff.ZBoxPackageDropOffSlotSizeSelectionFragment
import cz.fenvinia.app.zbox.view.flow.dropoff.ZBoxPackageDropOffZBoxSelectionFragment
import cz.fenvinia.app.zbox.view.flow.dropoff.ZBoxPackageDroppedOffFragment
import cz.fenvinia.app.zbox.view.flow.pickup.ZBoxPackagePickedUpFragment
import cz.fenvinia.app.zbox.view.flow.pickup.ZBoxPackagePickupCommunicationFragment
import cz.fenvinia.app.zbox.view.flow.pickup.ZBoxPackagePickupSlotInteractionFragment
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.core_ui.util.AppIntents
import cz.fenvinia.onboarding_presentation.terms.OnboardingTermsFragment
import cz.fenvinia.packets_domain.model.MapFilterParameter
import cz.fenvinia.packets_domain.model.MapFilterUiParameter
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_presentation.main.ProfileMainScreenFragment
import timber.log.Timber

/**
 * Holds no instance state. Every entry point lives in the companion object, so callers use
 * NavigationHelper.openX(activity, ...) without creating an instance.
 */
class NavigationHelper {
    companion object {
        /**
         * Opens a fixed page id with type "FAQ" and canUserSendPackage set to true. Because it
         * goes through openPageDetail, a repeated call while that page is on top reuses the page
         * instead of stacking another.
         */
        fun openFaq(activity: FragmentActivity) {
            openPageDetail(
                activity,
                "2e154539-40f5-424a-8e28-d7d886e77252",
                "FAQ",
                true
            )
        }

        /**
         * Only a non-null document whose source is URL leads anywhere: its url goes to
         * AppIntents.openUrl. A null document or any other source returns with no effect and no
         * feedback to the user.
         */
        fun openProfileDocument(activity: FragmentActivity, profileDocument: ProfileDocument?) {
            if (profileDocument != null) {
                when (profileDocument.documentSource) {
                    ProfileDocument.DocumentSource.URL -> AppIntents.openUrl(activity, profileDocument.url)
                    else -> {
                        // Nothing to do
                    }
                }
            }
        }

        fun openOnboardingTerms(
            activity: FragmentActivity,
            termsLaunchContext: OnboardingTermsScreenLaunchContext
        ) {
            // When launched from Settings, nothing is popped, so back returns to settings. From
            // any other context, notificationPermissionFragment and everything above it leave the
            // stack (inclusive), so back cannot reach the permission step. The options are passed
            // explicitly, so they replace whatever options the action declares, even when the
            // builder is left empty.
            val navOptions =
                NavOptions.Builder()
                    .apply {
                        if (termsLaunchContext != OnboardingTermsScreenLaunchContext.Settings) {
                            setPopUpTo(destinationId = R.id.notificationPermissionFragment, true)
                        }
                    }
                    .build()
            val bundle = OnboardingTermsFragment.createArguments(termsLaunchContext)
            activity.navController()
                ?.navigate(
                    R.id.action_open_onboarding_terms_fragment,
                    bundle,
                    navOptions = navOptions
                )
        }

        fun openBasicWebView(
            activity: FragmentActivity,
            url: String,
            pageTitle: String
        ) {
            // No NavOptions are given, so the web view is pushed on top of the current stack with
            // the action's own options.
            val bundle = BasicWebViewFragment.createArguments(url, pageTitle)
            activity.navController()?.navigate(R.id.action_open_web_view, bundle)
        }

        /**
         * A null id or password becomes "" through orEmpty, so the fragment always gets strings. A
         * plain call with no deep link therefore passes two empty strings and openedFromDeeplink
         * set to false.
         */
        fun openSharedPackage(
            activity: FragmentActivity,
            packageId: String? = null,
            packagePassword: String? = null,
            openedFromDeeplink: Boolean = false
        ) {
            activity.navController()?.navigate(
                R.id.action_openSharedPackageFragment,
                args = AddSharedPackageFragment.createArguments(
                    packageId = packageId.orEmpty(),
                    password = packagePassword.orEmpty(),
                    openedFromDeeplink = openedFromDeeplink
                ),
            )
        }

        /**
         * Shares the package's password info as plain text through the system chooser. The text
         * comes from PackageModel.getPasswordInfoText with the activity's base context. A null
         * chooser title leaves the system's own title in place.
         */
        fun sharePackageDetails(
            activity: FragmentActivity,
            packageModel: PackageModel
        ) {
            val message = packageModel.getPasswordInfoText(activity.baseContext)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, message)
            intent.type = "text/plain"
            activity.startActivity(Intent.createChooser(intent, null))
        }

        /**
         * Uses the same chooser path as sharePackageDetails; only the text differs, coming from
         * formatPackageDescription.
         */
        fun sharePackageText(
            activity: FragmentActivity,
            packageModel: PackageModel
        ) {
            val message = packageModel.formatPackageDescription(activity.baseContext)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, message)
            intent.type = "text/plain"
            activity.startActivity(Intent.createChooser(intent, null))
        }

        /**
         * Uses the same chooser path as the two package share helpers, with the text built by
         * ReturnPackageModel.buildMessage.
         */
        fun shareReturnPackage(
            activity: FragmentActivity,
            returnPackageModel: ReturnPackageModel
        ) {
            val message = returnPackageModel.buildMessage(activity.baseContext)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, message)
            intent.type = "text/plain"
            activity.startActivity(Intent.createChooser(intent, null))
        }

        /**
         * Navigates to the payUWebView destination id itself, not an action, and sets no options.
         * A null packageModel is passed into the arguments as it is.
         */
        fun openPayUWebView(
            activity: FragmentActivity,
            model: PaymentModel,
            pageTitle: String,
            packageModel: PackageModel?
        ) {
            val bundle = PayUWebViewFragment.createArguments(
                model,
                pageTitle,
                packageModel
            )
            activity.navController()?.navigate(R.id.payUWebView, bundle)
        }

        /**
         * Pickup flow step. The inclusive popUpTo on zBoxBluetoothFragment removes the Bluetooth
         * screen and every flow screen above it before the slot screen is pushed. Back then leaves
         * the flow instead of stepping through earlier locker screens. singleTop is set as well.
         */
        fun openZBoxPickupSlotInteraction(
            pickupDataModel: ZBoxPickupDataModel,
            activity: FragmentActivity
        ) {
            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.zBoxBluetoothFragment, true)
                .build()
            activity.navController()?.navigate(
                R.id.navigation_open_zbox_pickup_slot_interaction,
                args = ZBoxPackagePickupSlotInteractionFragment.createArguments(pickupData = pickupDataModel),
                navOptions = options
            )
        }

        /**
         * Follows the same stack rule as openZBoxPickupSlotInteraction: the picked-up screen
         * replaces the whole stretch from zBoxBluetoothFragment upward.
         */
        fun openZBoxPackagePickedUp(
            pickupDataModel: ZBoxPickupDataModel,
            activity: FragmentActivity
        ) {
            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.zBoxBluetoothFragment, true)
                .build()
            activity.navController()?.navigate(
                R.id.navigation_open_zbox_package_picked_up,
                args = ZBoxPackagePickedUpFragment.createArguments(pickupDataModel = pickupDataModel),
                navOptions = options
            )
        }

        /**
         * Central entry for the package list, also reached through the packets tab and the package
         * detail helpers. popUpTo home non-inclusive keeps home directly below. For example, with
         * home → map → branch detail on the stack, the call pops map and detail and leaves home →
         * list. singleTop true reuses a list already on top. packageId is forwarded as given, null
         * included.
         */
        fun openPackageList(
            activity: FragmentActivity,
            packageId: Long? = null,
            singleTop: Boolean = false
        ) {
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.nav_homeFragment, false)
                .setLaunchSingleTop(singleTop)
                .build()
            activity.navController()?.navigate(
                R.id.action_openPackageList,
                args = PackageListFragment.createArguments(packageId = packageId),
                navOptions = options
            )
        }

        /**
         * When isOpenFromProfile is true, everything above the profile destination is popped while
         * profile itself stays, so back from the payment page lands on profile. Otherwise an empty
         * options object is passed, which keeps the stack and overrides any options the action
         * declares. Unlike openPayUWebView, this function navigates through an action id.
         */
        fun openPayUWebViewFromProfile(
            activity: FragmentActivity,
            model: PaymentModel,
            pageTitle: String,
            packageModel: PackageModel?,
            isOpenFromProfile: Boolean = false
        ) {
            val bundle = PayUWebViewFragment.createArguments(
                model,
                pageTitle,
                packageModel
            )

            val options = if (isOpenFromProfile) {
                NavOptions.Builder().setPopUpTo(R.id.nav_profileFragment, false)
                    .build()
            } else {
                NavOptions.Builder().build()
            }

            activity.navController()?.navigate(
                R.id.navigation_open_payu_web_view,
                args = bundle,
                navOptions = options
            )
        }

        /**
         * Shared by openFaq and, through it, by openHelp. With singleTop, opening this destination
         * while it is already on top reuses that entry instead of stacking a copy.
         */
        fun openPageDetail(
            activity: FragmentActivity,
            pageId: String,
            pageType: String,
            canUserSendPackage: Boolean
        ) {
            val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
            activity.navController()?.navigate(
                R.id.navigation_open_page_crush_crm_fragment,
                args = PageDetailFragment.createArguments(
                    pageId = pageId,
                    pageType = pageType,
                    canUserSendPackage = canUserSendPackage
                ),
                navOptions = navOptions
            )
        }

        fun openUpdateScreen(activity: FragmentActivity, updateInfo: OutdatedCheckModel) {
            // The builder is filled step by step because the pop depends on the outdate type. A
            // HARD outdate also pops notificationPermissionFragment and everything above it,
            // inclusive, so back cannot leave the update screen for those screens. Any other type
            // only sets singleTop and leaves the stack below intact.
            val navOptionsBuilder = NavOptions.Builder()
            navOptionsBuilder.setLaunchSingleTop(true)
            if (updateInfo.outdatedType == AppOutdateType.HARD) {
                navOptionsBuilder.setPopUpTo(R.id.notificationPermissionFragment, inclusive = true)
            }
            activity.navController()?.navigate(
                R.id.action_fragment_update,
                UpdateFragment.createArguments(updateInfo),
                navOptions = navOptionsBuilder.build()
            )
        }

        /**
         * @param activity - Context of App.
         * @param latitude - Latitude location of the place you need to know (e.g. "52.7525083").
         * @param longitude - Longitude location of the place you need to know (e.g. "-127.466666").
         */
        fun openMapLocation(activity: FragmentActivity, latitude: String, longitude: String) {
            // The geo URI centres on 0,0, but its q parameter places the pin. For example,
            // latitude "50.08" and longitude "14.42" give geo:0,0?q=50.08,14.42. Both strings are
            // inserted as given, without encoding.
            val gmmIntentUri = Uri.parse("geo:0,0?q=$latitude,$longitude")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            val chooser = Intent.createChooser(mapIntent, "")
            // resolveActivity is checked on the plain map intent, not on the chooser. When no app
            // handles geo: URIs, the call returns without starting anything.
            if (mapIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(chooser)
            }
        }

        /**
         * Pushes the error report with singleTop only. With no popUpTo, the pickup screens under
         * it stay on the stack and back returns to them.
         */
        fun openZBoxPickupErrorReport(
            errorReportDataModel: ZBoxPickupErrorReportDataModel,
            activity: FragmentActivity
        ) {
            val options = NavOptions.Builder().setLaunchSingleTop(true).build()
            activity.navController()
                ?.navigate(
                    R.id.action_open_zbox_flow_error_report_fragment,
                    ZBoxFlowErrorReportFragment.createArguments(errorReportDataModel),
                    options
                )
        }

        /**
         * Both problem-report helpers open ZBoxReportPackageProblemFragment. They differ only in
         * the action used and the flag passed: false here, true in
         * openPackageProblemReportWithSlot. Neither sets NavOptions, so the current screen stays
         * below.
         */
        fun openPackageProblemReport(
            errorReportDataModel: ZBoxPickupErrorReportDataModel,
            activity: FragmentActivity
        ) {
            activity.navController()?.navigate(
                R.id.navigation_open_zbox_report_package_problem_fragment,
                ZBoxReportPackageProblemFragment.createArguments(errorReportDataModel, false)
            )
        }

        fun openPackageProblemReportWithSlot(
            errorReportDataModel: ZBoxPickupErrorReportDataModel,
            activity: FragmentActivity
        ) {
            activity.navController()?.navigate(
                R.id.action_open_zbox_report_package_problem_with_slot_fragment,
                ZBoxReportPackageProblemFragment.createArguments(errorReportDataModel, true)
            )
        }

        /**
         * Sets singleTop only; the drop-off screens underneath stay on the stack, so back returns
         * into the flow.
         */
        fun openZBoxDropOffReportProblem(
            activity: FragmentActivity,
            zBoxErrorReportMetadataModel: ZBoxErrorReportMetadataModel
        ) {
            val options = NavOptions.Builder().setLaunchSingleTop(true).build()
            activity.navController()?.navigate(
                R.id.action_place_locker_issue_with_dropoff_report_problem,
                ZBoxDropOffReportFlowProblemFragment.createArguments(zBoxErrorReportMetadataModel),
                options
            )
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in and does not place the call. For
         * example, tel "123" becomes tel:123. When no dialer is found, the
         * ActivityNotFoundException is caught and only logged.
         */
        fun dialPhoneNumber(activity: FragmentActivity, tel: String) {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.setData(Uri.parse("tel:$tel"))
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.e("Activity not found")
            }
        }

        /**
         * A null notificationId opens the center without pointing at any specific notification;
         * the value is forwarded unchanged.
         */
        fun openNotificationCenter(activity: FragmentActivity, notificationId: String? = null) {
            activity.navController()?.navigate(
                R.id.action_open_notification_center_fragment,
                NotificationCenterFragment.createArguments(notificationId = notificationId)
            )
        }

        fun openPackageReturn(
            activity: FragmentActivity,
            packageReturnCode: String? = null
        ) {
            // packageReturnCode may be null and is passed to the fragment unchanged. No options
            // are set, so the screen is pushed on top.
            activity.navController()?.navigate(
                R.id.action_openPackageReturn,
                args = PackageReturnFragment.createArguments(packageReturnCode = packageReturnCode),
            )
        }

        fun openReturnSummary(
            activity: FragmentActivity,
            returnPackageModel: ReturnPackageModel,
        ) {
            activity.navController()?.navigate(
                R.id.action_openReturnSummary,
                args = PackageReturnSummaryFragment.createArguments(returnPackageModel),
            )
        }

        /**
         * With startPickupFlow true, the target is the zBoxBluetoothFragment destination itself,
         * and the inclusive popUpTo on that same id first removes any existing instance and
         * everything above it. A fresh Bluetooth screen then starts the flow. With false, the
         * communication screen is reached by its action, and the same pop drops the Bluetooth
         * screen and later steps below it. Both targets get the same arguments.
         */
        fun openZBoxPickupCommunication(
            zBoxPickupDataModel: ZBoxPickupDataModel,
            startPickupFlow: Boolean,
            activity: FragmentActivity
        ) {
            val navOptions =
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(
                        R.id.zBoxBluetoothFragment,
                        inclusive = true
                    )
                    .build()

            val pickupCommunicationArgs = ZBoxPackagePickupCommunicationFragment.createArguments(
                zBoxPickupDataModel,
                startPickupFlow
            )

            // The chosen value is a destination id in one branch and an action id in the other;
            // navigate accepts either.
            val nextDestinationAction = if (startPickupFlow) {
                R.id.zBoxBluetoothFragment
            } else {
                R.id.action_open_zbox_pickup_communication_fragment
            }
            activity.navController()?.navigate(
                nextDestinationAction,
                args = pickupCommunicationArgs,
                navOptions = navOptions
            )
        }

        /**
         * Mirrors openZBoxPickupCommunication for drop-off.
         * navigation_open_zbox_dropoff_communication_fragment is both the flow-start target and
         * the pop anchor. Every later drop-off helper pops to that same anchor inclusive, so each
         * step replaces the previous stretch of the flow.
         */
        fun openZBoxDropOffCommunication(
            activity: FragmentActivity,
            packageId: Long,
            flowStart: Boolean
        ) {
            val navOptions =
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(
                        R.id.navigation_open_zbox_dropoff_communication_fragment,
                        inclusive = true
                    )
                    .build()

            val dropOffCommunicationArgs = ZBoxPackageDropOffCommunicationFragment.createArguments(
                packageId,
                flowStart
            )

            val nextDestinationAction = if (flowStart) {
                R.id.navigation_open_zbox_dropoff_communication_fragment
            } else {
                R.id.action_open_zbox_dropoff_communication_fragment
            }
            activity.navController()?.navigate(
                nextDestinationAction,
                args = dropOffCommunicationArgs,
                navOptions = navOptions
            )
        }

        /**
         * Like the other drop-off steps, pops from the communication anchor upward, inclusive, so
         * back from locker selection leaves the drop-off flow.
         */
        fun openZBoxDropOffZBoxSelection(
            activity: FragmentActivity,
            packageId: Long
        ) {
            val options = NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(
                R.id.navigation_open_zbox_dropoff_communication_fragment,
                true
            ).build()
            activity.navController()
                ?.navigate(
                    R.id.navigation_open_zbox_dropoff_zbox_selection_fragment,
                    ZBoxPackageDropOffZBoxSelectionFragment.createArguments(packageId),
                    options
                )
        }

        /**
         * Pickup side of the report result: sets isPickupFlow to true and pops from
         * zBoxBluetoothFragment upward, inclusive, so no pickup step remains behind the result
         * screen.
         */
        fun openZBoxPickupReportSent(activity: FragmentActivity, success: Boolean) {
            val navOptions =
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(
                        R.id.zBoxBluetoothFragment,
                        inclusive = true
                    )
                    .build()
            activity.navController()
                ?.navigate(
                    R.id.action_open_place_locker_issue_pickup_send_report,
                    ZBoxReportSentFragment.createArguments(
                        isSuccess = success,
                        isPickupFlow = true
                    ),
                    navOptions = navOptions
                )
        }

        /**
         * Uses the same anchor pop as the other drop-off steps; packageId is the only argument.
         */
        fun openZBoxDropOffSlotSizeSelection(
            requireActivity: FragmentActivity,
            packageId: Long
        ) {
            val options = NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(
                R.id.navigation_open_zbox_dropoff_communication_fragment,
                true
            ).build()
            requireActivity.navController()
                ?.navigate(
                    R.id.navigation_open_zbox_dropoff_slot_size_selection_fragment,
                    ZBoxPackageDropOffSlotSizeSelectionFragment.createArguments(packageId),
                    options
                )
        }

        /**
         * Also replaces the drop-off stretch from the communication anchor upward before the slot
         * interaction is shown.
         */
        fun openZBoxDropOffSlotInteraction(
            activity: FragmentActivity,
            packageId: Long
        ) {
            val options = NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(
                R.id.navigation_open_zbox_dropoff_communication_fragment,
                true
            ).build()
            activity.navController()
                ?.navigate(
                    R.id.navigation_open_zbox_dropoff_slot_interaction_fragment,
                    ZBoxPackageDropOffSlotInteractionFragment.createArguments(packageId),
                    options
                )
        }

        /**
         * Drop-off side of the report result: sets isPickupFlow to false and pops the drop-off
         * communication anchor inclusive.
         */
        fun openZBoxDropOffReportSent(activity: FragmentActivity, success: Boolean) {
            val options = NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(
                R.id.navigation_open_zbox_dropoff_communication_fragment,
                true
            ).build()
            activity.navController()
                ?.navigate(
                    R.id.action_open_zbox_dropoff_failed_report_sent,
                    ZBoxReportSentFragment.createArguments(
                        success,
                        isPickupFlow = false
                    ),
                    options
                )
        }

        /**
         * Pops navigation_open_zbox_report_package_problem_fragment inclusive, so back from the
         * result skips the problem form. isPickupFlow comes from the caller instead of being
         * fixed, as it is in the two flow-specific result helpers.
         */
        fun openZBoxProblemReportSent(activity: FragmentActivity, success: Boolean, isPickupFlow: Boolean) {
            val options = NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.navigation_open_zbox_report_package_problem_fragment, true).build()
            activity.navController()?.navigate(R.id.action_open_zbox_problem_report_send, args = ZBoxReportSentFragment.createArguments(isSuccess = success, isPickupFlow = isPickupFlow), navOptions = options)
        }

        /**
         * Ends the drop-off flow with the same anchor pop, so back from the dropped-off screen
         * leaves the flow entirely.
         */
        fun openZBoxDropOffDropped(
            activity: FragmentActivity,
            packageId: Long
        ) {
            val options = NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(
                R.id.navigation_open_zbox_dropoff_communication_fragment,
                true
            ).build()
            activity.navController()
                ?.navigate(
                    R.id.navigation_open_zbox_dropoff_dropped_fragment,
                    ZBoxPackageDroppedOffFragment.createArguments(packageId),
                    options
                )
        }

        fun popBackToStart(activity: FragmentActivity) {
            // No options are passed, so navigate applies the options the action declares in the
            // graph; any popping comes from there.
            activity.navController()?.navigate(R.id.action_startposition)
        }

        /**
         * Both branches send the same CSOB arguments. fromPackageList only selects which id
         * reaches the web view: true uses action_open_csob_web_view_from_package_list, false uses
         * navigation_open_web_view.
         */
        fun openWebPage(
            activity: FragmentActivity,
            url: String,
            pageTitle: String,
            packageModel: PackageModel? = null,
            fromPackageList: Boolean
        ) {
            val bundle = CSOBWebViewFragment.createArguments(
                url,
                pageTitle,
                packageModel
            )
            val action = if (fromPackageList) {
                R.id.action_open_csob_web_view_from_package_list
            } else {
                R.id.navigation_open_web_view
            }
            activity.navController()?.navigate(
                action,
                args = bundle
            )
        }

        /**
         * Like popBackToStart, this helper and the three below only navigate to an id with no
         * options and no arguments. The resulting stack therefore depends entirely on how that id
         * is declared in the graph.
         */
        fun popBackToSendStart(activity: FragmentActivity) {
            activity.navController()?.navigate(R.id.nav_packageSend)
        }

        fun popBackToPackageTracking(activity: FragmentActivity) {
            activity.navController()?.navigate(R.id.action_end_of_send)
        }

        fun popBackToCheckout(activity: FragmentActivity) {
            activity.navController()?.navigate(R.id.action_end_of_checkout)
        }

        fun popBackToCheckoutStart(activity: FragmentActivity) {
            activity.navController()?.navigate(R.id.action_start_position_checkout)
        }

        /**
         * The Bundle for args comes from PackageSendConfirmationFragment.newInstance instead of a
         * createArguments factory.
         */
        fun openSendConfirmation(activity: FragmentActivity, priceModel: PackagePriceModel) {
            activity.navController()?.navigate(
                R.id.action_openSendConfirmation,
                args = PackageSendConfirmationFragment.newInstance(priceModel),
            )
        }

        /**
         * toolbarPrice may be null here and in openSendWhom, but openSendServices requires a
         * non-null String.
         */
        fun openSendWhere(activity: FragmentActivity, toolbarPrice: String?) {
            activity.navController()?.navigate(
                R.id.action_openSendWhere,
                args = PackageSendWhereFragment.createArguments(toolbarPrice),
            )
        }

        fun openSendWhom(activity: FragmentActivity, toolbarPrice: String?) {
            activity.navController()?.navigate(
                R.id.action_openSendWhom,
                args = PackageSendWhomFragment.createArguments(toolbarPrice),
            )
        }

        fun sendSupportEmail(
            activity: FragmentActivity,
            subjectEnabled: Boolean
        ) {
            // All three resources are read before the intent is built, so recipient and subject
            // text follow the current locale's strings.
            val title = activity.getString(R.string.send_email_intent_chooser_title)
            val recipient = arrayOf(activity.getString(R.string.support_hotline_email_address))
            val subject = activity.getString(R.string.support_hotline_email_subject)

            try {
                // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps.
                // EXTRA_EMAIL gets a one-element array because that extra expects a String[]. An
                // ActivityNotFoundException from startActivity is caught and only logged.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, recipient)
                // The subject is added only when subjectEnabled; otherwise the email app starts
                // with an empty subject line.
                if (subjectEnabled) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                }
                activity.startActivity(Intent.createChooser(intent, title))
            } catch (e: ActivityNotFoundException) {
                Timber.e("Activity not found")
            }
        }

        fun openSendServices(activity: FragmentActivity, toolbarPrice: String) {
            activity.navController()?.navigate(
                R.id.action_openSendServices,
                args = PackageSendServicesFragment.createArguments(toolbarPrice),
            )
        }

        fun openSendSummary(activity: FragmentActivity, packageId: Long) {
            val bundle = PackageSendSummaryFragment.createArguments(packageId)
            // Pops nav_packageSend and every send step above it, inclusive, before the summary is
            // pushed, so back from the summary does not walk through the send form again.
            val navOptions =
                NavOptions.Builder()
                    .setPopUpTo(destinationId = R.id.nav_packageSend, true)
                    .build()
            activity.navController()?.navigate(
                R.id.action_openSendSummary,
                args = bundle,
                navOptions = navOptions
            )
        }

        fun openProfileScreen(activity: FragmentActivity) {
            // Keeps home below the profile by popping to it non-inclusive; arguments are null.
            // navigateToProfile builds the same stack and can also reuse a profile already on top.
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.nav_homeFragment, false)
                .build()
            activity.navController()?.navigate(
                R.id.action_open_profile_screen,
                args = null,
                navOptions = options
            )
        }

        fun openHomeWithFade(activity: FragmentActivity, singleTop: Boolean = false) {
            // Pops back to home, keeping it, then opens home through its action with fades on all
            // four transitions. With singleTop true, the home left on top by the pop is reused
            // instead of a second entry being pushed.
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.nav_homeFragment, false)
                .setLaunchSingleTop(singleTop)
                .setEnterAnim(android.R.anim.fade_in)
                .setExitAnim(android.R.anim.fade_out)
                .setPopExitAnim(android.R.anim.fade_out)
                .setPopEnterAnim(android.R.anim.fade_in)
                .build()
            activity.navController()?.navigate(
                R.id.action_open_home_fragment,
                args = null,
                navOptions = options
            )
        }

        fun openHomeScreen(activity: FragmentActivity, singleTop: Boolean = false) {
            // Navigates straight to the home destination id after popping
            // notificationPermissionFragment inclusive, so back from home cannot reach the
            // permission step or anything pushed after it. Several sign-in helpers end here:
            // navigateAfterLogin, goToOnboardingFinish, goToNextStep, and openMainScreen with
            // singleTop true.
            val options = NavOptions.Builder().setPopUpTo(R.id.notificationPermissionFragment, true)
                .setLaunchSingleTop(singleTop).build()
            activity.navController()?.navigate(
                R.id.nav_homeFragment, args = null,
                navOptions = options
            )
        }

        fun openPacketTracking(
            activity: FragmentActivity,
            packetId: String,
            isNonDeliveryType: Boolean
        ) {
            // Here packetId is a String, while the package list helpers take a Long. The id is
            // logged at debug level before navigating.
            Timber.d("Open packet tracking with id: $packetId")
            activity.navController()?.navigate(
                R.id.action_open_tracking,
                args = PackageTrackingFragment.createArguments(packetId, isNonDeliveryType),
            )
        }

        fun openRatingPickupPoint(activity: FragmentActivity, item: DashboardRatingPlace) {
            // Sets singleTop only, so a rating screen already on top is reused and the rest of the
            // stack is kept.
            val navOptions = NavOptions.Builder().setLaunchSingleTop(true)
                .build()
            activity.navController()?.navigate(
                R.id.action_open_rating_pickup_point,
                args = RatingPickupPointFragment.createArguments(item),
                navOptions = navOptions
            )
        }

        fun openPhotoGallery(activity: FragmentActivity, photoList: List<PhotoModel>, position: Int) {
            // toMutableList hands the gallery a new list, so the caller's list is not the object
            // placed in the arguments. position is forwarded as given.
            activity.navController()?.navigate(
                R.id.action_open_photo_gallery,
                args = GalleryFragment.createArguments(photoList.toMutableList(), position),
            )
        }

        fun openMapScreen(
            activity: FragmentActivity,
            holidayContext: HolidayContext,
            mapFragmentResultType: MapFragmentResultType = MapFragmentResultType.DEFAULT,
            allowedCountries: Set<String>? = null,
            popToDashboard: Boolean = false,
            extraWeightFilterPreActivated: Boolean = false,
            generalMap: Boolean = false,
        ) {

            // Builds two lists for MapFragment. mapScreenParameters holds filters with UI state.
            // listOfFilters goes into the slot that openMapWithHiddenFilters fills with
            // hiddenMapFilters. For example, countries {"cz"}, the weight filter on,
            // FavoritePlacesZbox and DROP_OFF give two entries in listOfFilters and four in
            // mapScreenParameters.
            val mapScreenParameters: MutableList<MapFilterUiParameter> = mutableListOf()

            val listOfFilters = mutableListOf<MapFilterParameter>()
            // App_ShowWithExternalPoints set to false is always the first entry, whatever the
            // arguments are.
            listOfFilters.add(
                MapFilterParameter.BooleanParameter(
                    "App_ShowWithExternalPoints",
                    false
                )
            )
            // Null and empty sets are both skipped, so the country parameter is added only when at
            // least one country is given.
            if (allowedCountries?.isNotEmpty() == true) {
                listOfFilters.add(
                    MapFilterParameter.StringListParameter(
                        "App_Countries",
                        allowedCountries
                    )
                )
            }

            if (extraWeightFilterPreActivated) {
                // Adds a User_Weight parameter of 10.0 that is already switched on in the UI and
                // labelled with the size filter text.
                mapScreenParameters.add(
                    MapFilterUiParameter(
                        MapFilterParameter.DoubleParameter("User_Weight", 10.0),
                        parameterUiState = true,
                        parameterInfo = UiText.StringResource(R.string.filter_name_size)
                    )
                )
            }

            // The two favourite modes mirror each other. The chosen group is switched on and
            // forced with forceUiState. The other group is listed but off, with an info text
            // naming the other kind. Every other result type adds no group filter.
            when (mapFragmentResultType) {
                MapFragmentResultType.FavoritePlacesZbox -> {
                    mapScreenParameters.add(
                        MapFilterUiParameter(
                            MapFilterParameter.StringListParameter(
                                "User_Groups",
                                setOf("zbox")
                            ),
                            parameterUiState = true, forceUiState = true
                        )
                    )
                    mapScreenParameters.add(
                        MapFilterUiParameter(
                            MapFilterParameter.StringListParameter(
                                "User_Groups",
                                setOf("zpoint")
                            ),
                            parameterUiState = false,
                            parameterInfo = UiText.StringResource(R.string.map_only_pps)
                        )
                    )
                }

                MapFragmentResultType.FavoritePlacesPickupPoint -> {
                    mapScreenParameters.add(
                        MapFilterUiParameter(
                            MapFilterParameter.StringListParameter(
                                "User_Groups",
                                setOf("zpoint")
                            ),
                            parameterUiState = true, forceUiState = true
                        )
                    )
                    mapScreenParameters.add(
                        MapFilterUiParameter(
                            MapFilterParameter.StringListParameter(
                                "User_Groups",
                                setOf("zbox")
                            ),
                            parameterUiState = false,
                            parameterInfo = UiText.StringResource(R.string.map_only_box)
                        )
                    )
                }

                else -> {
                    // Nothing to do
                }
            }

            // PICKUP_ORDER adds the consignment flag false as an invisible filter. DROP_OFF adds
            // it true and switched on in the UI. PICKUP adds nothing.
            when (holidayContext) {
                HolidayContext.PICKUP_ORDER -> {
                    mapScreenParameters.add(
                        MapFilterUiParameter(
                            MapFilterParameter.BooleanParameter(
                                "User_PacketConsignment",
                                false
                            ), isFilterInvisible = true
                        )
                    )
                }
                HolidayContext.DROP_OFF -> {
                    mapScreenParameters.add(
                        MapFilterUiParameter(
                            MapFilterParameter.BooleanParameter(
                                "User_PacketConsignment",
                                true
                            ), parameterUiState = true
                        )
                    )
                }
                HolidayContext.PICKUP -> {
                    // Nothing to do
                }
            }

            // popToDashboard is passed twice, as the first argument and as showBottomNavigation,
            // so a map opened with it set also shows the bottom bar. No options are passed to
            // navigate.
            val bundle = MapFragment.createArguments(
                popToDashboard,
                listOfFilters,
                holidayContext,
                generalMap,
                mapFragmentResultType = mapFragmentResultType,
                mapFilters = mapScreenParameters,
                showBottomNavigation = popToDashboard
            )
            activity.navController()?.navigate(
                R.id.action_open_map_screen_fragment,
                bundle,
            )
        }

        fun openMapWithExternalFilters(
            activity: FragmentActivity,
            externalMapFilterParameters: List<MapFilterUiParameter>
        ) {
            // Opens the full filter screen with only the caller's UI filters; nothing is added
            // here.
            val bundle =
                MapFilterFragment.createArguments(mapFilters = externalMapFilterParameters)

            activity.navController()?.navigate(
                R.id.action_openMapWithAllFilters,
                bundle,
            )
        }

        fun openMapWithHiddenFilters(
            activity: FragmentActivity,
            holidayContext: HolidayContext,
            hiddenMapFilters: List<MapFilterParameter> = emptyList(),
            mapFilters: List<MapFilterUiParameter>,
            branchLocation: LocationModel? = null,
            mapFragmentResultType: MapFragmentResultType = MapFragmentResultType.DEFAULT,
            showBottomNavigation: Boolean = false,
            generalMap: Boolean = false
        ) {
            // Unlike openMapScreen, this builds no filters: the caller's hidden and UI lists go
            // through as given, and popToDashboard is fixed at false. branchLocation fills the
            // slot that openMapScreen skips by naming later arguments. All arguments are
            // positional, so their order must match MapFragment.createArguments.
            val bundle = MapFragment.createArguments(
                false,
                hiddenMapFilters,
                holidayContext,
                false,
                branchLocation,
                mapFragmentResultType,
                mapFilters,
                showBottomNavigation
            )
            activity.navController()?.navigate(
                R.id.action_open_map_screen_fragment,
                bundle,
            )
        }

        fun openZBoxReportSent(
            activity: FragmentActivity,
            success: Boolean,
            isPickupFlow: Boolean
        ) {
            // The caller chooses isPickupFlow, and the stack always pops from
            // zBoxBluetoothFragment upward, inclusive, before the result is shown.
            val options = NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.zBoxBluetoothFragment, true).build()
            activity.navController()
                ?.navigate(
                    R.id.action_place_locker_issue_report_send,
                    ZBoxReportSentFragment.createArguments(success, isPickupFlow),
                    options
                )
        }

        /**
         * startActivityFromFragment delivers the result to the given fragment, and a null
         * requestCode becomes 0. The three settings helpers differ only in the Settings action
         * they set.
         */
        fun openBluetoothSettings(
            activity: FragmentActivity,
            fragment: Fragment,
            requestCode: Int?
        ) {
            val intent = Intent().apply { action = android.provider.Settings.ACTION_BLUETOOTH_SETTINGS }
            activity.startActivityFromFragment(fragment, intent, requestCode ?: 0)
        }

        fun openWirelessSettings(
            activity: FragmentActivity,
            fragment: Fragment,
            requestCode: Int?
        ) {
            val intent = Intent().apply { action = android.provider.Settings.ACTION_WIRELESS_SETTINGS }
            activity.startActivityFromFragment(fragment, intent, requestCode ?: 0)
        }

        fun openLocationSettings(
            activity: FragmentActivity,
            fragment: Fragment,
            requestCode: Int?
        ) {
            val intent = Intent().apply { action = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS }
            activity.startActivityFromFragment(fragment, intent, requestCode ?: 0)
        }

        fun openAppSettings(activity: FragmentActivity) {
            val intent = Intent().apply {
                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Uri.fromParts builds package:<this app's package name>, which the app details
                // action needs in order to open this app's own page. No result is requested.
                val uri = Uri.fromParts("package", activity.packageName, null)
                data = uri
            }
            activity.startActivity(intent)
        }

        fun navigateUp(activity: FragmentActivity) {
            // navigateUp follows the graph's up hierarchy, while navigateBack pops the top entry
            // with popBackStack. Both do nothing when there is no controller.
            activity.navController()?.navigateUp()
        }

        fun popBackStackTo(activity: FragmentActivity, destinationId: Int) {
            // With inclusive true, destinationId itself is popped too, leaving the screen below it
            // on top. When that id is not on the stack, nothing is popped.
            activity.navController()?.popBackStack(destinationId, true)
        }

        fun openArchivePager(
            activity: FragmentActivity,
            direction: String? = null,
            animateNavigation: Boolean = false
        ) {
            // Animations are set through the navOptions DSL: configureNavOptions opens the anim
            // block and configureAnimations fills it. A null direction becomes "" through orEmpty.
            val navOptions = navOptions {
                configureNavOptions(animateNavigation, this)
            }
            val bundle = ArchivePagerFragment.createArguments(direction = direction.orEmpty())
            activity.navController()?.navigate(
                R.id.action_open_archive_fragment,
                bundle,
                navOptions = navOptions,
            )
        }

        /**
         * Only fills the builder it is handed, so it has effect only inside a navOptions block
         * such as the one in openArchivePager.
         */
        private fun configureNavOptions(animate: Boolean, builder: NavOptionsBuilder) {
            builder.anim {
                configureAnimations(animate, this)
            }
        }

        private fun configureAnimations(animate: Boolean, animBuilder: AnimBuilder) {
            // With animate true, this sets the four change_tabs slide animations: enter, exit, and
            // the pop pair. With false, nothing is assigned and the AnimBuilder keeps its
            // defaults.
            if (animate) {
                animBuilder.enter = R.anim.change_tabs_slide_right_in
                animBuilder.exit = R.anim.change_tabs_slide_left_out
                animBuilder.popEnter = R.anim.change_tabs_slide_left_in
                animBuilder.popExit = R.anim.change_tabs_slide_right_out
            }
        }

        fun openProfileMainScreen(
            activity: FragmentActivity,
            contactFormResult: String
        ) {
            // contactFormResult is the only argument, and no options are set, so the profile
            // screen is pushed on top.
            activity.navController()?.navigate(
                R.id.action_open_profile_main_fragment,
                ProfileMainScreenFragment.createArguments(contactFormResult = contactFormResult)
            )
        }

        fun openRedirectPacket(
            activity: FragmentActivity,
            branchId: String
        ) {
            // branchId is the only argument passed to RedirectPacketFragment, with no NavOptions.
            activity.navController()?.navigate(
                R.id.action_open_redirectPacketFragment,
                RedirectPacketFragment.createArguments(branchId)
            )
        }

        fun openBranchDetail(
            activity: FragmentActivity,
            branchData: BranchDetailData,
            holidayContext: HolidayContext
        ) {
            // Both branch detail helpers use the same action. This one carries the full
            // BranchDetailData; openBranchDetailById carries only the id. The choice is made by
            // which factory builds the bundle.
            activity.navController()?.navigate(
                R.id.action_open_branch_detail,
                args = BranchDetailFragment.newDetailArguments(branchData, holidayContext)
            )
        }

        fun openBranchDetailById(
            activity: FragmentActivity,
            branchId: String,
            holidayContext: HolidayContext
        ) {
            activity.navController()?.navigate(
                R.id.action_open_branch_detail,
                args = BranchDetailFragment.newBranchIdArguments(branchId, holidayContext)
            )
        }

        fun openClaimForm(activity: FragmentActivity, url: String, pageTitle: String) {
            activity.navController()?.navigate(
                R.id.action_openClaimFormWebView,
                args = ClaimFormWebViewFragment.createArguments(
                    url,
                    pageTitle
                )
            )
        }

        /**
         * packageId and isVisaCompetitionShow are forwarded to the COD payment list unchanged.
         */
        fun openCodPaymentMethods(activity: FragmentActivity, packageId: Long, isVisaCompetitionShow: Boolean) {
            activity.navController()?.navigate(
                R.id.action_openCodPaymentMethods,
                args = CodPaymentMethodsListFragment.createArguments(packageId, isVisaCompetitionShow)
            )
        }

        /**
         * merchantId may be null and is forwarded as given.
         */
        fun openPaymentMethod(activity: FragmentActivity, merchantId: String?) {
            activity.navController()?.navigate(
                R.id.action_new_payment_method,
                args = ProfilePaymentMethodNewFragment.createArguments(merchantId)
            )
        }

        // Bottom bar tabs: each keeps home below it; startDestination reuses the tab when it is
        // already on top.
        fun navigateToPackets(activity: FragmentActivity, startDestination: Boolean = false) {
            // Builds the same stack as openPackageList, with packageId left null.
            openPackageList(activity, singleTop = startDestination)
        }

        /**
         * Targets the nav_packageSend destination id directly, with the caller's arguments, which
         * may be null. It follows the same home-below rule as the other tabs.
         */
        fun navigateToCarrier(activity: FragmentActivity, arguments: Bundle?, startDestination: Boolean = false) {
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.nav_homeFragment, false)
                .setLaunchSingleTop(startDestination)
                .build()
            activity.navController()?.navigate(R.id.nav_packageSend, arguments, options)
        }

        fun navigateToMap(
            activity: FragmentActivity,
            holidayContext: HolidayContext,
            returnResult: Boolean,
            startDestination: Boolean = false
        ) {
            // returnResult is forwarded as generalMap, and startDestination as popToDashboard,
            // which openMapScreen also uses for showBottomNavigation.
            openMapScreen(activity, holidayContext, popToDashboard = startDestination, generalMap = returnResult)
        }

        fun navigateToProfile(activity: FragmentActivity, startDestination: Boolean = false) {
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.nav_homeFragment, false)
                .setLaunchSingleTop(startDestination)
                .build()
            activity.navController()?.navigate(R.id.action_open_profile_screen, null, options)
        }

        fun openMapWithFilters(
            activity: FragmentActivity,
            holidayContext: HolidayContext,
            mapFragmentResultType: MapFragmentResultType,
            allowedCountries: Set<String>?
        ) {
            // Arguments are positional: mapFragmentResultType and allowedCountries fill
            // openMapScreen's third and fourth parameters. The rest keep their defaults, so there
            // is no dashboard pop, no weight filter and no general map.
            openMapScreen(activity, holidayContext, mapFragmentResultType, allowedCountries)
        }

        // newTask: the archive replaces every screen above home.
        fun openArchive(activity: FragmentActivity, newTask: Boolean = false) {
            // Order matters here. The pop runs first, then openArchivePager pushes the archive; in
            // the reverse order, the pop would remove the archive as well. The archive opens
            // without animation.
            if (newTask) activity.navController()?.popBackStack(R.id.nav_homeFragment, false)
            openArchivePager(activity)
        }

        // the legacy documents screen: a web document opens in the browser (a PDF has no viewer in the build)
        fun openDocument(activity: FragmentActivity, document: cz.fenvinia.app.user.model.view.DocumentListModel) {
            // Any type other than WEB does nothing; the url goes to AppIntents.openUrl as given.
            if (document.type == cz.fenvinia.app.user.model.view.DocumentType.WEB) AppIntents.openUrl(activity, document.url)
        }

        // the legacy rate dialog's feedback: the support email
        fun openFeedback(activity: FragmentActivity, subjectEnabled: Boolean) = sendSupportEmail(activity, subjectEnabled)

        // the legacy sign-in (destinations of the main graph): welcome, phone and code, email, its confirmation, then
        // the dashboard
        fun navigateFromWelcome(activity: FragmentActivity?) {
            // A null activity skips navigation. The destination id is opened with no options, so
            // the welcome screen stays below.
            activity?.navController()?.navigate(R.id.legacySmsCodeFragment)
        }

        /**
         * Sign-in ends on openHomeScreen without singleTop.
         */
        fun navigateAfterLogin(activity: FragmentActivity) = openHomeScreen(activity)

        fun navigateToEmailEntry(activity: FragmentActivity) {
            // The email entry destination is pushed above the code screen with no options or
            // arguments.
            activity.navController()?.navigate(R.id.legacySetEmailFragment)
        }

        fun finishOnboarding(activity: FragmentActivity) {
            // Opens the email confirmation destination; the step on to home is
            // goToOnboardingFinish.
            activity.navController()?.navigate(R.id.legacyConfirmEmailFragment)
        }

        fun goToOnboardingFinish(activity: FragmentActivity) = openHomeScreen(activity)

        fun goToNextStep(activity: FragmentActivity?) {
            // A null activity does nothing; otherwise the call is the same as
            // goToOnboardingFinish.
            activity?.let { openHomeScreen(it) }
        }

        // the legacy profile's screens (destinations of the main graph)
        fun openPersonalInfo(activity: FragmentActivity) {
            // Each of these profile helpers navigates to a destination id with no arguments or
            // options, so the profile screen stays below.
            activity.navController()?.navigate(R.id.legacyPersonalInfoFragment)
        }

        /**
         * This overload opens the account list. The overload below opens the detail screen with
         * arguments.
         */
        fun openBankAccounts(activity: FragmentActivity) {
            activity.navController()?.navigate(R.id.legacyBankAccountListFragment)
        }

        fun openBankAccounts(
            activity: FragmentActivity,
            canDelete: Boolean,
            bankAccount: cz.fenvinia.app.user.model.view.BankAccountModel? = null,
            countryNames: Array<String>? = null,
        ) {
            // The fragment from newInstance is used only for its arguments Bundle; the navigation
            // component creates its own fragment from that Bundle. bankAccount and countryNames
            // may be null.
            val arguments = cz.fenvinia.app.user.view.fragment.BankAccountDetailFragment.newInstance(canDelete, bankAccount, countryNames).arguments
            activity.navController()?.navigate(R.id.legacyBankAccountDetailFragment, arguments)
        }

        fun openPaymentCards(activity: FragmentActivity) {
            activity.navController()?.navigate(R.id.legacyProfilePaymentMethodsListFragment)
        }

        fun openNotificationSettings(activity: FragmentActivity) {
            // Opens the notification settings destination directly, with no arguments or options.
            activity.navController()?.navigate(R.id.profileNotificationSettingsFragment)
        }

        fun openPrivacy(activity: FragmentActivity) {
            activity.navController()?.navigate(R.id.legacyPrivacySettingsFragment)
        }

        fun openLocalization(activity: FragmentActivity) {
            activity.navController()?.navigate(R.id.legacyLanguageSettingsFragment)
        }

        // the legacy language settings' home pickup point: the map of the country's pickup points, whose pick comes back
        // as the result of mapFragmentResultType (the map has no billing mode: the settings pass isForBilling = false)
        fun openMapWithResult(
            activity: FragmentActivity,
            countryCode: String,
            @Suppress("UNUSED_PARAMETER") isForBilling: Boolean,
            mapFragmentResultType: MapFragmentResultType,
        ) = openMapScreen(activity, HolidayContext.PICKUP, mapFragmentResultType, setOf(countryCode.lowercase(java.util.Locale.ROOT)))

        fun openDocuments(activity: FragmentActivity) {
            activity.navController()?.navigate(R.id.legacyDocumentListFragment)
        }

        fun openContact(activity: FragmentActivity) {
            activity.navController()?.navigate(R.id.legacyContactUsFragment)
        }


        // the legacy personal info's close: back to the screen it came from, or the activity finishes
        fun closeActivity(activity: FragmentActivity, finishActivity: Boolean) {
            // finishActivity true closes the whole activity, back stack included. false goes up
            // one level through navigateUp.
            if (finishActivity) activity.finish() else navigateUp(activity)
        }

        fun openHelp(activity: FragmentActivity) {
            // Goes through openFaq to openPageDetail, so help and FAQ show the same page.
            openFaq(activity)
        }

        fun openMainScreen(activity: FragmentActivity) {
            // singleTop true: when home is already on top, it is reused instead of stacked.
            openHomeScreen(activity, singleTop = true)
        }

        fun openPackageListFromStart(activity: FragmentActivity) {
            // Uses openPackageList with singleTop, so a list already on top above home is reused.
            openPackageList(activity, singleTop = true)
        }

        fun openPackageDetail(activity: FragmentActivity, packageId: Long) {
            // Both package detail helpers route through openPackageList, so the id opens the list
            // above home with that package id in its arguments.
            openPackageList(activity, packageId = packageId)
        }

        fun openPackageDetailById(activity: FragmentActivity, packageId: Long) {
            // Identical path to openPackageDetail: openPackageList with the given id.
            openPackageList(activity, packageId = packageId)
        }

        fun openPackageByDirection(activity: FragmentActivity, direction: String) {
            // The direction reaches ArchivePagerFragment with animation left off.
            openArchivePager(activity, direction)
        }

        fun openSendStart(activity: FragmentActivity) {
            // Uses the same destination as popBackToSendStart, with no options or arguments.
            activity.navController()?.navigate(R.id.nav_packageSend)
        }

        fun popBackToDashboard(activity: FragmentActivity) {
            // Non-inclusive: home stays and becomes the top entry. When home is not on the stack,
            // nothing is popped.
            activity.navController()?.popBackStack(R.id.nav_homeFragment, false)
        }

        fun navigateBack(activity: FragmentActivity) {
            // Pops only the top entry and does not follow the up hierarchy that navigateUp uses.
            activity.navController()?.popBackStack()
        }
    }
}
