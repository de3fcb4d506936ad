/*
 * Supplies AppExecutors by calling AppModule.provideAppExecutors on the module kept from
 * construction; nothing is cached, so each get() runs the module method again.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.helper.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppExecutorsFactory implements Factory<AppExecutors> {
  private AppModule module;

  public AppModule_ProvideAppExecutorsFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideAppExecutorsFactory create(AppModule module) {
    return new AppModule_ProvideAppExecutorsFactory(module);
  }

  @Override
  public AppExecutors get() {
    return provideAppExecutors(module);
  }

  public static AppExecutors provideAppExecutors(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing executor set fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppExecutors());
  }
}
