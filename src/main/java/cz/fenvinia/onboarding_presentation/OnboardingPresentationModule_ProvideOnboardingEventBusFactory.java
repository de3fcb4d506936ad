/*
 * Factory for the event bus. Both get() and the static method call the module's shared INSTANCE. A
 * null from the module becomes an exception instead of a null dependency. create() always returns
 * one lazily built factory.
 */
package cz.fenvinia.onboarding_presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the onboarding event bus from OnboardingPresentationModule; the component keeps the one
 * instance (the binding is a singleton).
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingPresentationModule_ProvideOnboardingEventBusFactory implements Factory<OnboardingEventBus> {
  @Override
  public OnboardingEventBus get() {
    return provideOnboardingEventBus();
  }

  public static OnboardingEventBus provideOnboardingEventBus() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(OnboardingPresentationModule.INSTANCE.provideOnboardingEventBus());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create() call, so the factory is built once without
     * locking.
     */
    static final OnboardingPresentationModule_ProvideOnboardingEventBusFactory INSTANCE = new OnboardingPresentationModule_ProvideOnboardingEventBusFactory();
  }

  public static OnboardingPresentationModule_ProvideOnboardingEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
