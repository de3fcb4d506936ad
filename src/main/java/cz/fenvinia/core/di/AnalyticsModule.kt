/*
 * Hilt module that gives the whole application one Facebook app events logger and one Firebase
 * Analytics instance. Both are built from the application context, so neither keeps an activity
 * alive, and every injection site shares the same object.
 */
package cz.fenvinia.core.di

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideAppEventsLogger(@ApplicationContext context: Context): AppEventsLogger =
        AppEventsLogger.newLogger(context)

    /**
     * Provides an instance of FirebaseAnalytics.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)
}
