package cz.fenvinia.app.branches.presentation.branches_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the modules tied to BranchDetailViewModel. The private constructor makes this class a
 * namespace only.
 */
@OriginatingElement(
    topLevelClass = BranchDetailViewModel.class
)
public final class BranchDetailViewModel_HiltModules {
  private BranchDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The entry matters only as a key for the view model class, not for its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
