/*
 * Declares the Hilt entry point, installed in the fragment component, that the component
 * implements so it can fill the injected fields of a ProfilePaymentMethodsListFragment on attach.
 */
package cz.fenvinia.app.user.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePaymentMethodsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfilePaymentMethodsListFragment_GeneratedInjector {
  void injectProfilePaymentMethodsListFragment(
      ProfilePaymentMethodsListFragment profilePaymentMethodsListFragment);
}
