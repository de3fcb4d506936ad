/*
 * Declares the Hilt entry point, installed in the fragment component, that the fragment component
 * implements so a CodPaymentMethodsListFragment instance can have its injected fields filled on
 * attach.
 */
package cz.fenvinia.app.user.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CodPaymentMethodsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CodPaymentMethodsListFragment_GeneratedInjector {
  void injectCodPaymentMethodsListFragment(
      CodPaymentMethodsListFragment codPaymentMethodsListFragment);
}
