// Stand-in for the PayU SDK's configuration source (the PayU SDK is not served on Maven Central).
package com.payu.android.front.sdk.payment_library_core_android.configuration;

public interface ConfigurationDataProvider {
}
