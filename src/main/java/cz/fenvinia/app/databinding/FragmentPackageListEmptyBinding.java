package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty-list layout. Its only variable is isEmptyState, which the package list
 * binding sets from its own isEmpty.
 */
public abstract class FragmentPackageListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout packageListEmptyContainer;

  /**
   * Nullable. FragmentPackageListBindingImpl passes its boxed isEmpty straight through, so null
   * must be accepted.
   */
  @Bindable
  protected Boolean isEmptyState;

  protected FragmentPackageListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout packageListEmptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageListEmptyContainer = packageListEmptyContainer;
  }

  public abstract void setEmptyState(@Nullable Boolean isEmptyState);
}
