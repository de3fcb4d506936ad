package cz.fenvinia.profile_presentation.language;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules keyed to ProfileSelectLanguageViewModel and installed in ViewModelComponent. Private
 * constructors stop anyone from instantiating them.
 */
@OriginatingElement(
    topLevelClass = ProfileSelectLanguageViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileSelectLanguageViewModel_HiltModules {
  private ProfileSelectLanguageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Only the presence of the key matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
