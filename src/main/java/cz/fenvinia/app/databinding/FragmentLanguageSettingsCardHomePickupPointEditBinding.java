/*
 * Exposes the edit row's views and its branch variable. Subclasses must implement setBranch, and
 * getBranch returns whatever was last stored in mBranch, which may be null.
 * cardHomePickupPointEditLayout is the same object as rowLayout.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.user.model.view.HomeBranchModel;

public abstract class FragmentLanguageSettingsCardHomePickupPointEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rowLayout;

  /** The name the legacy screen reads: the row shown when a home branch is set. */
  @NonNull
  public final ConstraintLayout cardHomePickupPointEditLayout;

  @NonNull
  public final TextView cityView;

  /**
   * Written by setBranch in the implementing class; null until the first call.
   */
  protected HomeBranchModel mBranch;

  protected FragmentLanguageSettingsCardHomePickupPointEditBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout frameRoot, TextView addressView,
      ImageView iconView, ConstraintLayout rowLayout, TextView cityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.addressView = addressView;
    this.iconView = iconView;
    this.rowLayout = rowLayout;
    // Second name for the same ConstraintLayout; both fields refer to one view, so either can be
    // used interchangeably.
    this.cardHomePickupPointEditLayout = rowLayout;
    this.cityView = cityView;
  }

  public abstract void setBranch(@Nullable HomeBranchModel Branch);

  @Nullable
  public HomeBranchModel getBranch() {
    return mBranch;
  }
}
