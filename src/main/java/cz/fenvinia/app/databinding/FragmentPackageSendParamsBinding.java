/*
 * Declares the binding for the package-send parameters screen. It holds a CoordinatorLayout root
 * with a NestedScrollView, a FloatingActionButton, and three nested bindings for the app bar, the
 * scrollable content and a progress layout. The subclass fills all six fields through the
 * constructor. The static inflate methods build the whole tree from its layout; the three-argument
 * form uses the default binding component.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPackageSendParamsBinding extends ViewDataBinding {
  /**
   * The included layouts are exposed as their own binding objects rather than as views. Callers
   * reach the inner views through them, for example contentLayout.categorySpinner.
   */
  @NonNull
  public final ViewAppbarLayoutPackagesBinding appbarLayout;

  @NonNull
  public final FragmentPackageSendParamsContentBinding contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton paramsFab;

  @NonNull
  public final ViewProgressLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The subclass passes an observed-field count of 3, matching the three nested bindings whose
   * changes it handles.
   */
  protected FragmentPackageSendParamsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutPackagesBinding appbarLayout,
      FragmentPackageSendParamsContentBinding contentLayout,
      CoordinatorLayout coordinator, FloatingActionButton paramsFab,
      ViewProgressLayoutBinding progressLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.paramsFab = paramsFab;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentPackageSendParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageSendParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater.inflate, and the result is
    // cast to this abstract type.
    return (FragmentPackageSendParamsBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_package_send_params, root, attachToRoot, component);
  }
}
