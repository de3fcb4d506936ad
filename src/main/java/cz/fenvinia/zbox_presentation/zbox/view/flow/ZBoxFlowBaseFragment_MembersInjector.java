/*
 * Sets the fragment's zboxEventBusController field from the injected ZboxEventBusController. The
 * field is assigned directly, so it cannot be private to the fragment class.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ZBoxFlowBaseFragment_MembersInjector implements MembersInjector<ZBoxFlowBaseFragment> {
  private final Provider<ZboxEventBusController> zboxEventBusControllerProvider;

  public ZBoxFlowBaseFragment_MembersInjector(
      Provider<ZboxEventBusController> zboxEventBusControllerProvider) {
    this.zboxEventBusControllerProvider = zboxEventBusControllerProvider;
  }

  @Override
  public void injectMembers(ZBoxFlowBaseFragment instance) {
    injectZboxEventBusController(instance, zboxEventBusControllerProvider.get());
  }

  public static void injectZboxEventBusController(ZBoxFlowBaseFragment instance,
      ZboxEventBusController eventBusController) {
    instance.zboxEventBusController = eventBusController;
  }
}
