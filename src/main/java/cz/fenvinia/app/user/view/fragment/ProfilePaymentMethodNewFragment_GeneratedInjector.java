/*
 * Declares the Hilt entry point, installed in the fragment component, used to fill the injected
 * fields of a ProfilePaymentMethodNewFragment when it attaches to its activity.
 */
package cz.fenvinia.app.user.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePaymentMethodNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfilePaymentMethodNewFragment_GeneratedInjector {
  void injectProfilePaymentMethodNewFragment(
      ProfilePaymentMethodNewFragment profilePaymentMethodNewFragment);
}
