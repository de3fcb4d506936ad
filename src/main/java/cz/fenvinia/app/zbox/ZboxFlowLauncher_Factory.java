/*
 * Creates ZboxFlowLauncher instances. get() resolves a ZboxEventBusController from its provider
 * and passes it to newInstance, which calls the launcher's constructor with it.
 */
package cz.fenvinia.app.zbox;

import cz.fenvinia.zbox_presentation.zbox.view.flow.ZboxEventBusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ZboxFlowLauncher_Factory implements Factory<ZboxFlowLauncher> {
  private final Provider<ZboxEventBusController> controllerProvider;

  public ZboxFlowLauncher_Factory(Provider<ZboxEventBusController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ZboxFlowLauncher get() {
    return newInstance(controllerProvider.get());
  }

  /**
   * Every call constructs a new launcher; whether launchers share one controller depends on what
   * the provider returns.
   */
  public static ZboxFlowLauncher newInstance(ZboxEventBusController controller) {
    return new ZboxFlowLauncher(controller);
  }
}
