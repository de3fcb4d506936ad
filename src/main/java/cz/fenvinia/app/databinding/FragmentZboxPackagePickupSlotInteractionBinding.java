/*
 * Holds typed references to the views of the package pickup slot screen, plus one flow-state
 * variable that decides what those views show. A subclass passes the views in through the
 * protected constructor and implements setFlowStates. getFlowStates only returns the stored field.
 * The static inflate methods build the layout and return the binding object the data binding
 * runtime creates for it, so one object gives callers both the views and the variable.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates;

public abstract class FragmentZboxPackagePickupSlotInteractionBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView hintText;

  /**
   * A binding of the included app bar layout rather than a single view; the implementation runs
   * its pending bindings as part of its own pass.
   */
  @NonNull
  public final ViewAppbarLayoutTitleCountdownBinding appbarLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Last value given to setFlowStates, null until one is set; the Bindable mark gives it an id
   * that property change notifications can use.
   */
  @Bindable
  protected ZBoxFlowStates mFlowStates;

  /**
   * Stores each view the subclass hands in; _localFieldCount tells the base class how many
   * observable fields it will track.
   */
  protected FragmentZboxPackagePickupSlotInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton,
      LinearLayout actionsLayout, TextView hintText,
      ViewAppbarLayoutTitleCountdownBinding appbarLayout, ConstraintLayout rootLayout,
      NestedScrollView scrollView, MaterialTextView titleText, AppCompatImageView iconImage,
      ComposeView composeView, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionsLayout = actionsLayout;
    this.hintText = hintText;
    this.appbarLayout = appbarLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.composeView = composeView;
    this.contentLayout = contentLayout;
  }

  /**
   * The shown implementation accepts null, stores the value in mFlowStates, marks it dirty and
   * requests a rebind rather than updating views at once.
   */
  public abstract void setFlowStates(@Nullable ZBoxFlowStates flowStates);

  @Nullable
  public ZBoxFlowStates getFlowStates() {
    return mFlowStates;
  }

  /**
   * Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentZboxPackagePickupSlotInteractionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the pickup slot layout; with attachToRoot true the views are added to root, otherwise
   * root only lends layout parameters.
   */
  @NonNull
  public static FragmentZboxPackagePickupSlotInteractionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_zbox_package_pickup_slot_interaction, root, attachToRoot, component);
  }
}
