/*
 * Builds ZBoxCommandController instances around a Bluetooth controller. The factory keeps a
 * provider for that controller, and each get call resolves it and passes it to newInstance, which
 * calls the ZBoxCommandController constructor.
 */
package cz.fenvinia.app.zbox.repository;

import com.syralin.zetbox.sdk.control.ZetboxBluetoothController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxCommandController_Factory implements Factory<ZBoxCommandController> {
  private Provider<ZetboxBluetoothController> controllerProvider;

  public ZBoxCommandController_Factory(
      Provider<ZetboxBluetoothController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ZBoxCommandController get() {
    // A new command controller is built on each call, even when the provider returns the same
    // Bluetooth controller.
    return newInstance(controllerProvider.get());
  }

  public static ZBoxCommandController newInstance(ZetboxBluetoothController controller) {
    return new ZBoxCommandController(controller);
  }
}
