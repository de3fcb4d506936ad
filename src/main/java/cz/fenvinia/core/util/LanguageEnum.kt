package cz.fenvinia.core.util

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * The app's languages; the current one is the app locale set through AppCompatDelegate, else the
 * device locale, else ENGLISH.
 */
enum class LanguageEnum(val code: String) {
    ENGLISH("en"),
    CZECH("cs"),
    SLOVAK("sk"),
    HUNGARIAN("hu"),
    ROMANIAN("ro");

    companion object {
        fun fromCode(code: String?): LanguageEnum =
            entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: ENGLISH

        fun getSupportedLanguages(): List<LanguageEnum> = entries

        fun getDefaultLanguageTagFromLocale(): String = fromCode(Locale.getDefault().language).code

        fun getCurrentLanguage(): LanguageEnum {
            val appLocale = AppCompatDelegate.getApplicationLocales()[0]
            return fromCode(appLocale?.language ?: Locale.getDefault().language)
        }

        fun getCurrentAppLanguage(): LanguageEnum = getCurrentLanguage()

        fun current(): LanguageEnum = getCurrentLanguage()

        fun get(): LanguageEnum = getCurrentLanguage()

        @Suppress("UNUSED_PARAMETER")
        fun setLanguage(context: Context, language: LanguageEnum) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.code))
        }
    }
}
