/*
 * Entry point installed in the fragment component; Hilt_PackageSendConfirmationFragment.inject
 * casts the component to it and calls it to fill the confirmation fragment's fields.
 */
package cz.fenvinia.app.packages.view.fragment.send;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackageSendConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackageSendConfirmationFragment_GeneratedInjector {
  void injectConfirmationFragment(PackageSendConfirmationFragment confirmationFragment);
}
