/*
 * Produces SendContactFormResult from a ProfileContactFormDataSource and a BackendUseCaseExecutor,
 * source first, through ProfileDataModule.INSTANCE.provideSendContactFormResult.
 * ContactFormSendWorker_Factory, SendContactFormResultInitializer_MembersInjector and
 * ProfileUseCases in this document all consume the same type.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource;
import cz.fenvinia.profile_domain.use_case.contact_form.SendContactFormResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records javax.inject.Singleton as this binding's scope, yet this class caches
 * nothing. Every get() calls the module again, so any single shared instance must come from the
 * code that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileDataModule_ProvideSendContactFormResultFactory implements Factory<SendContactFormResult> {
  private Provider<ProfileContactFormDataSource> sourceProvider;

  private Provider<BackendUseCaseExecutor> executorProvider;

  public ProfileDataModule_ProvideSendContactFormResultFactory(
      Provider<ProfileContactFormDataSource> sourceProvider,
      Provider<BackendUseCaseExecutor> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
  }

  public static ProfileDataModule_ProvideSendContactFormResultFactory create(
      Provider<ProfileContactFormDataSource> sourceProvider,
      Provider<BackendUseCaseExecutor> executorProvider) {
    return new ProfileDataModule_ProvideSendContactFormResultFactory(sourceProvider, executorProvider);
  }

  @Override
  public SendContactFormResult get() {
    return provideSendContactFormResult(sourceProvider.get(), executorProvider.get());
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static SendContactFormResult provideSendContactFormResult(ProfileContactFormDataSource source,
      BackendUseCaseExecutor executor) {
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideSendContactFormResult(source, executor));
  }
}
