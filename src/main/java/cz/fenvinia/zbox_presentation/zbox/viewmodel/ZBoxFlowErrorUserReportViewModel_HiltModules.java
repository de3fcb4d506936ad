/*
 * Holds the two Hilt modules tied to ZBoxFlowErrorUserReportViewModel: one is installed in
 * ViewModelComponent and one in ActivityRetainedComponent. The outer class only groups them, so
 * its constructor is private.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ZBoxFlowErrorUserReportViewModel.class
)
public final class ZBoxFlowErrorUserReportViewModel_HiltModules {
  private ZBoxFlowErrorUserReportViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and reads no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
