/*
 * Settings file names. Renaming one leaves the old file behind, and the store starts from its
 * defaults.
 */
package cz.fenvinia.core.di

internal const val APP_SETTINGS_FILENAME = "app-settings.json"
internal const val USER_SETTINGS_FILENAME = "user-settings.json"
internal const val CRYPTO_SETTINGS_FILENAME = "crypto-settings.json"
internal const val MOCK_SETTINGS_FILENAME = "mock-settings.json"
