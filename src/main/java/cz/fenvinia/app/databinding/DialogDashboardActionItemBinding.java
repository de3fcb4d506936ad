/*
 * Declares the typed view holder for dialog_dashboard_action_item, exposing one MaterialButton and
 * one bindable DashboardAction variable. The variable is kept in mAction and read through
 * getAction, which returns null until an action is set. setAction is left to the subclass, which
 * also schedules the rebind that updates the button. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.app.dashboard.model.enums.DashboardAction;

public abstract class DialogDashboardActionItemBinding extends ViewDataBinding {
  public final MaterialButton button;

  protected DashboardAction mAction;

  protected DialogDashboardActionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setAction(DashboardAction action);

  @androidx.annotation.Nullable
  public DashboardAction getAction() {
    return mAction;
  }

  public static DialogDashboardActionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDashboardActionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogDashboardActionItemBinding>inflateInternal(inflater, cz.fenvinia.app.R.layout.dialog_dashboard_action_item, root, attachToRoot, component);
  }
}
