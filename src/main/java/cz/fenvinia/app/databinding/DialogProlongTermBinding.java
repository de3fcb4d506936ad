/*
 * Exposes the root LinearLayout of the dialog_prolong_term layout as the container field. The
 * static inflate methods inflate that layout through the data-binding library and cast it to this
 * type, using the default binding component when none is given.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProlongTermBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected DialogProlongTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete binding passes slot 0, the layout root, here.
    this.container = container;
  }

  public static DialogProlongTermBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogProlongTermBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogProlongTermBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.dialog_prolong_term, root, attachToRoot, component);
  }
}
