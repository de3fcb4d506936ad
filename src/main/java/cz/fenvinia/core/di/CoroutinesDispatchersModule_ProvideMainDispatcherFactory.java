/*
 * Exposes the coroutine dispatcher that CoroutinesDispatchersModule provides under the
 * MainDispatcher qualifier. With no fields to vary, create always returns one shared factory, and
 * get calls the module on each request.
 */
package cz.fenvinia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutinesDispatchersModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // Fails with a NullPointerException if the module returns null, rather than letting a null
    // dispatcher be injected.
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.provideMainDispatcher());
  }

  // Class initialization of this holder, triggered by the first create call, builds the one
  // factory lazily and only once.
  private static final class InstanceHolder {
    static final CoroutinesDispatchersModule_ProvideMainDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_ProvideMainDispatcherFactory();
  }

  public static CoroutinesDispatchersModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
