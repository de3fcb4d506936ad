// Stand-in for the PayU SDK's tokenizer of the card entered in a NewCardView (the PayU SDK is not served).
package com.payu.android.front.sdk.payment_add_card_module.service;

public interface InternalCardServiceTokenizer extends CardServiceTokenizer {
  void addCardWithAgreement(String posId);

  void addCardWithoutAgreement(String posId);
}
