package cz.fenvinia.app.user.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; its inject fills the fields of LanguageSettingsFragment.
 */
@OriginatingElement(
    topLevelClass = LanguageSettingsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LanguageSettingsFragment_GeneratedInjector {
  void injectLanguageSettingsFragment(LanguageSettingsFragment languageSettingsFragment);
}
