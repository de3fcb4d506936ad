/*
 * Holds the same class name as a lazy key for KeyModule's map entry; it must stay identical to
 * ProfileCommonQuestionViewModel's real name for the lookup to match.
 */
package cz.fenvinia.profile_presentation.common_questions;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileCommonQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.common_questions.ProfileCommonQuestionViewModel";
}
