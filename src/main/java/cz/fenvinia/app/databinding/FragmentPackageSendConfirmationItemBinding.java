/*
 * Declares the binding for one breakdown row: three TextViews plus a bindable BreakdownModel,
 * which the subclass renders into them. Static inflate methods create the row from its layout; the
 * three-argument form uses the default binding component.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.packages.model.view.BreakdownModel;

public abstract class FragmentPackageSendConfirmationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  /**
   * Stored by setBreakdown and returned unchanged by getBreakdown. It may be null, in which case
   * the subclass clears all three texts.
   */
  @Bindable
  protected BreakdownModel mBreakdown;

  protected FragmentPackageSendConfirmationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, TextView descriptionText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  public abstract void setBreakdown(@Nullable BreakdownModel breakdown);

  @Nullable
  public BreakdownModel getBreakdown() {
    return mBreakdown;
  }

  @NonNull
  public static FragmentPackageSendConfirmationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageSendConfirmationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root at once, as with LayoutInflater.
    // The result is cast to this abstract binding type.
    return (FragmentPackageSendConfirmationItemBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_package_send_confirmation_item, root, attachToRoot, component);
  }
}
