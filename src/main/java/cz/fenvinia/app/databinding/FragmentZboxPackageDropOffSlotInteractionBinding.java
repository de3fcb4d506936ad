/*
 * Declares the typed view fields and two bindable variables for the drop-off slot interaction
 * layout, and inflates that layout through the data binding runtime. A generated subclass, built
 * from the inflated views, implements the two setters. inflate returns that subclass cast to this
 * type. The getters return whatever a setter last stored, so they yield null until a value is set.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates;

public abstract class FragmentZboxPackageDropOffSlotInteractionBinding extends ViewDataBinding {
  public final MaterialButton close;

  public final MaterialButton confirmButton;

  public final LinearLayout confirmButtonBelow;

  public final TextView counter;

  /**
   * The included app bar is held as its own binding object, not as a view.
   */
  public final ViewAppbarCloseLayoutTitleCountdownBinding includedAppBar;

  public final ConstraintLayout mainLayout;

  public final NestedScrollView nestedScrollView;

  public final MaterialTextView primary;

  public final AppCompatImageView secondaryButton;

  public final ComposeView title;

  public final ConstraintLayout transparentToolbar;

  /**
   * Backing fields for the two layout variables; only the subclass setters write them.
   */
  protected Boolean mButtonsEnabled;

  protected ZBoxFlowStates mFlowStates;

  /**
   * Called by the generated subclass once it has located every view. _localFieldCount tells the
   * base class how many observable fields to track for change callbacks.
   */
  protected FragmentZboxPackageDropOffSlotInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton close, MaterialButton confirmButton,
      LinearLayout confirmButtonBelow, TextView counter,
      ViewAppbarCloseLayoutTitleCountdownBinding includedAppBar, ConstraintLayout mainLayout,
      NestedScrollView nestedScrollView, MaterialTextView primary, AppCompatImageView secondaryButton,
      ComposeView title, ConstraintLayout transparentToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirmButton = confirmButton;
    this.confirmButtonBelow = confirmButtonBelow;
    this.counter = counter;
    this.includedAppBar = includedAppBar;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.primary = primary;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.transparentToolbar = transparentToolbar;
  }

  /**
   * Each implementation decides whether a new value marks views dirty and schedules a rebind.
   */
  public abstract void setButtonsEnabled(Boolean buttonsEnabled);

  @androidx.annotation.Nullable
  public Boolean getButtonsEnabled() {
    return mButtonsEnabled;
  }

  public abstract void setFlowStates(ZBoxFlowStates flowStates);

  @androidx.annotation.Nullable
  public ZBoxFlowStates getFlowStates() {
    return mFlowStates;
  }

  /**
   * Delegates to the four-argument form, passing the default DataBindingComponent registered with
   * DataBindingUtil.
   */
  public static FragmentZboxPackageDropOffSlotInteractionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZboxPackageDropOffSlotInteractionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout resource and builds its binding. With attachToRoot
    // false, the root is used only for layout parameters, as with LayoutInflater. The cast holds
    // only if this layout maps to this binding type.
    return (FragmentZboxPackageDropOffSlotInteractionBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_zbox_package_drop_off_slot_interaction, root, attachToRoot, component);
  }
}
