/*
 * Declares the view fields and two bindable variables, a String subtitle and a ZBoxFlowStates, for
 * the pickup communication layout. It inflates that layout through the data binding runtime into a
 * generated subclass. Callers reach views through the public final fields and push data through
 * the abstract setters, which the subclass implements to schedule a rebind. The getters return the
 * last value stored, or null before any setter call.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates;

public abstract class FragmentZboxPackagePickupCommunicationBinding extends ViewDataBinding {
  public final MaterialButton close;

  public final MaterialButton confirmButton;

  public final LinearLayout confirmButtonBelow;

  /**
   * The included close app bar is kept as a child binding, not a view.
   */
  public final ViewAppbarCloseBinding includedAppBar;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout mainLayoutContent;

  public final AppCompatImageView primary;

  public final MaterialTextView primaryChoice;

  public final MaterialTextView primaryCounter;

  public final ProgressBar progresscircle;

  public final TextView secondary;

  public final TextView secondaryChoice;

  /**
   * Typed as a NestedScrollView despite its name.
   */
  public final NestedScrollView transparentToolbar;

  public final TextView zboxSize;

  public final MaterialTextView zboxSizeDescription;

  public final MaterialTextView zboxSizeTitle;

  /**
   * Backing fields written only by the subclass setters. The subclass's executeBindings reads them
   * after taking the dirty flags.
   */
  protected String mSubtitle;

  protected ZBoxFlowStates mFlowStates;

  /**
   * Receives views already located by the subclass. _localFieldCount tells the base class how many
   * observable fields to track for change callbacks.
   */
  protected FragmentZboxPackagePickupCommunicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton close, MaterialButton confirmButton,
      LinearLayout confirmButtonBelow, ViewAppbarCloseBinding includedAppBar,
      ConstraintLayout mainLayout, ConstraintLayout mainLayoutContent, AppCompatImageView primary,
      MaterialTextView primaryChoice, MaterialTextView primaryCounter, ProgressBar progresscircle,
      TextView secondary, TextView secondaryChoice, NestedScrollView transparentToolbar,
      TextView zboxSize, MaterialTextView zboxSizeDescription, MaterialTextView zboxSizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirmButton = confirmButton;
    this.confirmButtonBelow = confirmButtonBelow;
    this.includedAppBar = includedAppBar;
    this.mainLayout = mainLayout;
    this.mainLayoutContent = mainLayoutContent;
    this.primary = primary;
    this.primaryChoice = primaryChoice;
    this.primaryCounter = primaryCounter;
    this.progresscircle = progresscircle;
    this.secondary = secondary;
    this.secondaryChoice = secondaryChoice;
    this.transparentToolbar = transparentToolbar;
    this.zboxSize = zboxSize;
    this.zboxSizeDescription = zboxSizeDescription;
    this.zboxSizeTitle = zboxSizeTitle;
  }

  /**
   * The implementation stores the string and schedules a rebind. The string is shown as plain
   * text, not as a resource id.
   */
  public abstract void setSubtitle(String subtitle);

  @androidx.annotation.Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setFlowStates(ZBoxFlowStates flowStates);

  @androidx.annotation.Nullable
  public ZBoxFlowStates getFlowStates() {
    return mFlowStates;
  }

  /**
   * Same as the four-argument form, using the default component registered with DataBindingUtil.
   */
  public static FragmentZboxPackagePickupCommunicationBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZboxPackagePickupCommunicationBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast holds only if the layout resource maps to this binding's subclass. attachToRoot
    // follows LayoutInflater's rule: when false, the root only supplies layout parameters.
    return (FragmentZboxPackagePickupCommunicationBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_zbox_package_pickup_communication, root, attachToRoot, component);
  }
}
