/*
 * Supplies GetBankAccountList use cases to Dagger from three providers: a backend use-case
 * executor, a remote bank-account data source and a user-account database data source. A component
 * calls create once to wrap the providers. Each later get asks every provider for a value and
 * hands the three, in that order, to newInstance, which runs the use-case constructor. The factory
 * keeps no instance of its own, so each get yields a new GetBankAccountList.
 */
package cz.fenvinia.profile_domain.use_case.bank_account;

import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBankAccountList_Factory implements Factory<GetBankAccountList> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileBankAccountDataSource> bankAccountDataSourceProvider;

  private Provider<ProfileUserAccountDatabaseDataSource> userAccountDatabaseDataSourceProvider;

  public GetBankAccountList_Factory(Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileBankAccountDataSource> bankAccountDataSourceProvider,
      Provider<ProfileUserAccountDatabaseDataSource> userAccountDatabaseDataSourceProvider) {
    this.executorProvider = executorProvider;
    this.bankAccountDataSourceProvider = bankAccountDataSourceProvider;
    this.userAccountDatabaseDataSourceProvider = userAccountDatabaseDataSourceProvider;
  }

  public static GetBankAccountList_Factory create(Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileBankAccountDataSource> bankAccountDataSourceProvider,
      Provider<ProfileUserAccountDatabaseDataSource> userAccountDatabaseDataSourceProvider) {
    return new GetBankAccountList_Factory(executorProvider, bankAccountDataSourceProvider, userAccountDatabaseDataSourceProvider);
  }

  @Override
  public GetBankAccountList get() {
    // Providers are read here rather than in the constructor, so dependencies are resolved on each
    // call. A null provider passed to create is not rejected there; it fails only at this point,
    // with a NullPointerException.
    return newInstance(executorProvider.get(), bankAccountDataSourceProvider.get(), userAccountDatabaseDataSourceProvider.get());
  }

  public static GetBankAccountList newInstance(BackendUseCaseExecutor executor,
      ProfileBankAccountDataSource bankAccountDataSource,
      ProfileUserAccountDatabaseDataSource userAccountDatabaseDataSource) {
    return new GetBankAccountList(executor, bankAccountDataSource, userAccountDatabaseDataSource);
  }
}
