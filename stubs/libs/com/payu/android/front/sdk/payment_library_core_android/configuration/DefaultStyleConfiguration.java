// Stand-in for the PayU SDK's style configuration (the PayU SDK is not served on Maven Central):
// the style its screens take; 0 keeps the SDK's own.
package com.payu.android.front.sdk.payment_library_core_android.configuration;

public class DefaultStyleConfiguration {
    public int payuStyle() {
        return 0;
    }
}
