/*
 * Holds the fully qualified name of VisaCompetitionViewModel as the lazy class key string for the
 * KeyModule key-set entry.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VisaCompetitionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.user.viewmodel.VisaCompetitionViewModel";
}
