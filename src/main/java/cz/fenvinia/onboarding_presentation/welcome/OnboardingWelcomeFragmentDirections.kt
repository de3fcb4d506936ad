/*
 * Supplies the navigation directions used from the welcome screen.
 */
package cz.fenvinia.onboarding_presentation.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.fenvinia.onboarding_presentation.R

/**
 * The private constructor blocks instances, so callers reach directions only through the
 * companion's factory.
 */
public class OnboardingWelcomeFragmentDirections private constructor() {
  public companion object {
    /**
     * Returns an action-only direction pointing at R.id.c, with no arguments bundle.
     */
    public fun actionToWelcome(): NavDirections = ActionOnlyNavDirections(R.id.c)
  }
}
