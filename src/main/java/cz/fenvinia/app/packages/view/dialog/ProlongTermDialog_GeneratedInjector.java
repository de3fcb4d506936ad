/*
 * FragmentComponent entry point used by Hilt to inject a ProlongTermDialog instance.
 */
package cz.fenvinia.app.packages.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProlongTermDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProlongTermDialog_GeneratedInjector {
  /**
   * Hilt_ProlongTermDialog.inject() casts its component to this interface and calls this once.
   */
  void injectProlongTermDialog(ProlongTermDialog prolongTermDialog);
}
