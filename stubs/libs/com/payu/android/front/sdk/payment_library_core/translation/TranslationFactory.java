// Stand-in for the PayU SDK's translation switch (the PayU SDK is not served): it keeps the forced language.
package com.payu.android.front.sdk.payment_library_core.translation;

import com.payu.android.front.sdk.payment_library_core.payment.configuration.Locale;

public final class TranslationFactory {
  private static Locale forcedLocale;

  private TranslationFactory() {}

  public static void forceTranslation(Locale locale) {
    forcedLocale = locale;
  }
}
