/*
 * Adapts the profile-side GetPhoneNumberProfile use case into the onboarding GetUserProfile type
 * through RepositoryModule.provideGetUserProfile. get resolves the GetPhoneNumberProfile provider
 * and hands its value, with the module, to the static helper, which rejects a null from the
 * module. The factory carries only the module and that one provider.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.onboarding_domain.domain.use_case.GetUserProfile;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds the onboarding GetUserProfile type, built from the profile GetPhoneNumberProfile use case.
 * Nothing is cached at this level.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideGetUserProfileFactory implements Factory<GetUserProfile> {
  private RepositoryModule module;

  private Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  public RepositoryModule_ProvideGetUserProfileFactory(RepositoryModule module, Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider) {
    this.module = module;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
  }

  public static RepositoryModule_ProvideGetUserProfileFactory create(RepositoryModule module, Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider) {
    return new RepositoryModule_ProvideGetUserProfileFactory(module, getPhoneNumberProfileProvider);
  }

  @Override
  public GetUserProfile get() {
    // Each call resolves the provider afresh, so whether callers share one GetPhoneNumberProfile
    // or get several depends on how that provider is scoped.
    return provideGetUserProfile(module, getPhoneNumberProfileProvider.get());
  }

  public static GetUserProfile provideGetUserProfile(RepositoryModule module,
      GetPhoneNumberProfile getPhoneNumberProfile) {
    // The module method is named provideGetUserProfile, so renaming either side means updating
    // this call.
    return Preconditions.checkNotNullFromProvides(module.provideGetUserProfile(getPhoneNumberProfile));
  }
}
