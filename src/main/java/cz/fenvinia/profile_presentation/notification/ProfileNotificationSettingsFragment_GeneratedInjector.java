/*
 * Declares the entry point the fragment component implements, so the fragment base class can cast
 * its component to this type and inject the notification settings fragment's members.
 */
package cz.fenvinia.profile_presentation.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileNotificationSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileNotificationSettingsFragment_GeneratedInjector {
  void injectFragment(ProfileNotificationSettingsFragment profileNotificationSettingsFragment);
}
