/*
 * Builds the navigation actions that lead out of the debug screen; the private constructor leaves
 * only the companion factories as entry points.
 */
package cz.fenvinia.profile_presentation.debug

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.fenvinia.profile_presentation.R

class ProfileDebugModeFragmentDirections private constructor() {
  /**
   * Holds the logs screen's file name, which may be null, under the key "file_name_extra".
   */
  private data class OpenProfileDebugModeLogsScreen(
    val fileNameExtra: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.s

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so callers never share one instance.
        val result = Bundle()
        result.putString("file_name_extra", this.fileNameExtra)
        return result
      }
  }

  companion object {
    public fun openProfileDebugModeLogsScreen(fileNameExtra: String?): NavDirections =
        OpenProfileDebugModeLogsScreen(fileNameExtra)

    /**
     * Action without arguments.
     */
    public fun openNotificationsDebugScreen(): NavDirections = ActionOnlyNavDirections(R.id.t)

    public fun openZboxLayout(): NavDirections = ActionOnlyNavDirections(R.id.v)
  }
}
