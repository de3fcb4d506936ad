/*
 * Declares the injection entry point, installed in FragmentComponent, that
 * Hilt_RateAppDialogFragment casts its component to in order to inject a RateAppDialogFragment.
 */
package cz.fenvinia.app.user.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = RateAppDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RateAppDialogFragment_GeneratedInjector {
   void injectRateAppDialogFragment(RateAppDialogFragment fragment);
}
