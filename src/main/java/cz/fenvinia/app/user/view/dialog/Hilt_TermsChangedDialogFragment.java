package cz.fenvinia.app.user.view.dialog;

import cz.fenvinia.app.common.view.fragment.BaseBottomSheetDialogFragment;

/**
 * The Hilt base of TermsChangedDialogFragment. The dialog injects no members and uses no Hilt view model, so it
 * needs no component of its own: it is its bottom sheet base.
 */
public abstract class Hilt_TermsChangedDialogFragment extends BaseBottomSheetDialogFragment {
  Hilt_TermsChangedDialogFragment() {
  }
}
