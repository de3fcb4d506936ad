/*
 * Holds the class name used as KeyModule's lazy map key; it must match
 * ProfileContactFormAddAttachmentViewModel's real name, or the key-set lookup will miss.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileContactFormAddAttachmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentViewModel";
}
