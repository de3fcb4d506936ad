package cz.fenvinia.profile_presentation.contact_form.select_menu;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the view model's binding modules and cannot be instantiated.
 */
@OriginatingElement(
    topLevelClass = ProfileContactFormSelectMenuViewModel.class
)
public final class ProfileContactFormSelectMenuViewModel_HiltModules {
  private ProfileContactFormSelectMenuViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only the binding's presence matters, not the value.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
