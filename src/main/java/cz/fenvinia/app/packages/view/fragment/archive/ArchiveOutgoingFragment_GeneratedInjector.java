/*
 * Entry point through which the fragment component fills an ArchiveOutgoingFragment's fields;
 * Hilt_ArchiveOutgoingFragment.inject() reaches it by casting the component.
 */
package cz.fenvinia.app.packages.view.fragment.archive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArchiveOutgoingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArchiveOutgoingFragment_GeneratedInjector {
  void inject(ArchiveOutgoingFragment archiveOutgoingFragment);
}
