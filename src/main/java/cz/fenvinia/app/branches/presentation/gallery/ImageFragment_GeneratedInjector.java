/*
 * Entry point in the fragment component. Hilt_ImageFragment.inject obtains the component as this
 * interface and calls inject to fill ImageFragment's injected members once per instance.
 */
package cz.fenvinia.app.branches.presentation.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageFragment_GeneratedInjector {
  void inject(ImageFragment imageFragment);
}
