/*
 * Declares the typed view holder for the dialog_archive_package layout: two LinearLayouts and a
 * ComposeView, each a final field assigned once in the constructor. The inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal with the given parent and attach flag. The
 * shorter overload supplies DataBindingUtil's default component. The subclass that calls this
 * constructor decides which mapped view ends up in which field.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogArchivePackageBinding extends ViewDataBinding {
  public final LinearLayout dialogProlongTermAction;

  public final LinearLayout dialogPackageTrackingAction;

  public final ComposeView composeView;

  protected DialogArchivePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogProlongTermAction, LinearLayout dialogPackageTrackingAction, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogProlongTermAction = dialogProlongTermAction;
    this.dialogPackageTrackingAction = dialogPackageTrackingAction;
    this.composeView = composeView;
  }

  public static DialogArchivePackageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogArchivePackageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogArchivePackageBinding>inflateInternal(inflater, cz.fenvinia.app.R.layout.dialog_archive_package, root, attachToRoot, component);
  }
}
