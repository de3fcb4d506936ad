/*
 * Declares the typed view holder for the dialog_dashboard_action layout, whose only exposed view
 * is a ListView. Its inflate overloads take no parent. inflateInternal is always called with a
 * null root and attachToRoot false, so the inflated view is not attached to any parent.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDashboardActionBinding extends ViewDataBinding {
  public final ListView listView;

  protected DialogDashboardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public static DialogDashboardActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDashboardActionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogDashboardActionBinding>inflateInternal(inflater, cz.fenvinia.app.R.layout.dialog_dashboard_action, null, false, component);
  }
}
