package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.helper.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies AppExecutors straight from AppModule. There are no dependencies, so only the module is
 * needed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideExecutorsFactory implements Factory<AppExecutors> {
  private AppModule module;

  @Override
  public AppExecutors get() {
    return provideExecutors(module);
  }

  // Calls the module's provideAppExecutors on every call and passes the result through
  // Preconditions.d.
  public static AppExecutors provideExecutors(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppExecutors());
  }
}
