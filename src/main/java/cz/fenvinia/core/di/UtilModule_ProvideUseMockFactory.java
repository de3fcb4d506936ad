/*
 * Supplies the use-mock Boolean flag. get() fetches an AppSettingRepository and passes it to the
 * shared UtilModule.INSTANCE, whose provideUseMock decides the value.
 */
package cz.fenvinia.core.di;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilModule_ProvideUseMockFactory implements Factory<Boolean> {
  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean here. A primitive cannot be null, so unlike the
    // object-returning factories no null check is needed.
    return provideUseMock(appSettingRepositoryProvider.get());
  }

  public static boolean provideUseMock(AppSettingRepository appSettingRepository) {
    return UtilModule.INSTANCE.provideUseMock(appSettingRepository);
  }

  public UtilModule_ProvideUseMockFactory(Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static UtilModule_ProvideUseMockFactory create(Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new UtilModule_ProvideUseMockFactory(appSettingRepositoryProvider);
  }
}
