/*
 * Callback contract whose invoke operator lets callers run an implementation as
 * reloadPayuTranslations().
 */
package cz.fenvinia.core.setting.usecase.language

interface ReloadPayuTranslations {
    operator fun invoke()
}
