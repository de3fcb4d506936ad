/*
 * Hilt entry point installed in FragmentComponent. Hilt_NotificationCenterFragment casts its
 * component to this interface and calls inject to fill NotificationCenterFragment's fields.
 */
package cz.fenvinia.app.notifications.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationCenterFragment.class
)
@GeneratedEntryPoint
public interface NotificationCenterFragment_GeneratedInjector {
  void inject(NotificationCenterFragment fragment);
}
