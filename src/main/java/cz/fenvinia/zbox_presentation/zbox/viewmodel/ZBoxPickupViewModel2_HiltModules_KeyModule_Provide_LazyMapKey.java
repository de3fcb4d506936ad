/*
 * Stores ZBoxPickupViewModel2's fully qualified name for the key module's entry, and code
 * shrinkers may rewrite it when the class is renamed.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ZBoxPickupViewModel2_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxPickupViewModel2";
}
