/*
 * Builds SetEmailViewModel objects from a UserRepository. The public constructor or create()
 * captures the repository provider, and each get() asks that provider for a repository and hands
 * it to newInstance, which calls the view model's constructor. Nothing is cached, so every get()
 * returns a new view model.
 */
package cz.fenvinia.app.user.viewmodel;

import cz.fenvinia.app.user.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetEmailViewModel_Factory implements Factory<SetEmailViewModel> {
  private Provider<UserRepository> userRepositoryProvider;

  @Override
  public SetEmailViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SetEmailViewModel newInstance(UserRepository userRepository) {
    return new SetEmailViewModel(userRepository);
  }

  public SetEmailViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static SetEmailViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SetEmailViewModel_Factory(userRepositoryProvider);
  }
}
