/*
 * Hilt entry point installed in ServiceComponent. The service base casts its component to this
 * interface and calls inject to fill SyralinFirebaseMessagingService's fields.
 */
package cz.fenvinia.app.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ServiceComponent.class)
@OriginatingElement(
    topLevelClass = SyralinFirebaseMessagingService.class
)
@GeneratedEntryPoint
public interface SyralinFirebaseMessagingService_GeneratedInjector {
  void inject(SyralinFirebaseMessagingService service);
}
