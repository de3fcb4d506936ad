/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a CodPaymentMethodNewFragment when the fragment asks to be
 * injected.
 */
package cz.fenvinia.app.user.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CodPaymentMethodNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CodPaymentMethodNewFragment_GeneratedInjector {
  void injectCodPaymentMethodNewFragment(CodPaymentMethodNewFragment codPaymentMethodNewFragment);
}
