/*
 * Turns incoming deeplink strings and intents into in-app navigation through NavigationHelper. The
 * entry points are handleIntent for launch intents, handleUrl for URLs tapped inside the app, and
 * handleLoggedOutDeeplink for the login flow. handleIntent runs three checks on every deeplink in
 * a fixed order: first a shared-package web link, then a rating deeplink, then routing by the
 * trailing id. routeDeeplink and the string extensions pick the target by substring match, so the
 * same keywords decide routing in handleIntent and handleUrl.
 */
package cz.fenvinia.app.common.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.isWebUrl
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.notifications.view.NotificationCenterFragment
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.core_ui.eventBus.BottomSheetType
import cz.fenvinia.core_ui.eventBus.EventToMainScreen
import cz.fenvinia.core_ui.util.AppIntents
import cz.fenvinia.onboarding_presentation.email_verification_code.OnboardingEmailVerificationCodeFragmentDirections
import kotlinx.coroutines.launch
import timber.log.Timber

class DeeplinkHelper {
    companion object {
        /**
         * The checks run in order and the first substring match wins, so a link containing both
         * "packages" and "branches" opens the package detail. A link matching none of the keywords
         * does nothing.
         */
        private fun routeDeeplink(activity: FragmentActivity, deeplink: String, deeplinkId: String) {
            when {
                // navigate to package detail
                deeplink.contains("packages") -> {
                    // Package ids must be numeric. An id such as "abc" throws
                    // NumberFormatException, and the app falls back to Home.
                    try {
                        NavigationHelper.openPackageDetail(
                            activity,
                            packageId = deeplinkId.toLong()
                        )
                    } catch (ex: NumberFormatException) {
                        Timber.d(ex)
                        NavigationHelper.openHomeScreen(activity) // on numeric exception, navigate to Home
                    }
                }
                // navigate to branch detail details screen
                deeplink.contains("branches") -> {
                    NavigationHelper.openBranchDetailById(
                        activity,
                        branchId = deeplinkId,
                        holidayContext = HolidayContext.PICKUP,
                    )
                }
                // navigate to Notification detail
                deeplink.contains("notification-center") -> {
                    NavigationHelper.openNotificationCenter(
                        activity,
                        notificationId = deeplinkId
                    )
                }
            }
        }

        /**
         * Returns true only when the link's host and path prefix match the package base URL and
         * the shared package screen was opened.
         */
        private fun handleWebLink(
            activity: FragmentActivity,
            deeplink: String,
        ): Boolean {
            val uri1 = Uri.parse(PackageModel.getBaseUrl(activity))
            val uri2 = Uri.parse(deeplink)
            val host1 = uri1.host
            val path1 = uri1.path.orEmpty()
            val host2 = uri2.host?.removePrefix("www.")
            val path2 = uri2.path.orEmpty()
            if (host2 != host1 || !path2.startsWith(path1)) {
                return false
            }

            // For example, with base path "/p" and link path "/p/s/123/xyz/", the segments are
            // ["s", "123", "xyz"], so syralin is "123" and code is "xyz". Missing segments become
            // null, and the screen is still opened.
            val deeplinksWithSlashes = path2.removePrefix(path1).split('/').filter { it.isNotEmpty() }

            // Index 0 is skipped because it holds the segment before the package id ("s" in the
            // example above).
            val syralin = deeplinksWithSlashes.getOrNull(1)
            val code =  deeplinksWithSlashes.getOrNull(2)

            NavigationHelper.openSharedPackage(activity = activity, packageId = syralin, packagePassword = code, openedFromDeeplink = true)
            return true
        }

        fun buildDeeplinkPrefix(context: Context): String = "${context.getString(R.string.deeplink_scheme)}://${
            context.getString(R.string.deeplink_host).removePrefix("*.")
        }${context.getString(R.string.deeplink_path_prefix)}"

        fun handleLoggedOutDeeplink(
            intent: Intent?,
            navController: NavController?
        ) {
            val rawData = intent?.data.toString()
            // When the scheme separator arrives percent-encoded, the literal prefix is not found,
            // so the string is decoded first.
            val data = if (rawData.contains("syralin-app://")) rawData else Uri.decode(rawData)
            data?.let {
                val afterColonSlashSlash = it.split("syralin-app://").getOrNull(1)
                val uri = Uri.parse("syralin-app://$afterColonSlashSlash")

                // Missing query parameters become empty strings, so the navigation action always
                // receives four non-null arguments.
                val verifyEmail = uri.getQueryParameter("email") ?: ""
                val verifyEmailHash = uri.getQueryParameter("email_hash") ?: ""
                val verifyVerificationCode = uri.getQueryParameter("verification_code") ?: ""
                val verifyValidUntil = uri.getQueryParameter("valid_until") ?: ""

                when (uri.host) {
                    "login" -> {
                        Timber.i("TEST LOGS: DeeplinkHelper.handleLoggedOutDeeplink()")
                        val action =
                            OnboardingEmailVerificationCodeFragmentDirections.actionToOnboardingGraph(
                                verifyEmail,
                                verifyEmailHash,
                                verifyVerificationCode,
                                verifyValidUntil
                            )
                        navController?.navigate(action)
                    }
                }
            }
        }

