package cz.fenvinia.app.user.view.fragment;

import cz.fenvinia.app.common.view.fragment.BaseFragment;

/**
 * The Hilt base of BankAccountListFragment. The fragment injects no members of its own, so BaseFragment's Hilt base
 * injects it, and its view models come from BaseFragment's Hilt view model factory.
 */
public abstract class Hilt_BankAccountListFragment extends BaseFragment {
  Hilt_BankAccountListFragment() {
  }
}
