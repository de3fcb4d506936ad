/*
 * Holds the fully qualified name of VisaCompetitionViewModel as the lazy class key string for the
 * BindsModule map entry.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VisaCompetitionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.user.viewmodel.VisaCompetitionViewModel";
}
