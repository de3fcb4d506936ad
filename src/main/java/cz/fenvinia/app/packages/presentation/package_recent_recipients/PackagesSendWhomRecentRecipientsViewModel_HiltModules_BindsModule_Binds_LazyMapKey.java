/*
 * Holds the fully qualified name of PackagesSendWhomRecentRecipientsViewModel as a string marked
 * @IdentifierNameString, used as the lazy map key for the BindsModule binding.
 */
package cz.fenvinia.app.packages.presentation.package_recent_recipients;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PackagesSendWhomRecentRecipientsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.packages.presentation.package_recent_recipients.PackagesSendWhomRecentRecipientsViewModel";
}
