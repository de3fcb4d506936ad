/*
 * Forces PayU SDK translations to the app's language code, which is read on every invocation, so
 * calling it again after a language change applies the new locale.
 */
package cz.fenvinia.app.user.payu

import com.payu.android.front.sdk.payment_library_core.payment.configuration.Locale
import com.payu.android.front.sdk.payment_library_core.translation.TranslationFactory
import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations

class ReloadPayuTranslationsImpl(
    private val getAppLanguageCodeUseCase: GetAppLanguageCodeUseCase
) : ReloadPayuTranslations {
    override operator fun invoke() {
        TranslationFactory.forceTranslation(Locale.withLanguageCode(getAppLanguageCodeUseCase.execute()))
    }
}
