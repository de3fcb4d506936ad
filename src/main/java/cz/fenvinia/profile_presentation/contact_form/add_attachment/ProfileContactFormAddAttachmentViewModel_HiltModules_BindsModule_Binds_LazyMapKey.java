/*
 * Holds the fully qualified class name used as the lazy key of BindsModule's map entry;
 * @IdentifierNameString lets a shrinker update the string when the class is renamed.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileContactFormAddAttachmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentViewModel";
}
