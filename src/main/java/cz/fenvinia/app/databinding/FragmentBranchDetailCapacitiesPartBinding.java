package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the capacities block. Every listed child is required, and the root must be a
 * ConstraintLayout.
 */
public final class FragmentBranchDetailCapacitiesPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView capacityLabel;

  @NonNull
  public final MaterialTextView capacityValue;

  @NonNull
  public final MaterialTextView capacityNote;

  @NonNull
  public final MaterialTextView capacityCount;

  @NonNull
  public final MaterialTextView capacityStatus;

  @NonNull
  public final MaterialTextView capacityLimit;

  @NonNull
  public final MaterialTextView capacityUsed;

  @NonNull
  public final MaterialTextView capacityFree;

  @NonNull
  public final MaterialTextView capacityTotal;

  private FragmentBranchDetailCapacitiesPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialTextView capacityLabel,
      @NonNull MaterialTextView capacityValue, @NonNull MaterialTextView capacityNote,
      @NonNull MaterialTextView capacityCount, @NonNull MaterialTextView capacityStatus,
      @NonNull MaterialTextView capacityLimit, @NonNull MaterialTextView capacityUsed,
      @NonNull MaterialTextView capacityFree, @NonNull MaterialTextView capacityTotal) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.capacityLabel = capacityLabel;
    this.capacityValue = capacityValue;
    this.capacityNote = capacityNote;
    this.capacityCount = capacityCount;
    this.capacityStatus = capacityStatus;
    this.capacityLimit = capacityLimit;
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
    // id always holds the id being searched, so after a failed lookup it names the missing view.
    int id;
    // The labeled block is left early at the first missing child. Success returns from inside, so
    // falling out of the block always means failure.
    missingId: {
      id = 2131296421;
      // The search covers views under rootView, not rootView itself.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131296494;
      MaterialTextView capacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (capacityLabel == null) {
        break missingId;
      }

      id = 2131296495;
      MaterialTextView capacityValue = ViewBindings.findChildViewById(rootView, id);
      if (capacityValue == null) {
        break missingId;
      }

      id = 2131296496;
      MaterialTextView capacityNote = ViewBindings.findChildViewById(rootView, id);
      if (capacityNote == null) {
        break missingId;
      }

      id = 2131296497;
      MaterialTextView capacityCount = ViewBindings.findChildViewById(rootView, id);
      if (capacityCount == null) {
        break missingId;
      }

      id = 2131296498;
      MaterialTextView capacityStatus = ViewBindings.findChildViewById(rootView, id);
      if (capacityStatus == null) {
        break missingId;
      }

      id = 2131296499;
      MaterialTextView capacityLimit = ViewBindings.findChildViewById(rootView, id);
      if (capacityLimit == null) {
        break missingId;
      }

      id = 2131296500;
      MaterialTextView capacityUsed = ViewBindings.findChildViewById(rootView, id);
      if (capacityUsed == null) {
        break missingId;
      }

      id = 2131296501;
      MaterialTextView capacityFree = ViewBindings.findChildViewById(rootView, id);
      if (capacityFree == null) {
        break missingId;
      }

      id = 2131296502;
      MaterialTextView capacityTotal = ViewBindings.findChildViewById(rootView, id);
      if (capacityTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBranchDetailCapacitiesPartBinding((ConstraintLayout) rootView, barrier,
          capacityLabel, capacityValue, capacityNote, capacityCount, capacityStatus, capacityLimit,
          capacityUsed, capacityFree, capacityTotal);
    }
    // The numeric id is turned into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
