/*
 * Class name that keys BindsModule.binds. @IdentifierNameString keeps it matching if a shrinker
 * renames the class.
 */
package cz.fenvinia.app.zbox.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ZBoxFlowErrorUserReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.zbox.viewmodel.ZBoxFlowErrorUserReportViewModel";
}
