/*
 * Entry point through which the fragment component fills a RedirectPacketFragment's fields;
 * Hilt_RedirectPacketFragment.inject() casts the component to this interface.
 */
package cz.fenvinia.app.packages.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedirectPacketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedirectPacketFragment_GeneratedInjector {
  void inject(RedirectPacketFragment redirectPacketFragment);
}
