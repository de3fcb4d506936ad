/*
 * Entry point that the fragment component implements; inject in
 * Hilt_ProfileContactFormSelectMenuFragment casts the component to this type and calls
 * injectFragment on the concrete fragment.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileContactFormSelectMenuFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProfileContactFormSelectMenuFragment_GeneratedInjector {
  void injectFragment(ProfileContactFormSelectMenuFragment fragment);
}
