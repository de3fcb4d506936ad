/*
 * Builds ThemeViewModel directly through its constructor, resolving the AppSettingRepository from
 * the provider on each get() call. No scope is recorded, so every get() yields a new view model
 * object. newInstance lets callers pass a repository they already hold.
 */
package cz.fenvinia.core_ui.theme;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  private final Provider<AppSettingRepository> repositoryProvider;

  public ThemeViewModel_Factory(Provider<AppSettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThemeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // There is no null check here, unlike the module-backed factories, because a constructor call
  // cannot return null.
  public static ThemeViewModel newInstance(AppSettingRepository repository) {
    return new ThemeViewModel(repository);
  }

  public static ThemeViewModel_Factory create(Provider<AppSettingRepository> repositoryProvider) {
    return new ThemeViewModel_Factory(repositoryProvider);
  }
}
