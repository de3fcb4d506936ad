// Stand-in for the PayU SDK's card adding service (the PayU SDK is not served). It tokenizes no card:
// the callback never gets a new card, as for a user who has added none.
package com.payu.android.front.sdk.payment_add_card_module.service;

import android.content.Context;
import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;

public final class NewCardService implements CardServiceTokenizer {
  private NewCardService() {}

  public static NewCardService newInstance(NewCardView view, Context context, NewCardCallback callback) {
    return new NewCardService();
  }
}
