/*
 * Creates IntoViewModel-free instances? No: creates IntroViewModel instances for injection. The
 * view model needs no dependencies, so one stateless factory is shared by all create callers while
 * each get constructs a new view model.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  @Override
  public IntroViewModel get() {
    return newInstance();
  }

  public static IntroViewModel newInstance() {
    return new IntroViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create first touches INSTANCE, and
   * JVM class initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final IntroViewModel_Factory INSTANCE = new IntroViewModel_Factory();
  }

  public static IntroViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}
