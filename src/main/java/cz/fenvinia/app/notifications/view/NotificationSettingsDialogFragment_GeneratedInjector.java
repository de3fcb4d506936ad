/*
 * Injector that Hilt installs in the fragment component; the fragment's base class casts its
 * component to this type and calls injectFragment once to fill the fragment's injected members.
 */
package cz.fenvinia.app.notifications.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
    FragmentComponent.class})
@OriginatingElement(
    topLevelClass = NotificationSettingsDialogFragment.class
)
@GeneratedEntryPoint
public interface NotificationSettingsDialogFragment_GeneratedInjector {
  void injectFragment(NotificationSettingsDialogFragment unused);
}
