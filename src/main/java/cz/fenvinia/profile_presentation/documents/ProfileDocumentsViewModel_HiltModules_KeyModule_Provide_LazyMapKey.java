/*
 * Gives the KeyModule entry the same documents view model class name as its string key.
 */
package cz.fenvinia.profile_presentation.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileDocumentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.documents.ProfileDocumentsViewModel";
}
