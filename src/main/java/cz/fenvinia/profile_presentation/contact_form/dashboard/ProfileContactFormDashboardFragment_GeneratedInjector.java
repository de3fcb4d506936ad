/*
 * Entry point in the fragment component. The base fragment casts its component to it and calls
 * injectDashboardFragment to fill the fragment's injected members.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ProfileContactFormDashboardFragment.class)
public interface ProfileContactFormDashboardFragment_GeneratedInjector {
   void injectDashboardFragment(ProfileContactFormDashboardFragment p0);
}
