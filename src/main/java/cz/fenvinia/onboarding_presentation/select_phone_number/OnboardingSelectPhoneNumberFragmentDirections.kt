/*
 * Builds the NavDirections for the notification step: openNotification wraps the flag in
 * OpenNotification, which pairs action id R.id.e with a bundle holding the flag.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.fenvinia.onboarding_presentation.R

public class OnboardingSelectPhoneNumberFragmentDirections private constructor() {
	private data class OpenNotification(
		public val showTermScreen: Boolean = false,
	) : NavDirections {
		public override val actionId: Int = R.id.e

		/**
		 * Each read builds a new Bundle under key showTermScreen.
		 */
		public override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putBoolean("showTermScreen", this.showTermScreen)
				return result
			}
	}

	public companion object {
		public fun openNotification(showTermScreen: Boolean = false): NavDirections =
			OpenNotification(showTermScreen)
	}
}
