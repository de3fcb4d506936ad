/*
 * Hands out the TimerManager built by UtilModule. The factory is stateless, so create always
 * returns one shared instance, and get calls the module each time with an empty scope, so no
 * result is reused here.
 */
package cz.fenvinia.core.di;

import cz.fenvinia.core.util.TimerManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilModule_ProvideTimerManagerFactory implements Factory<TimerManager> {
  @Override
  public TimerManager get() {
    return provideTimerManager();
  }

  public static TimerManager provideTimerManager() {
    // A null TimerManager from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideTimerManager());
  }

  // Built lazily and once, on the first create call.
  private static final class InstanceHolder {
    static final UtilModule_ProvideTimerManagerFactory INSTANCE = new UtilModule_ProvideTimerManagerFactory();
  }

  public static UtilModule_ProvideTimerManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
