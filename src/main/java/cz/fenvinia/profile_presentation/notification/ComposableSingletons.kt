package cz.fenvinia.profile_presentation.notification

import androidx.compose.runtime.Composable
import cz.fenvinia.profile_presentation.notification.compose.ProfileNotificationSettingsScreen

/**
 * Holder class for composable lambdas.
 * These lambdas are kept as singletons so the same instances are reused over multiple
 * compositions.
 */
object ComposableSingletons {

    // Lambda: profile notification settings fragment
    object ProfileNotificationSettingsFragmentKt {
        /**
         * One shared instance. The screen takes no arguments, so this lambda captures no state.
         */
        val contentLambda: @Composable () -> Unit = {
            content()
        }

        @Composable
        private fun content() {
            ProfileNotificationSettingsScreen()
        }
    }
}
