/*
 * Exposes the views of the dialog_package_label_check layout as typed final fields: a title text,
 * two buttons and the binding of an included password-name layout. The static inflate methods
 * inflate that layout through the data-binding library and return it as this type, while the
 * concrete subclass supplies the views to the constructor.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogPackageLabelCheckBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included layout rather than a View, so its own views are reached
   * through it.
   */
  public final ViewPasswordNameBinding passwordName;

  public final MaterialTextView title;

  public final MaterialButton negativeButton;

  public final MaterialButton positiveButton;

  protected DialogPackageLabelCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPasswordNameBinding passwordName, MaterialTextView title, MaterialButton negativeButton,
      MaterialButton positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordName = passwordName;
    this.title = title;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  public static DialogPackageLabelCheckBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPackageLabelCheckBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogPackageLabelCheckBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.dialog_package_label_check, root, attachToRoot, component);
  }
}
