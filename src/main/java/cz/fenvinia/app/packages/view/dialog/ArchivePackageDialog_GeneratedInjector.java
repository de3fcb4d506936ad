/*
 * Entry-point interface installed in Hilt's FragmentComponent that lets the fragment component
 * inject an ArchivePackageDialog.
 */
package cz.fenvinia.app.packages.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArchivePackageDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArchivePackageDialog_GeneratedInjector {
  /**
   * Hilt_ArchivePackageDialog.inject() calls this after casting generatedComponent() to this
   * interface.
   */
  void injectArchivePackageDialog(ArchivePackageDialog archivePackageDialog);
}
