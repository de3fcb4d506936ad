/*
 * Entry point installed in the fragment component; Hilt_NotificationSettingsFragment casts its
 * component to this interface and calls inject to fill the fragment's injected members.
 */
package cz.fenvinia.app.notifications.presentation.notification_setting;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = NotificationSettingsFragment.class)
public interface NotificationSettingsFragment_GeneratedInjector {
  void inject(NotificationSettingsFragment notificationSettingsFragment);
}
