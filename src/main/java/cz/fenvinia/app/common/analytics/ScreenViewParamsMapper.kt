/*
 * Maps a navigation destination and its arguments to an analytics Bundle: the id selects a fixed
 * type string, and a launch-context enum name stored in the arguments becomes a short lowercase
 * label.
 */
package cz.fenvinia.app.common.analytics

import android.os.Bundle
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext

/**
 * Builds the screen-view params for a navigation destination: `type` for the
 * destinations that have one and `launch_context` from the destination arguments.
 *
 * Returns null when neither applies.
 */
internal fun screenViewParams(
    destinationId: Int,
    args: Bundle?,
): Bundle? {
    val type = destinationType(destinationId)
    val launchContext = args?.let { launchContextName(it) }
    if (type == null && launchContext == null) return null
    return Bundle().apply {
        if (type != null) putString("type", type)
        if (launchContext != null) putString("launch_context", launchContext)
    }
}

/** `type` for the navigation destination ids that are tracked with one. */
private fun destinationType(destinationId: Int): String? = when (destinationId) {
    2131297086 -> "email"
    2131297454 -> "sms"
    else -> null
}

/** Analytics name of the launch context stored in the destination arguments. */
private fun launchContextName(args: Bundle): String? {
    val raw = args.getString("argument_launch_context") ?: return null
    // valueOf throws for any string that is not an exact constant name; runCatching turns that
    // into null, so launch_context is left out instead of crashing the screen-view call.
    val ctx = runCatching { OnboardingTermsScreenLaunchContext.valueOf(raw) }.getOrNull() ?: return null
    // The when is exhaustive over the enum, so a new constant will not compile until it gets a
    // label here.
    return when (ctx) {
        OnboardingTermsScreenLaunchContext.Onboarding -> "onboarding"
        OnboardingTermsScreenLaunchContext.SplashScreen -> "splash"
        OnboardingTermsScreenLaunchContext.Settings -> "settings"
    }
}
