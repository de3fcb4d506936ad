/*
 * Declares the typed view holder for the activity_main_content layout. It exposes a
 * CoordinatorLayout and a FragmentContainerView as final fields, which are set once in the
 * constructor. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal, which returns the concrete binding subclass. The three-argument
 * form fills in DataBindingUtil's default binding component.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityMainContentBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final FragmentContainerView fragmentContainer;

  /**
   * The subclass in this document decides which mapped view goes into each field, and it passes 0
   * as _localFieldCount.
   */
  protected ActivityMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityMainContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMainContentBinding>inflateInternal(inflater, cz.fenvinia.app.R.layout.activity_main_content, root, attachToRoot, component);
  }
}
