/*
 * Exposes the coroutine dispatcher that CoroutinesDispatchersModule provides under the
 * DefaultDispatcher qualifier. The factory holds no state, so create always returns one shared
 * instance, and get asks the module again on each call.
 */
package cz.fenvinia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    // Throws a NullPointerException if the module yields null, so injected dispatchers are never
    // null.
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.provideDefaultDispatcher());
  }

  // The holder class loads only when create first reads INSTANCE, so the JVM builds the single
  // factory lazily and exactly once, with no explicit locking.
  private static final class InstanceHolder {
    static final CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory();
  }

  public static CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
