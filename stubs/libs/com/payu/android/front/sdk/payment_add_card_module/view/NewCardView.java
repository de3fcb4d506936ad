// Stand-in for the PayU SDK's card entry view (the PayU SDK is not served): an empty view with no
// card fields, so there is never a card to tokenize.
package com.payu.android.front.sdk.payment_add_card_module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NewCardView extends FrameLayout {
  public NewCardView(Context context) {
    super(context);
  }

  public NewCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The view shows no PayU terms to hide. */
  public void hidePayUTermsView() {}
}
