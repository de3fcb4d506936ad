/*
 * Declares the typed view holder for dialog_package_actions: a LinearLayout named contentLayout
 * and a ComposeView, both final fields set once in the constructor. The inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal with the given parent and attach flag. The
 * three-argument form uses DataBindingUtil's default component. The subclass decides which mapped
 * view fills which field.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPackageActionsBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final ComposeView composeView;

  protected DialogPackageActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.composeView = composeView;
  }

  public static DialogPackageActionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPackageActionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogPackageActionsBinding>inflateInternal(inflater, cz.fenvinia.app.R.layout.dialog_package_actions, root, attachToRoot, component);
  }
}
