/*
 * Injects a ZboxFlowLauncher into a PackageBaseFragment. injectMembers resolves a launcher from
 * the provider and hands it to the static injectZboxFlowLauncher, which writes the fragment's
 * field.
 */
package cz.fenvinia.app.packages.view.fragment;

import cz.fenvinia.app.zbox.ZboxFlowLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PackageBaseFragment_MembersInjector implements MembersInjector<PackageBaseFragment> {
  private final Provider<ZboxFlowLauncher> zboxFlowLauncherProvider;

  public PackageBaseFragment_MembersInjector(Provider<ZboxFlowLauncher> zboxFlowLauncherProvider) {
    this.zboxFlowLauncherProvider = zboxFlowLauncherProvider;
  }

  @Override
  public void injectMembers(PackageBaseFragment instance) {
    // A fresh provider lookup happens on every injectMembers call, so injecting the same fragment
    // twice may replace its launcher.
    injectZboxFlowLauncher(instance, zboxFlowLauncherProvider.get());
  }

  public static void injectZboxFlowLauncher(PackageBaseFragment instance,
      ZboxFlowLauncher zboxFlowLauncher) {
    // Assigns the field directly, so zboxFlowLauncher must be visible from this package; any
    // earlier value is overwritten.
    instance.zboxFlowLauncher = zboxFlowLauncher;
  }
}