        fun handleIntent(activity: FragmentActivity, intent: Intent) {
            val deeplinkUriDataString = intent.getDeeplinkUri()?.toString()
            if (deeplinkUriDataString != null) {
                // The web link result is kept so the no-id branch below does not also open Home
                // over the shared package screen.
                val openedWebLink = handleWebLink(activity, deeplinkUriDataString)

                // The rating sheet opens Home first only when the notification center is not
                // already shown.
                val isNotificationCenterFragmentNull =
                    activity.supportFragmentManager.findFragmentByTag(NotificationCenterFragment.getTag()) == null

                tryToProcessRateDeeplink(activity, deeplinkUriDataString, isNotificationCenterFragmentNull)

                val deeplinkIdString = deeplinkUriDataString.extractDeeplinkId()
                // deeplink with id
                if (deeplinkIdString.isNotBlank()) {
                    routeDeeplink(activity, deeplinkUriDataString, deeplinkIdString)
                } else if (!openedWebLink) {
                    // deeplink without id - home screen unless a web link was opened
                    NavigationHelper.openHomeScreen(activity)
                }
            } else {
                // Set root destination to Home
                Timber.w("deeplink data null")
                // This covers intents that have neither data nor a "deepLink" extra.
                NavigationHelper.openHomeScreen(activity)
            }
        }

        /**
         * Handles a deeplink or URL within the given FragmentActivity context.
         *
         * This function processes the provided deeplink string and directs the user to the appropriate screen
         * within the app or opens an external web link if necessary.
         *
         * @param activity The FragmentActivity context in which the deeplink is being handled.
         * @param url The deeplink or URL string to be processed.
         * @param canUserSendPackage A boolean indicating if the user has permission to send a package.
         * @return `true` if the deeplink or URL was successfully handled, `false` otherwise.
         */
        fun handleUrl(
            activity: FragmentActivity,
            url: String,
            canUserSendPackage: Boolean,
        ): Boolean {
            // A blank url skips every branch and returns false.
            if (!url.isBlank()) when {
                // A "send-package" match takes precedence. If the user cannot send, the other
                // branches are not tried and the method returns false.
                url.contains("send-package") -> {
                    if (canUserSendPackage) {
                        NavigationHelper.popBackToSendStart(activity)
                        return true
                    }
                }

                else -> {
                    // A known path with a blank id, such as ".../branches/", falls through to the
                    // web URL check below.
                    if (url.isDeeplinkPath()) {
                        val deeplinkIdString = url.extractDeeplinkId()
                        if (deeplinkIdString.isNotBlank()) {
                            routeDeeplink(activity, url, deeplinkIdString)
                            return true
                        }
                    }
                    if (url.isWebUrl()) {
                        // open the web link outside the app
                        AppIntents.openLink(activity, url)
                        return true
                    }
                }
            }

            return false
        }

        /**
         * Acts only when the link's host and path prefix match buildDeeplinkPrefix and both the
         * "id" and "rateType" query parameters are present. Otherwise it returns without any
         * effect.
         */
        fun tryToProcessRateDeeplink(
            activity: FragmentActivity,
            deeplink: String,
            navigateToNotificationCenter: Boolean = true,
            notificationCenterId: String? = null,
        ) {
            val deeplinkCompare = buildDeeplinkPrefix(activity)
            val uri1 = Uri.parse(deeplinkCompare)
            val uri2 = Uri.parse(deeplink)
            val host1 = uri1.host
            val path1 = uri1.path.orEmpty()
            val host2 = uri2.host?.removePrefix("www.")
            val path2 = uri2.path.orEmpty()

            if (host2 != host1 || !path2.startsWith(path1)) {
                return
            }

            val branchId = uri2.getQueryParameter("id")

            // Only "true", in any letter case, enables this. A missing parameter gives false.
            val rateOnStoreEnabled = uri2.getQueryParameter("rateOnStoreEnabled").toBoolean()

            val rateTypeString = uri2.getQueryParameter("rateType")

            if (branchId != null && rateTypeString != null) {
                // Open Home before showing the sheet.
                if (navigateToNotificationCenter) {
                    NavigationHelper.openHomeScreen(activity)
                }

                // The event is emitted from a coroutine tied to the activity's lifecycle. If the
                // activity is not a MainActivity, nothing is shown.
                activity.lifecycleScope.launch {
                    (activity as? MainActivity)?.eventBusController?.emitMainScreenEvent(
                        EventToMainScreen.StatelessEvents.ShowBottomSheet(
                            BottomSheetType.InstantReview(
                                rateId = branchId,
                                rateOnStoreEnabled = rateOnStoreEnabled,
                                rateType = rateTypeString,
                                notificationCenterId = notificationCenterId
                            )
                        )
                    )
                }

            }
        }
    }
}
