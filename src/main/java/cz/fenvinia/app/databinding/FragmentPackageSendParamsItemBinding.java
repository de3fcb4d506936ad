/*
 * Declares the abstract view holder for the fragment_package_send_params_item layout. It exposes
 * eleven child views as public final fields and offers two static inflate factories. Both
 * factories end in ViewDataBinding.inflateInternal with that layout id, and the three-argument
 * factory supplies DataBindingUtil.getDefaultComponent() as the binding component. A concrete
 * subclass finds the views and passes them to the protected constructor, so the fields are fixed
 * once the object is built.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPackageSendParamsItemBinding extends ViewDataBinding {
   public final Guideline guideline;
   public final ConstraintLayout rootLayout;
   public final ImageView iconView;
   public final TextView titleText;
   public final LinearLayout titleRow;
   public final TextView valueText;
   public final TextView unitText;
   public final LinearLayout detailRow;
   public final TextView detailText;
   public final TextView amountText;
   public final TextView hintText;

   /**
    * Stores each view exactly as given, with no null checks. Which view ends up in which field
    * depends only on the argument order the subclass uses. localFieldCount goes to ViewDataBinding
    * and sets how many observable local fields it tracks.
    */
   protected FragmentPackageSendParamsItemBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, ConstraintLayout rootLayout, ImageView iconView, TextView titleText, LinearLayout titleRow, TextView valueText, TextView unitText, LinearLayout detailRow, TextView detailText, TextView amountText, TextView hintText) {
      super(bindingComponent, root, localFieldCount);
      this.guideline = guideline;
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.titleText = titleText;
      this.titleRow = titleRow;
      this.valueText = valueText;
      this.unitText = unitText;
      this.detailRow = detailRow;
      this.detailText = detailText;
      this.amountText = amountText;
      this.hintText = hintText;
   }

   /**
    * Delegates to the four-argument overload with the default binding component. With
    * attachToParent false, the inflated root is not added to parent.
    */
   public static FragmentPackageSendParamsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The cast assumes that the binding created for this layout id is of this type; if it is not, a
    * ClassCastException is thrown.
    */
   public static FragmentPackageSendParamsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (FragmentPackageSendParamsItemBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_package_send_params_item, parent, attachToParent, bindingComponent);
   }
}
