/*
 * Exposes the two option rows of the dialog_zbox_options layout as typed LinearLayout fields. The
 * static inflate methods inflate the layout through the data-binding library and cast it to this
 * type, using the default binding component when none is given.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogZboxOptionsBinding extends ViewDataBinding {
  /**
   * The concrete binding takes this from slot 1 and secondOption from slot 2.
   */
  public final LinearLayout firstOption;

  public final LinearLayout secondOption;

  protected DialogZboxOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstOption, LinearLayout secondOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  public static DialogZboxOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogZboxOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogZboxOptionsBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.dialog_zbox_options, root, attachToRoot, component);
  }
}
