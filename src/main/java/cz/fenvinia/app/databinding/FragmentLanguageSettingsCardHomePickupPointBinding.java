/*
 * Holds public references to the home pickup point card's views and to two nested bindings, one
 * for its add row and one for its edit row. A subclass constructor supplies all of them once, and
 * they are never reassigned. cardHomePickupPointContainer is the same object as cardView, so code
 * reading either name reaches one view.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLanguageSettingsCardHomePickupPointBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /** The name the legacy screen reads: the card that opens the map. */
  @NonNull
  public final CardView cardHomePickupPointContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CardView secondaryCardView;

  /**
   * Each nested binding owns its own views and update cycle; the implementing class forwards
   * invalidation and pending passes to them rather than writing their views itself.
   */
  @NonNull
  public final FragmentLanguageSettingsCardHomePickupPointAddBinding addBinding;

  @NonNull
  public final FragmentLanguageSettingsCardHomePickupPointEditBinding editBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView subtitleView;

  protected FragmentLanguageSettingsCardHomePickupPointBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView cardView, TextView titleView,
      CardView secondaryCardView, FragmentLanguageSettingsCardHomePickupPointAddBinding addBinding,
      FragmentLanguageSettingsCardHomePickupPointEditBinding editBinding, LinearLayout contentLayout,
      LinearLayout footerLayout, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    // Stores the same CardView under a second name; both fields refer to one object, so a change
    // made through one shows through the other.
    this.cardHomePickupPointContainer = cardView;
    this.titleView = titleView;
    this.secondaryCardView = secondaryCardView;
    this.addBinding = addBinding;
    this.editBinding = editBinding;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.subtitleView = subtitleView;
  }
}
