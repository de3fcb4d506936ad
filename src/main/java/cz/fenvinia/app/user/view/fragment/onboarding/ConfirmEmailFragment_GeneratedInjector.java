/*
 * Entry point installed in the fragment component. Hilt_ConfirmEmailFragment casts its component
 * to this type and calls injectConfirmEmailFragment to fill the fragment's fields.
 */
package cz.fenvinia.app.user.view.fragment.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmEmailFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ConfirmEmailFragment_GeneratedInjector {
  void injectConfirmEmailFragment(ConfirmEmailFragment confirmEmailFragment);
}
