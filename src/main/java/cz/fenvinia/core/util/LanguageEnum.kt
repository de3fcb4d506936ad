/*
 * Maps language codes to the supported languages and reads or sets the app locale through
 * AppCompatDelegate. The current-language and default-tag lookups both end in fromCode, which
 * falls back to ENGLISH, and the companion's aliases all reduce to getCurrentLanguage or entries.
 */
package cz.fenvinia.core.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import cz.fenvinia.core.R
import java.util.Locale

/**
 * The app's languages; the current one is the app locale set through AppCompatDelegate, else the
 * device locale, else ENGLISH.
 */
enum class LanguageEnum(val code: String, @StringRes val nameRes: Int, @DrawableRes val flagRes: Int) {
    ENGLISH("en", R.string.language_english, R.drawable.flag_english),
    CZECH("cs", R.string.language_czech, R.drawable.flag_czechia),
    SLOVAK("sk", R.string.language_slovak, R.drawable.flag_slovakia),
    HUNGARIAN("hu", R.string.language_hungarian, R.drawable.flag_hungary),
    ROMANIAN("ro", R.string.language_romanian, R.drawable.flag_romania);

    val languageCode: String get() = code
    val nameResId: Int get() = nameRes
    val prefixIcon: Int get() = flagRes

    companion object {
        /**
         * Matching ignores case, so "CS" gives CZECH, but a region tag such as "cs-CZ" matches no
         * entry and gives ENGLISH.
         */
        fun fromCode(code: String?): LanguageEnum =
            entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: ENGLISH

        fun getSupportedLanguages(): List<LanguageEnum> = entries

        fun supportedLanguages(): List<LanguageEnum> = getSupportedLanguages()

        /**
         * A device language outside the list, for example "de", yields "en".
         */
        fun getDefaultLanguageTagFromLocale(): String = fromCode(Locale.getDefault().language).code

        fun getCurrentLanguage(): LanguageEnum {
            // An empty app locale list gives null at index 0, which sends the lookup to the device
            // locale.
            val appLocale = AppCompatDelegate.getApplicationLocales()[0]
            return fromCode(appLocale?.language ?: Locale.getDefault().language)
        }

        fun getCurrentAppLanguage(): LanguageEnum = getCurrentLanguage()

        fun current(): LanguageEnum = getCurrentLanguage()

        fun get(): LanguageEnum = getCurrentLanguage()

        @Suppress("UNUSED_PARAMETER")
        fun setLanguage(context: Context, language: LanguageEnum) {
            // context is not used, and the new locale list holds only this language's code.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.code))
        }
    }
}
