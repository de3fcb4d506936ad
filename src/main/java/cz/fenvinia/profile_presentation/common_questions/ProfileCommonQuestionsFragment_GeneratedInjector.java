/*
 * An entry point installed in FragmentComponent. The Hilt fragment base casts its component to
 * this interface and calls inject to fill the fragment's dependencies.
 */
package cz.fenvinia.profile_presentation.common_questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCommonQuestionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileCommonQuestionsFragment_GeneratedInjector {
  void inject(ProfileCommonQuestionsFragment profileCommonQuestionsFragment);
}
