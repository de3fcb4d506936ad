/*
 * Supplies NavDirections factories for the actions leaving the profile main screen, each wrapping
 * one action id from the module's R class in ActionOnlyNavDirections. A caller hands the result to
 * a NavController's navigate; since no arguments are attached, every destination receives an empty
 * argument bundle.
 */
package cz.fenvinia.profile_presentation.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cz.fenvinia.profile_presentation.R

/**
 * The private constructor keeps the class from being instantiated, so callers use only the
 * companion factories, for example actionToMyAccount().
 */
class ProfileMainScreenFragmentDirections private constructor() {
  companion object {
    fun actionToPaymentMethods(): NavDirections =
        ActionOnlyNavDirections(R.id.e)

    fun actionToFaq(): NavDirections =
        ActionOnlyNavDirections(R.id.f)

    fun actionToContactForm(): NavDirections =
        ActionOnlyNavDirections(R.id.k)

    fun actionToLanguageAndCountry(): NavDirections =
        ActionOnlyNavDirections(R.id.m)

    fun actionProfileScreenToCompanyDetailGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.n)

    fun actionToNotifications(): NavDirections =
        ActionOnlyNavDirections(R.id.p)

    fun actionToMyAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.q)

    fun actionProfileScreenToAppVersionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.r)

    fun actionProfileScreenToPackagesGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.u)

    fun actionToHomeBranch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_home_branch)

    fun actionToDocuments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_documents)

    fun actionToDebugMenu(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_debug_menu)
  }
}
