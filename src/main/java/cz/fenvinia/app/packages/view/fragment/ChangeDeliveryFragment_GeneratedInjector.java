/*
 * Declares the Hilt entry point in the fragment component whose one method, injectFragment, fills
 * the dependencies of a ChangeDeliveryFragment instance.
 */
package cz.fenvinia.app.packages.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject {@link ChangeDeliveryFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangeDeliveryFragment.class
)
@GeneratedEntryPoint
public interface ChangeDeliveryFragment_GeneratedInjector {
  void injectFragment(ChangeDeliveryFragment fragment);
}
