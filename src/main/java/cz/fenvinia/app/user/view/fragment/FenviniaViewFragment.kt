package cz.fenvinia.app.user.view.fragment

import cz.fenvinia.app.common.view.fragment.BaseFragment

/**
 * The base of the legacy profile screens that build their own view (BankAccountDetailFragment): the app's base
 * fragment (toolbar, keyboard, back handling, host listener).
 */
abstract class FenviniaViewFragment : BaseFragment()
