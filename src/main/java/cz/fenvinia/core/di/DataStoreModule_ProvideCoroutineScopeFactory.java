/*
 * Hands out the CoroutineScope built by DataStoreModule, which the DataStore factories take as
 * their scope dependency. The factory has no state, so create always returns one shared instance,
 * and get asks the module on each call.
 */
package cz.fenvinia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static CoroutineScope provideCoroutineScope() {
    // A null scope from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideCoroutineScope());
  }

  // Lazy holder: the JVM builds INSTANCE once, on the first create call.
  private static final class InstanceHolder {
    static final DataStoreModule_ProvideCoroutineScopeFactory INSTANCE = new DataStoreModule_ProvideCoroutineScopeFactory();
  }

  public static DataStoreModule_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
