/*
 * Navigation directions for the SMS entry screen: each instance pairs a fixed action id with a
 * Bundle built from its fields, so equal values lead to the same navigation.
 */
package cz.fenvinia.onboarding_presentation.sms_entry

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.fenvinia.onboarding_presentation.R

class SmsVerificationEntryFragmentDirections private constructor() {
    private data class OpenNotification(
        val showTermScreen: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_smsVerificationEntryFragment_to_openNotificationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is stored under the key "showTermScreen", so the receiving screen reads
                // it by that same name.
                result.putBoolean("showTermScreen", this.showTermScreen)
                return result
            }
    }

    companion object
}
