/*
 * Supplies the EventBusController binding by delegating to CoreUiModule's
 * provideEventBusController and rejecting a null result. The factory needs no inputs, so one
 * shared factory object serves every caller.
 */
package cz.fenvinia.core_ui.di;

import cz.fenvinia.core_ui.eventBus.EventBusController;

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
public final class CoreUiModule_ProvideEventBusControllerFactory implements Factory<EventBusController> {
  @Override
  public EventBusController get() {
    return provideEventBusController();
  }

  public static EventBusController provideEventBusController() {
    return Preconditions.checkNotNullFromProvides(CoreUiModule.INSTANCE.provideEventBusController());
  }

  // The JVM creates INSTANCE once, the first time create() touches this holder class, so no
  // locking is needed.
  private static final class InstanceHolder {
    static final CoreUiModule_ProvideEventBusControllerFactory INSTANCE = new CoreUiModule_ProvideEventBusControllerFactory();
  }

  public static CoreUiModule_ProvideEventBusControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
