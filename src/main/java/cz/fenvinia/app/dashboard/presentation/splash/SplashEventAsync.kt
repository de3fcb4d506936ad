/*
 * Singleton events that each name one asynchronous task the splash screen can request. Because the
 * interface is sealed, a `when` over these objects can be exhaustive, and adding a new object
 * makes any such `when` without an `else` branch stop compiling.
 */
package cz.fenvinia.app.dashboard.presentation.splash

sealed interface SplashEventAsync {
    data object CheckTermsState : SplashEventAsync
    data object RegisterPushToken : SplashEventAsync
    data object SynchronizeDocumentsWithLanguageAndCountry : SplashEventAsync
    data object SynchronizeAppCountryWithAPI : SplashEventAsync
    data object SetDeviceIdToCrashLogger : SplashEventAsync
    data object SendCachedReview : SplashEventAsync
    data object SendRemainingZBoxData : SplashEventAsync
    data object MigrationToNewPerAppLanguage : SplashEventAsync
    data object SetPayuLanguage : SplashEventAsync
    data object CheckAppVersion: SplashEventAsync
    data object UpdateFeatureConfiguration: SplashEventAsync
}
