package cz.fenvinia.app.user.payu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; Hilt_PaymentActionsDialog.inject casts its generated
 * component to this type.
 */
@OriginatingElement(
    topLevelClass = PaymentActionsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentActionsDialog_GeneratedInjector {
  void injectPaymentActionsDialog(PaymentActionsDialog paymentActionsDialog);
}
