// Stand-in for the PayU SDK's card adding service (the PayU SDK is not served). It tokenizes no card:
// the stand-in NewCardView holds no card, so each add reports that the card is not valid, as for a
// user who has added none.
package com.payu.android.front.sdk.payment_add_card_module.service;

import android.content.Context;
import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;

public final class NewCardService implements InternalCardServiceTokenizer {
  private final NewCardCallback callback;

  private NewCardService(NewCardCallback callback) {
    this.callback = callback;
  }

  public static NewCardService newInstance(NewCardView view, Context context, NewCardCallback callback) {
    return new NewCardService(callback);
  }

  @Override
  public void addCardWithAgreement(String posId) {
    callback.onError(new Error("CARD_NOT_VALID"));
  }

  @Override
  public void addCardWithoutAgreement(String posId) {
    callback.onError(new Error("CARD_NOT_VALID"));
  }
}
