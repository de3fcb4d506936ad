/*
 * Entry point in Hilt's FragmentComponent for injecting ZBoxOptionsBottomSheetDialog, whose Hilt
 * base extends BottomSheetDialogFragment.
 */
package cz.fenvinia.app.packages.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZBoxOptionsBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZBoxOptionsBottomSheetDialog_GeneratedInjector {
  /**
   * Hilt_ZBoxOptionsBottomSheetDialog.inject() calls this once, after casting generatedComponent()
   * to this interface.
   */
  void injectZBoxOptionsBottomSheetDialog(ZBoxOptionsBottomSheetDialog zBoxOptionsBottomSheetDialog);
}
