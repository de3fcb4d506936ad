/*
 * Declares the entry point through which Hilt's fragment component injects CourierRatingFragment,
 * and the component installed in FragmentComponent implements it.
 */
package cz.fenvinia.app.dashboard.presentation.courier_rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourierRatingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourierRatingFragment_GeneratedInjector {
  /**
   * Reached from Hilt_CourierRatingFragment.inject, which casts the fragment's component to this
   * interface and calls this method once per fragment instance.
   */
  void injectCourierRatingFragment(
      CourierRatingFragment courierRatingFragment);
}
