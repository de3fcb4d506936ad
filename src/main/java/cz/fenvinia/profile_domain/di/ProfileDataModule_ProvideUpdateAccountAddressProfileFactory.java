/*
 * Builds an UpdateAccountAddressProfile from four dependencies: a BackendUseCaseExecutor, the
 * remote ProfileUserAccountDataSource, the database ProfileUserAccountDatabaseDataSource and a
 * GetPhoneNumberProfile. The constructor and create() only store the providers. get() pulls one
 * object from each provider and passes them, in declaration order, to
 * provideUpdateAccountAddressProfile, which delegates to ProfileDataModule.INSTANCE.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.profile_domain.use_case.account.UpdateAccountAddressProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDataModule_ProvideUpdateAccountAddressProfileFactory implements Factory<UpdateAccountAddressProfile> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileUserAccountDataSource> sourceProvider;

  private Provider<ProfileUserAccountDatabaseDataSource> databaseSourceProvider;

  /**
   * ProfileUseCases_Factory also injects GetPhoneNumberProfile directly into ProfileUseCases; here
   * the same type is a dependency of the address update use case.
   */
  private Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  public ProfileDataModule_ProvideUpdateAccountAddressProfileFactory(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileUserAccountDataSource> sourceProvider,
      Provider<ProfileUserAccountDatabaseDataSource> databaseSourceProvider,
      Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider) {
    this.executorProvider = executorProvider;
    this.sourceProvider = sourceProvider;
    this.databaseSourceProvider = databaseSourceProvider;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
  }

  public static ProfileDataModule_ProvideUpdateAccountAddressProfileFactory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileUserAccountDataSource> sourceProvider,
      Provider<ProfileUserAccountDatabaseDataSource> databaseSourceProvider,
      Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider) {
    return new ProfileDataModule_ProvideUpdateAccountAddressProfileFactory(executorProvider, sourceProvider, databaseSourceProvider, getPhoneNumberProfileProvider);
  }

  @Override
  public UpdateAccountAddressProfile get() {
    // Java evaluates the four get() calls left to right, so an exception from any provider stops
    // the later ones and the module is not called. No instance is kept between calls, so every
    // get() asks the module again.
    return provideUpdateAccountAddressProfile(executorProvider.get(), sourceProvider.get(), databaseSourceProvider.get(), getPhoneNumberProfileProvider.get());
  }

  public static UpdateAccountAddressProfile provideUpdateAccountAddressProfile(
      BackendUseCaseExecutor executor, ProfileUserAccountDataSource source,
      ProfileUserAccountDatabaseDataSource databaseSource, GetPhoneNumberProfile getPhoneNumberProfile) {
    // The static form lets a caller with ready-made dependencies build the use case without
    // providers. A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideUpdateAccountAddressProfile(executor, source, databaseSource, getPhoneNumberProfile));
  }
}
