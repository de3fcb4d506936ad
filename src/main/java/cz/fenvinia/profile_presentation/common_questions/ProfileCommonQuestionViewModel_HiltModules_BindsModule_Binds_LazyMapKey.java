/*
 * Holds the fully qualified name of ProfileCommonQuestionViewModel, which the BindsModule map
 * entry uses as its lazy key; @IdentifierNameString lets a code shrinker rewrite it if the class
 * is renamed.
 */
package cz.fenvinia.profile_presentation.common_questions;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileCommonQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.common_questions.ProfileCommonQuestionViewModel";
}
