package cz.fenvinia.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the singleton component; Hilt_FenviniaApplication casts the root component to
 * this type to inject the application.
 */
@OriginatingElement(
    topLevelClass = FenviniaApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FenviniaApplication_GeneratedInjector {
  void injectFenviniaApplication(FenviniaApplication fenviniaApplication);
}
