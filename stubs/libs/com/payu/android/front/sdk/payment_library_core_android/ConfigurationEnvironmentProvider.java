// Stand-in for the PayU SDK's environment lookup (the PayU SDK is not served on Maven Central). It
// answers the sandbox environment: no real payment can be made through it.
package com.payu.android.front.sdk.payment_library_core_android;

import android.content.Context;
import com.payu.android.front.sdk.payment_library_api_client.internal.rest.environment.RestEnvironment;

public final class ConfigurationEnvironmentProvider {
  private ConfigurationEnvironmentProvider() {}

  public static RestEnvironment provideEnvironment(Context context) {
    return new RestEnvironment("sandbox.payu.example");
  }
}
