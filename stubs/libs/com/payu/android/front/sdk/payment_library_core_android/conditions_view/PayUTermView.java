// Stand-in for the PayU SDK's terms view on the add-card screen (the PayU SDK is not served): an empty view.
package com.payu.android.front.sdk.payment_library_core_android.conditions_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayUTermView extends FrameLayout {
  public PayUTermView(Context context) {
    super(context);
  }

  public PayUTermView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
