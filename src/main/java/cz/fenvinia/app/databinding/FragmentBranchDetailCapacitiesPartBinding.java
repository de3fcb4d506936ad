/*
 * Plain view binding for the branch capacity block. bind looks up ten required children under a
 * ConstraintLayout root and wraps them, together with the root, in one immutable object. There is
 * no observable state, no rebind and no variable; the fields are read directly by whoever fills
 * the texts. Lookup stops at the first missing view and throws with that view's resource name, so
 * a successful bind leaves every field non-null.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentBranchDetailCapacitiesPartBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView capacityDotLarge;

  @NonNull
  public final MaterialTextView capacityDotMedium;

  @NonNull
  public final MaterialTextView capacityDotSmall;

  @NonNull
  public final MaterialTextView capacityLabelLarge;

  @NonNull
  public final MaterialTextView capacityLabelMedium;

  @NonNull
  public final MaterialTextView capacityLabelSmall;

  @NonNull
  public final MaterialTextView capacityUsed;

  @NonNull
  public final MaterialTextView capacityFree;

  @NonNull
  public final MaterialTextView capacityTotal;

  /**
   * The constructor is private, so bind is the only way to create an instance, which keeps the
   * non-null checks in one place.
   */
  private FragmentBranchDetailCapacitiesPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialTextView capacityDotLarge,
      @NonNull MaterialTextView capacityDotMedium, @NonNull MaterialTextView capacityDotSmall,
      @NonNull MaterialTextView capacityLabelLarge, @NonNull MaterialTextView capacityLabelMedium,
      @NonNull MaterialTextView capacityLabelSmall, @NonNull MaterialTextView capacityUsed,
      @NonNull MaterialTextView capacityFree, @NonNull MaterialTextView capacityTotal) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.capacityDotLarge = capacityDotLarge;
    this.capacityDotMedium = capacityDotMedium;
    this.capacityDotSmall = capacityDotSmall;
    this.capacityLabelLarge = capacityLabelLarge;
    this.capacityLabelMedium = capacityLabelMedium;
    this.capacityLabelSmall = capacityLabelSmall;
    this.capacityUsed = capacityUsed;
    this.capacityFree = capacityFree;
    this.capacityTotal = capacityTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchDetailCapacitiesPartBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Any break from this labeled block skips the return and falls through to the exception below.
    missingId: {
      // The field is named barrier, but the view id is barrier2.
      id = cz.fenvinia.app.R.id.barrier2;
      // findChildViewById searches the descendants of rootView and returns null if none matches.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = cz.fenvinia.app.R.id.capacityDotLarge;
      MaterialTextView capacityDotLarge = ViewBindings.findChildViewById(rootView, id);
      if (capacityDotLarge == null) {
        break missingId;
      }

      id = cz.fenvinia.app.R.id.capacityDotMedium;
      MaterialTextView capacityDotMedium = ViewBindings.findChildViewById(rootView, id);
      if (capacityDotMedium == null) {
        break missingId;
      }

      id = cz.fenvinia.app.R.id.capacityDotSmall;
      MaterialTextView capacityDotSmall = ViewBindings.findChildViewById(rootView, id);
      if (capacityDotSmall == null) {
        break missingId;
      }

      id = cz.fenvinia.app.R.id.capacityLabelLarge;
      MaterialTextView capacityLabelLarge = ViewBindings.findChildViewById(rootView, id);
      if (capacityLabelLarge == null) {
        break missingId;
      }

      id = cz.fenvinia.app.R.id.capacityLabelMedium;
      MaterialTextView capacityLabelMedium = ViewBindings.findChildViewById(rootView, id);
      if (capacityLabelMedium == null) {
        break missingId;
      }

      id = cz.fenvinia.app.R.id.capacityLabelSmall;
      MaterialTextView capacityLabelSmall = ViewBindings.findChildViewById(rootView, id);
      if (capacityLabelSmall == null) {
        break missingId;
      }

      id = cz.fenvinia.app.R.id.capacityUsed;
      MaterialTextView capacityUsed = ViewBindings.findChildViewById(rootView, id);
      if (capacityUsed == null) {
        break missingId;
      }

      id = cz.fenvinia.app.R.id.capacityFree;
      MaterialTextView capacityFree = ViewBindings.findChildViewById(rootView, id);
      if (capacityFree == null) {
        break missingId;
      }

      id = cz.fenvinia.app.R.id.capacityTotal;
      MaterialTextView capacityTotal = ViewBindings.findChildViewById(rootView, id);
      if (capacityTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentBranchDetailCapacitiesPartBinding((ConstraintLayout) rootView, barrier,
          capacityDotLarge, capacityDotMedium, capacityDotSmall, capacityLabelLarge, capacityLabelMedium, capacityLabelSmall,
          capacityUsed, capacityFree, capacityTotal);
    }
    // Turns the numeric id into its resource name for the message, of the form
    // package:id/capacityFree when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
