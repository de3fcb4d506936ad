// Stand-in for the PayU SDK's callback of a card being added (the PayU SDK is not served).
package com.payu.android.front.sdk.payment_add_card_module.service;

import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod;

public interface NewCardCallback {
  void onSuccess(CardPaymentMethod newPaymentMethod);

  void onError(Error error);
}
