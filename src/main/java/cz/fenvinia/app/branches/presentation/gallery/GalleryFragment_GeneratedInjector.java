/*
 * Entry point in the fragment component. Hilt_GalleryFragment.inject obtains the component as this
 * interface and calls inject to fill GalleryFragment's injected members once per instance.
 */
package cz.fenvinia.app.branches.presentation.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GalleryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GalleryFragment_GeneratedInjector {
  void inject(GalleryFragment galleryFragment);
}
