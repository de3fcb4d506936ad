// Stand-in for the PayU SDK's lookup of configuration string ids in the app (the PayU SDK is not served).
package com.payu.android.front.sdk.payment_library_core_android.configuration.resource;

import android.content.Context;

public class StringResourceIdProvider {
  private final Context context;

  public StringResourceIdProvider(Context context) {
    this.context = context;
  }
}
