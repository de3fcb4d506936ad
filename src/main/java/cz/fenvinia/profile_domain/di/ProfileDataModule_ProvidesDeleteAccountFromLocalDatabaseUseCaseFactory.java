/*
 * Creates a DeleteAccountFromLocalDatabaseUseCase from a single
 * ProfileUserAccountDatabaseDataSource. get() takes that source from its provider and passes it to
 * ProfileDataModule.INSTANCE through the static provides method. Unlike the other module factories
 * in this package, it needs no executor and no remote source.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource;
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
public final class ProfileDataModule_ProvidesDeleteAccountFromLocalDatabaseUseCaseFactory implements Factory<DeleteAccountFromLocalDatabaseUseCase> {
  private Provider<ProfileUserAccountDatabaseDataSource> databaseSourceProvider;

  public ProfileDataModule_ProvidesDeleteAccountFromLocalDatabaseUseCaseFactory(
      Provider<ProfileUserAccountDatabaseDataSource> databaseSourceProvider) {
    this.databaseSourceProvider = databaseSourceProvider;
  }

  public static ProfileDataModule_ProvidesDeleteAccountFromLocalDatabaseUseCaseFactory create(
      Provider<ProfileUserAccountDatabaseDataSource> databaseSourceProvider) {
    return new ProfileDataModule_ProvidesDeleteAccountFromLocalDatabaseUseCaseFactory(databaseSourceProvider);
  }

  @Override
  public DeleteAccountFromLocalDatabaseUseCase get() {
    // Every get() calls the provider and the module again; this class holds no instance of its
    // own.
    return providesDeleteAccountFromLocalDatabaseUseCase(databaseSourceProvider.get());
  }

  public static DeleteAccountFromLocalDatabaseUseCase providesDeleteAccountFromLocalDatabaseUseCase(
      ProfileUserAccountDatabaseDataSource databaseSource) {
    // A null from the module throws NullPointerException here, so callers never receive a null use
    // case.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.providesDeleteAccountFromLocalDatabaseUseCase(databaseSource));
  }
}
