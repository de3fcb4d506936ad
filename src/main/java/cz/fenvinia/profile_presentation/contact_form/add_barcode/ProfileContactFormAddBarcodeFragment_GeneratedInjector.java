/*
 * Entry point installed in the fragment component. The base fragment casts its component to this
 * interface and calls injectAddBarcodeFragment to fill the fragment's injected members.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ProfileContactFormAddBarcodeFragment.class)
public interface ProfileContactFormAddBarcodeFragment_GeneratedInjector {
   void injectAddBarcodeFragment(ProfileContactFormAddBarcodeFragment p0);
}
