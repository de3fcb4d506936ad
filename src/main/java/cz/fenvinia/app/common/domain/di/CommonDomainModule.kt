/*
 * Tells Hilt how to build LogoutUseCase in the app-wide singleton component, passing each of its
 * ten collaborators through by name. Hilt resolves every parameter from other bindings, so each of
 * those types must be bound in the same component graph or the build fails.
 */
package cz.fenvinia.app.common.domain.di

import cz.fenvinia.app.common.domain.use_case.LogoutUseCase
import cz.fenvinia.app.dashboard.domain.instant_review.use_case.InstantReviewUseCase
import cz.fenvinia.app.packages.repository.ArchiveRepository
import cz.fenvinia.app.packages.repository.ContactsRepository
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.profile_domain.use_case.account.DeleteAccountFromLocalDatabaseUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * As an object, the module needs no instance for Hilt to call its provider. Installing it in
 * SingletonComponent makes the binding visible to every injection site in the app.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommonDomainModule {

    /**
     * The provider has no scope annotation, so Hilt calls it on each injection request. Every
     * consumer therefore gets its own LogoutUseCase, and with it its own mutex.
     */
    @Provides
    fun provideLogoutUseCase(
        onboardingClient: OnboardingClient,
        deleteAccountFromLocalDatabaseUseCase: DeleteAccountFromLocalDatabaseUseCase,
        packageRepository: PackageRepository,
        contactsRepository: ContactsRepository,
        archiveRepository: ArchiveRepository,
        userSettingRepository: UserSettingRepository,
        appSettingRepository: AppSettingRepository,
        tokenRepository: TokenRepository,
        instantReviewUseCase: InstantReviewUseCase,
        orderRepository: OrderRepository
    ): LogoutUseCase = LogoutUseCase(
        onboardingClient = onboardingClient,
        deleteAccountFromLocalDatabaseUseCase = deleteAccountFromLocalDatabaseUseCase,
        packageRepository = packageRepository,
        contactsRepository = contactsRepository,
        archiveRepository = archiveRepository,
        userSettingRepository = userSettingRepository,
        appSettingRepository = appSettingRepository,
        tokenRepository = tokenRepository,
        instantReviewUseCase = instantReviewUseCase,
        orderRepository = orderRepository
    )
}
