/*
 * Declares the Hilt entry point, installed in the fragment component, that lets the fragment
 * component fill the injected fields of a PaymentMethodNewFragment on attach.
 */
package cz.fenvinia.app.user.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentMethodNewFragment_GeneratedInjector {
  void injectPaymentMethodNewFragment(PaymentMethodNewFragment paymentMethodNewFragment);
}
