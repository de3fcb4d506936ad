// Stand-in for the PayU SDK's configuration read from the app's resources (the PayU SDK is not served).
package com.payu.android.front.sdk.payment_library_core_android.configuration;

import android.content.res.Resources;
import com.payu.android.front.sdk.payment_library_core_android.configuration.resource.StringResourceIdProvider;

public class XmlConfigurationDataProvider implements ConfigurationDataProvider {
  private final Resources resources;
  private final StringResourceIdProvider idProvider;

  public XmlConfigurationDataProvider(Resources resources, StringResourceIdProvider idProvider) {
    this.resources = resources;
    this.idProvider = idProvider;
  }
}
