package cz.fenvinia.profile_presentation.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cz.fenvinia.profile_presentation.R

/**
 * The private constructor means callers use only the companion factories.
 */
class ProfileMainScreenFragmentDirections private constructor() {
  companion object {
    /**
     * Each action is ActionOnlyNavDirections, so no arguments are passed. Ids come from this
     * module's R class.
     */
    fun actionProfileScreenToPaymentMethodsGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.e)

    fun actionProfileScreenToFrequentlyAskedQuestionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.f)

    fun actionProfileScreenToHelpGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.k)

    fun actionProfileScreenToLanguageAndCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.m)

    fun actionProfileScreenToCompanyDetailGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.n)

    fun actionProfileScreenToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.p)

    fun actionProfileScreenToMyAccountGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.q)

    fun actionProfileScreenToAppVersionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.r)

    fun actionProfileScreenToPackagesGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.u)
  }
}
