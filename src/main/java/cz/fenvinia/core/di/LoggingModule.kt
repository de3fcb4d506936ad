/*
 * Provides the process-wide FirebaseCrashlytics instance wrapped in CrashlyticsLogger. Callers
 * depend only on the CrashLogger interface, so changing the reporter touches only
 * provideCrashLogger.
 */
package cz.fenvinia.core.di

import com.google.firebase.crashlytics.FirebaseCrashlytics
import cz.fenvinia.core.common.crash_reporting.CrashLogger
import cz.fenvinia.core.common.crash_reporting.CrashlyticsLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoggingModule {

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    @Singleton
    fun provideCrashLogger(crashlytics: FirebaseCrashlytics): CrashLogger {
        return CrashlyticsLogger(crashlytics)
    }
}
