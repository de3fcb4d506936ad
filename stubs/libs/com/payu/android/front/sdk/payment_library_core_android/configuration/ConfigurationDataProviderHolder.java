// Stand-in for the PayU SDK's holder of the configuration in use (the PayU SDK is not served).
package com.payu.android.front.sdk.payment_library_core_android.configuration;

public final class ConfigurationDataProviderHolder {
  private static ConfigurationDataProvider instance;

  private ConfigurationDataProviderHolder() {}

  public static void setInstance(ConfigurationDataProvider provider) {
    instance = provider;
  }
}
