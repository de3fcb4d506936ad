/*
 * Supplies a ZboxEventBusController by taking an EventBusController from its provider and passing
 * it to ZboxPresentationModule.INSTANCE.provideZboxEventBusController. The static method lets a
 * caller that already holds an EventBusController build one without the provider.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.di;

import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZboxEventBusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxPresentationModule_ProvideZboxEventBusControllerFactory implements Factory<ZboxEventBusController> {
  private Provider<EventBusController> eventBusControllerProvider;

  public ZboxPresentationModule_ProvideZboxEventBusControllerFactory(
      Provider<EventBusController> eventBusControllerProvider) {
    this.eventBusControllerProvider = eventBusControllerProvider;
  }

  public static ZboxPresentationModule_ProvideZboxEventBusControllerFactory create(
      Provider<EventBusController> eventBusControllerProvider) {
    return new ZboxPresentationModule_ProvideZboxEventBusControllerFactory(eventBusControllerProvider);
  }

  @Override
  public ZboxEventBusController get() {
    // This factory keeps no instance of its own, so each get() asks the provider and then the
    // module again.
    return provideZboxEventBusController(eventBusControllerProvider.get());
  }

  public static ZboxEventBusController provideZboxEventBusController(
      EventBusController eventBusController) {
    // The module's result goes through Preconditions.d, and that value is what gets returned.
    return Preconditions.checkNotNullFromProvides(ZboxPresentationModule.INSTANCE.provideZboxEventBusController(eventBusController));
  }
}
