/*
 * Exposes the coroutine dispatcher that CoroutinesDispatchersModule provides under the
 * IoDispatcher qualifier. The factory has no fields, so create always returns one shared instance,
 * and get delegates to the module each time.
 */
package cz.fenvinia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutinesDispatchersModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.provideIoDispatcher());
  }

  // Loaded on the first create call, so the JVM initializes this single instance lazily and only
  // once, even across threads.
  private static final class InstanceHolder {
    static final CoroutinesDispatchersModule_ProvideIoDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_ProvideIoDispatcherFactory();
  }

  public static CoroutinesDispatchersModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
