/*
 * Exposes the views of the dialog_package_password layout as typed final fields: a card, password
 * and detail texts, a title, a QR image, a container and two buttons. The static inflate methods
 * inflate that layout through the data-binding library and cast the result to this type. The field
 * values come from the concrete subclass's constructor.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogPackagePasswordBinding extends ViewDataBinding {
  public final CardView card;

  public final MaterialTextView passwordTextView;

  /**
   * The concrete binding maps slot 0, the layout root, to this field.
   */
  public final FrameLayout container;

  public final MaterialTextView detail;

  public final MaterialTextView title;

  public final MaterialButton secondaryAction;

  public final ImageView qrPassword;

  public final MaterialButton primaryButton;

  protected DialogPackagePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, MaterialTextView passwordTextView, FrameLayout container, MaterialTextView detail,
      MaterialTextView title, MaterialButton secondaryAction, ImageView qrPassword,
      MaterialButton primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.passwordTextView = passwordTextView;
    this.container = container;
    this.detail = detail;
    this.title = title;
    this.secondaryAction = secondaryAction;
    this.qrPassword = qrPassword;
    this.primaryButton = primaryButton;
  }

  public static DialogPackagePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPackagePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding the library created for this layout id, which is why the
    // cast is needed.
    return (DialogPackagePasswordBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.dialog_package_password, root, attachToRoot, component);
  }
}
