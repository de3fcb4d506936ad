package cz.fenvinia.app.user.view.fragment.onboarding

import cz.fenvinia.app.common.view.fragment.BaseFragment

/**
 * The base of the legacy sign-in's first screen (WelcomeFragment): the app's base fragment, whose toolbar, keyboard
 * and back handling the sign-in screens share.
 */
abstract class BaseNavigationFragment : BaseFragment()
