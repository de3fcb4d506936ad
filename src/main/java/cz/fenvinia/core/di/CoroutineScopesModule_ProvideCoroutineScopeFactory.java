/*
 * Supplies a CoroutineScope built from a CoroutineDispatcher. get() resolves the dispatcher, and
 * the static method asks the CoroutineScopesModule singleton for a scope on it, passing the result
 * through Preconditions.d.
 */
package cz.fenvinia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"cz.fenvinia.core.di.ApplicationScope", "cz.fenvinia.core.di.DefaultDispatcher"})
@DaggerGenerated
public final class CoroutineScopesModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineScopesModule_ProvideCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is looked up on each get(), and nothing is cached here, so the module is
    // asked for a scope every time.
    return provideCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutineScopesModule.INSTANCE.provideCoroutineScope(dispatcher));
  }

  public static CoroutineScopesModule_ProvideCoroutineScopeFactory create(Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineScopesModule_ProvideCoroutineScopeFactory(dispatcherProvider);
  }
}
