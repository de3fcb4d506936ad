/*
 * Holds typed references to the terms-changed dialog's icon, title, message, detail text, two
 * buttons and the layout containing them, and inflates the dialog layout into a binding. The
 * one-argument inflate passes the default data binding component to the two-argument one, which
 * inflates with no parent and attachToRoot false.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogTermsChangedBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final LinearLayout buttonContainer;

  public final ImageView icon;

  public final TextView title;

  public final TextView message;

  public final TextView detail;

  /**
   * Each view field is assigned once here; DialogTermsChangedBindingImpl supplies them from the
   * array of views it locates in the inflated tree.
   */
  protected DialogTermsChangedBinding(Object component, View root, int localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, LinearLayout buttonContainer,
      ImageView icon, TextView title, TextView message, TextView detail) {
    super(component, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonContainer = buttonContainer;
    this.icon = icon;
    this.title = title;
    this.message = message;
    this.detail = detail;
  }

  public static DialogTermsChangedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTermsChangedBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogTermsChangedBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.dialog_terms_changed, null, false, component);
  }
}
