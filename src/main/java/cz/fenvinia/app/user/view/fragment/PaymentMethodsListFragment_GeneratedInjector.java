/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * PaymentMethodsListFragment instance has its injected fields filled by that component.
 */
package cz.fenvinia.app.user.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentMethodsListFragment_GeneratedInjector {
  void injectPaymentMethodsListFragment(PaymentMethodsListFragment paymentMethodsListFragment);
}
