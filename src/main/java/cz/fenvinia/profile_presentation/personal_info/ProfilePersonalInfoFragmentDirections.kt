/*
 * Supplies the navigation directions for delete account, delete account terms and edit profile,
 * each a fixed action id with no arguments.
 */
package cz.fenvinia.profile_presentation.personal_info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.fenvinia.profile_presentation.R

class ProfilePersonalInfoFragmentDirections private constructor() {
  companion object {
    fun actionDeleteAccount(): NavDirections = ActionOnlyNavDirections(R.id.a)

    fun actionDeleteAccountTerms(): NavDirections = ActionOnlyNavDirections(R.id.b)

    fun actionEditPersonalProfile(): NavDirections = ActionOnlyNavDirections(R.id.c)
  }
}
