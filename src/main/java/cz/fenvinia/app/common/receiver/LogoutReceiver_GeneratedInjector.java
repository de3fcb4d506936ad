/*
 * Entry-point interface installed in the singleton component; Hilt_LogoutReceiver casts that
 * component to this type to fill a LogoutReceiver's fields.
 */
package cz.fenvinia.app.common.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogoutReceiver.class
)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface LogoutReceiver_GeneratedInjector {
  void injectLogoutReceiver(LogoutReceiver receiver);
}
