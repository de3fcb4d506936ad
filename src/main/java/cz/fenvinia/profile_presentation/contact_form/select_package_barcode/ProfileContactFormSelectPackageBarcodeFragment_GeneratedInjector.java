/*
 * Entry point that the fragment component implements; inject in
 * Hilt_ProfileContactFormSelectPackageBarcodeFragment casts the component to this type and calls
 * injectFragment with the concrete fragment.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileContactFormSelectPackageBarcodeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProfileContactFormSelectPackageBarcodeFragment_GeneratedInjector {
  void injectFragment(ProfileContactFormSelectPackageBarcodeFragment fragment);
}
