/*
 * Holds typed references to the views of the dialog_rate_app layout and inflates that layout
 * through the data binding library. Both inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, which builds the concrete binding. That binding's constructor
 * passes each located view in, and because the fields are final they are set once per inflation.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.app.R;

public abstract class DialogRateAppBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final Button positiveButton;

  public final Button negativeButton;

  public final MaterialButton laterButton;

  public final MaterialButton neverButton;

  public final TextView messageText;
  // the name the rate dialog reads
  public final Button btnTop;

  protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Button positiveButton, Button negativeButton,
      MaterialButton laterButton, MaterialButton neverButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    // btnTop receives the same Button object as negativeButton, so both fields reach one view, and
    // a click listener set through either replaces one set through the other.
    this.btnTop = negativeButton;
    this.laterButton = laterButton;
    this.neverButton = neverButton;
    this.messageText = messageText;
  }

  public static DialogRateAppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default binding component
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  public static DialogRateAppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, bindingComponent);
  }
}
