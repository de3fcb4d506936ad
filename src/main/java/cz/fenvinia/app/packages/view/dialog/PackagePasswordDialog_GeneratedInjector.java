/*
 * Lets the Hilt FragmentComponent inject the fields of a PackagePasswordDialog, through the single
 * method below.
 */
package cz.fenvinia.app.packages.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackagePasswordDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackagePasswordDialog_GeneratedInjector {
  /**
   * Reached from Hilt_PackagePasswordDialog.inject() by casting generatedComponent() to this
   * interface.
   */
  void injectPackagePasswordDialog(PackagePasswordDialog packagePasswordDialog);
}
