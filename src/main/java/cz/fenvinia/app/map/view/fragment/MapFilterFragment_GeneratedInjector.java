/*
 * Declares the FragmentComponent entry point that Hilt_MapFilterFragment casts its component to
 * when it injects a MapFilterFragment.
 */
package cz.fenvinia.app.map.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MapFilterFragment.class)
public interface MapFilterFragment_GeneratedInjector {
  void injectMapFilterFragment(MapFilterFragment mapFilterFragment);
}
