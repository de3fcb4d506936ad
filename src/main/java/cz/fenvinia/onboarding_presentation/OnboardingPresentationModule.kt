/*
 * Hilt module binding a single OnboardingEventBus for the whole application, so emitters and
 * activity collectors share one flow.
 */
package cz.fenvinia.onboarding_presentation

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OnboardingPresentationModule {

    @Provides
    @Singleton
    fun provideOnboardingEventBus(): OnboardingEventBus {
        return OnboardingEventBus()
    }
}
