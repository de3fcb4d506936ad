/*
 * Hilt module that builds the payment use cases for the singleton component, with all three
 * constructed around the one injected UserSettingRepository.
 */
package cz.fenvinia.payment_domain.di

import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.payment_domain.use_case.CheckIfGooglePayIsPreferred
import cz.fenvinia.payment_domain.use_case.PaymentUseCases
import cz.fenvinia.payment_domain.use_case.SetUpDefaultPaymentMethod
import cz.fenvinia.payment_domain.use_case.UnsetDefaultPaymentMethod

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PaymentDomainModule {


    /**
     * The method has no scope annotation, so each injection gets a new PaymentUseCases and new use
     * case objects. They still share whichever repository instance Hilt supplies.
     */
    @Provides
    fun providePaymentUseCases(
        userSettingRepository: UserSettingRepository,
    ): PaymentUseCases {
        return PaymentUseCases(
            checkIfGooglePayIsPreferred = CheckIfGooglePayIsPreferred(userSettingRepository),
            setUpDefaultPaymentMethod = SetUpDefaultPaymentMethod(userSettingRepository),
            unsetDefaultPaymentMethod = UnsetDefaultPaymentMethod(userSettingRepository),
        )
    }
}
