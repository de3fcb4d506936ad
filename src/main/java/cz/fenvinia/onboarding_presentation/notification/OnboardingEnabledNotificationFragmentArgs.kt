/*
 * Reads the showTermScreen flag out of a navigation Bundle and falls back to false when the key is
 * absent. This matches the default that OpenNotification writes on the sending side.
 */
package cz.fenvinia.onboarding_presentation.notification

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnboardingEnabledNotificationFragmentArgs(
  val showTermScreen: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnboardingEnabledNotificationFragmentArgs {
      bundle.setClassLoader(OnboardingEnabledNotificationFragmentArgs::class.java.classLoader)
      val __showTermScreen : Boolean
      // Checking the key first keeps the false fallback explicit, so a missing key and a stored
      // false give the same result.
      if (bundle.containsKey("showTermScreen")) {
        __showTermScreen = bundle.getBoolean("showTermScreen")
      } else {
        __showTermScreen = false
      }
      return OnboardingEnabledNotificationFragmentArgs(__showTermScreen)
    }
  }
}
