/*
 * Entry point installed in the fragment component; Hilt_PackageSendParamsFragment.inject casts the
 * component to it and calls it to fill the params fragment's fields.
 */
package cz.fenvinia.app.packages.view.fragment.send;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackageSendParamsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackageSendParamsFragment_GeneratedInjector {
  void injectParamsFragment(PackageSendParamsFragment paramsFragment);
}
