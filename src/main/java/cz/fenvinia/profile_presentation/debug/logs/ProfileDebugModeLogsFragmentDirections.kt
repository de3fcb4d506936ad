/*
 * Exposes a factory for a navigation action built from an action id alone, so its destination
 * receives an empty arguments bundle.
 */
package cz.fenvinia.profile_presentation.debug.logs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.fenvinia.profile_presentation.R

public class ProfileDebugModeLogsFragmentDirections private constructor() {
    public companion object {
        public fun actionToLogsFiles(): NavDirections =
                ActionOnlyNavDirections(R.id.o)
    }
}
