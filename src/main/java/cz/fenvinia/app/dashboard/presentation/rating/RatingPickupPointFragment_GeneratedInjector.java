/*
 * Entry point installed in the fragment component, with one method that injects
 * RatingPickupPointFragment's members. Hilt_RatingPickupPointFragment.inject casts its component
 * to this interface to call it.
 */
package cz.fenvinia.app.dashboard.presentation.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatingPickupPointFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RatingPickupPointFragment_GeneratedInjector {
  void injectRatingPickupPointFragment(RatingPickupPointFragment ratingPickupPointFragment);
}
