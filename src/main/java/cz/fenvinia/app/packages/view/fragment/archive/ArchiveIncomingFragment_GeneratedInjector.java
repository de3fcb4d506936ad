/*
 * Entry point through which the fragment component fills an ArchiveIncomingFragment's fields;
 * Hilt_ArchiveIncomingFragment.inject() reaches it by casting the component.
 */
package cz.fenvinia.app.packages.view.fragment.archive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArchiveIncomingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArchiveIncomingFragment_GeneratedInjector {
  void inject(ArchiveIncomingFragment archiveIncomingFragment);
}
