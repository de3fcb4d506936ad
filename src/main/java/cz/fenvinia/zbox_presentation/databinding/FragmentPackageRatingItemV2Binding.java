/*
 * Gives typed access to the single Chip in the rating-item layout and inflates that layout into a
 * binding. Both inflate overloads end in ViewDataBinding.inflateInternal with its layout.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import cz.fenvinia.zbox_presentation.R;

public abstract class FragmentPackageRatingItemV2Binding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped view array.
   */
  public final Chip chip;

  protected FragmentPackageRatingItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  public static FragmentPackageRatingItemV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component get the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageRatingItemV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_rating_item_v2, root, attachToRoot, component);
  }
}
