/*
 * Hilt FragmentComponent entry point through which a PackageActionsDialog gets its fields
 * injected.
 */
package cz.fenvinia.app.packages.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackageActionsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackageActionsDialog_GeneratedInjector {
  /**
   * Called by Hilt_PackageActionsDialog.inject() on the component after casting it to this
   * interface.
   */
  void injectPackageActionsDialog(PackageActionsDialog packageActionsDialog);
}
