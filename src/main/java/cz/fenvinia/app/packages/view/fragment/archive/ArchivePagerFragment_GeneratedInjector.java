/*
 * Entry point through which the fragment component fills an ArchivePagerFragment's fields;
 * Hilt_ArchivePagerFragment.inject() reaches it by casting the component.
 */
package cz.fenvinia.app.packages.view.fragment.archive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArchivePagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArchivePagerFragment_GeneratedInjector {
  void inject(ArchivePagerFragment archivePagerFragment);
}
