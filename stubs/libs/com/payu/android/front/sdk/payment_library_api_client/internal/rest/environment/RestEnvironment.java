// Stand-in for the PayU SDK's REST environment (the PayU SDK is not served on Maven Central): the host
// its payment pages are served from.
package com.payu.android.front.sdk.payment_library_api_client.internal.rest.environment;

public class RestEnvironment {
  private final String origin;

  public RestEnvironment(String origin) {
    this.origin = origin;
  }

  public String getOrigin() {
    return origin;
  }
}
