/*
 * Produces GetPhoneNumberProfileFlow from a single input, the db
 * ProfileUserAccountDatabaseDataSource, by calling
 * ProfileDataModule.INSTANCE.provideGetPhoneNumberProfileFlow. Unlike GetPhoneNumberProfile, it
 * takes no executor and no remote source.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfileFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDataModule_ProvideGetPhoneNumberProfileFlowFactory implements Factory<GetPhoneNumberProfileFlow> {
  private Provider<ProfileUserAccountDatabaseDataSource> sourceProvider;

  public ProfileDataModule_ProvideGetPhoneNumberProfileFlowFactory(
      Provider<ProfileUserAccountDatabaseDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ProfileDataModule_ProvideGetPhoneNumberProfileFlowFactory create(
      Provider<ProfileUserAccountDatabaseDataSource> sourceProvider) {
    return new ProfileDataModule_ProvideGetPhoneNumberProfileFlowFactory(sourceProvider);
  }

  /**
   * Asks the provider once per call and keeps no result. Repeated calls can therefore yield
   * different objects unless the provider or the module hands back the same one.
   */
  @Override
  public GetPhoneNumberProfileFlow get() {
    return provideGetPhoneNumberProfileFlow(sourceProvider.get());
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static GetPhoneNumberProfileFlow provideGetPhoneNumberProfileFlow(
      ProfileUserAccountDatabaseDataSource source) {
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideGetPhoneNumberProfileFlow(source));
  }
}
