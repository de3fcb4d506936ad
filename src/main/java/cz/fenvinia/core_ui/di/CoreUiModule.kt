/*
 * Hilt module in the singleton component that supplies the shared EventBusController object and
 * two PhoneNumberValidator bindings built from an injected PhoneNumberUtil. The unqualified
 * binding turns region checking on. The one qualified as "lenient" turns it off.
 */
package cz.fenvinia.core_ui.di

import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.validators.PhoneNumberValidator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object CoreUiModule {

    /**
     * There is no scope annotation, but Kotlin object access always yields the same instance, so
     * every injection site shares one bus.
     */
    @Provides
    fun provideEventBusController(): EventBusController = EventBusController

    @Provides
    fun providePhoneNumberValidator(phoneNumberUtil: PhoneNumberUtil): PhoneNumberValidator =
        PhoneNumberValidator(phoneNumberUtil, isRegionCheck = true)

    @Provides
    @Named("lenient")
    fun providePhoneNumberValidatorLenient(phoneNumberUtil: PhoneNumberUtil): PhoneNumberValidator =
        PhoneNumberValidator(phoneNumberUtil, isRegionCheck = false)
}
