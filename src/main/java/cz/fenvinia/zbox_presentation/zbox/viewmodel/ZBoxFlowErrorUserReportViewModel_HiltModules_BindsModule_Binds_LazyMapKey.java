/*
 * Stores the view model's fully qualified class name for the binds module's key, and code
 * shrinkers may rewrite it when the class is renamed.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ZBoxFlowErrorUserReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxFlowErrorUserReportViewModel";
}
