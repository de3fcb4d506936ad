// Stand-in for the PayU SDK's language setting (the PayU SDK is not served).
package com.payu.android.front.sdk.payment_library_core.payment.configuration;

public final class Locale {
  private final String languageCode;

  private Locale(String languageCode) {
    this.languageCode = languageCode;
  }

  public static Locale withLanguageCode(String languageCode) {
    return new Locale(languageCode);
  }
}
