/*
 * Builds a LogoutUseCase by pulling ten dependencies from their providers and passing them to
 * CommonDomainModule.INSTANCE.provideLogoutUseCase. The constructor and the static create method
 * only store the providers, and nothing is resolved until get is called. Each get call then calls
 * get on every provider again and calls the module method again. The static provideLogoutUseCase
 * can also be called directly with ready instances, and it refuses a null result from the module
 * method.
 */
package cz.fenvinia.app.common.domain.di;

import cz.fenvinia.app.common.domain.use_case.LogoutUseCase;
import cz.fenvinia.app.dashboard.domain.instant_review.use_case.InstantReviewUseCase;
import cz.fenvinia.app.packages.repository.ArchiveRepository;
import cz.fenvinia.app.packages.repository.ContactsRepository;
import cz.fenvinia.app.packages.repository.OrderRepository;
import cz.fenvinia.app.packages.repository.PackageRepository;
import cz.fenvinia.core.common.repository.TokenRepository;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient;
import cz.fenvinia.profile_domain.use_case.account.DeleteAccountFromLocalDatabaseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonDomainModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  /**
   * Providers for the module method's ten inputs, kept from construction and read only inside get.
   */
  private Provider<OnboardingClient> onboardingClientProvider;

  private Provider<DeleteAccountFromLocalDatabaseUseCase> deleteAccountUseCaseProvider;

  private Provider<PackageRepository> packageRepositoryProvider;

  private Provider<ContactsRepository> contactsRepositoryProvider;

  private Provider<ArchiveRepository> archiveRepositoryProvider;

  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  private Provider<TokenRepository> tokenRepositoryProvider;

  private Provider<InstantReviewUseCase> instantReviewUseCaseProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public CommonDomainModule_ProvideLogoutUseCaseFactory(Provider<OnboardingClient> onboardingClientProvider, Provider<DeleteAccountFromLocalDatabaseUseCase> deleteAccountUseCaseProvider, Provider<PackageRepository> packageRepositoryProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<ArchiveRepository> archiveRepositoryProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<InstantReviewUseCase> instantReviewUseCaseProvider, Provider<OrderRepository> orderRepositoryProvider) {
    this.onboardingClientProvider = onboardingClientProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.archiveRepositoryProvider = archiveRepositoryProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.instantReviewUseCaseProvider = instantReviewUseCaseProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Static entry point with the same effect as the constructor; its arguments follow the same
   * order as the module method's parameters.
   */
  public static CommonDomainModule_ProvideLogoutUseCaseFactory create(Provider<OnboardingClient> onboardingClientProvider, Provider<DeleteAccountFromLocalDatabaseUseCase> deleteAccountUseCaseProvider, Provider<PackageRepository> packageRepositoryProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<ArchiveRepository> archiveRepositoryProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<InstantReviewUseCase> instantReviewUseCaseProvider, Provider<OrderRepository> orderRepositoryProvider) {
    return new CommonDomainModule_ProvideLogoutUseCaseFactory(onboardingClientProvider, deleteAccountUseCaseProvider, packageRepositoryProvider, contactsRepositoryProvider, archiveRepositoryProvider, userSettingRepositoryProvider, appSettingRepositoryProvider, tokenRepositoryProvider, instantReviewUseCaseProvider, orderRepositoryProvider);
  }

  @Override
  public LogoutUseCase get() {
    return provideLogoutUseCase(onboardingClientProvider.get(), deleteAccountUseCaseProvider.get(), packageRepositoryProvider.get(), contactsRepositoryProvider.get(), archiveRepositoryProvider.get(), userSettingRepositoryProvider.get(), appSettingRepositoryProvider.get(), tokenRepositoryProvider.get(), instantReviewUseCaseProvider.get(), orderRepositoryProvider.get());
  }

  /**
   * Lets a caller that already holds all ten dependencies build the use case without a factory
   * instance.
   */
  public static LogoutUseCase provideLogoutUseCase(OnboardingClient onboardingClient,
      DeleteAccountFromLocalDatabaseUseCase deleteAccountUseCase,
      PackageRepository packageRepository, ContactsRepository contactsRepository,
      ArchiveRepository archiveRepository, UserSettingRepository userSettingRepository,
      AppSettingRepository appSettingRepository, TokenRepository tokenRepository,
      InstantReviewUseCase instantReviewUseCase, OrderRepository orderRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so neither this method
    // nor get ever hands out a null LogoutUseCase.
    return Preconditions.checkNotNullFromProvides(CommonDomainModule.INSTANCE.provideLogoutUseCase(onboardingClient, deleteAccountUseCase, packageRepository, contactsRepository, archiveRepository, userSettingRepository, appSettingRepository, tokenRepository, instantReviewUseCase, orderRepository));
  }
}
