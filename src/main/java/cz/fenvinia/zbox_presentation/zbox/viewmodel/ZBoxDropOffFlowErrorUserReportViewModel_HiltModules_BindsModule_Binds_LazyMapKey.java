/*
 * Stores the view model's fully qualified class name for the binds module's key, and
 * @IdentifierNameString lets code shrinkers rewrite the string when the class is renamed.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ZBoxDropOffFlowErrorUserReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxDropOffFlowErrorUserReportViewModel";
}
