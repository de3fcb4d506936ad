/*
 * Holds typed references to the main activity layout's root, fragment container and bottom
 * navigation bar, and inflates that layout into a binding. The one-argument inflate passes the
 * default data binding component to the two-argument one, which inflates with a null parent and
 * attachToRoot false, so the returned root has no parent.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FragmentContainerView fragmentContainer;

  public final BottomNavigationView bottomNavigation;

  /**
   * localFieldCount is the number of observable fields the binding tracks; the three view fields
   * are assigned once here and are final.
   */
  protected ActivityMainBinding(Object component, View root, int localFieldCount,
      ConstraintLayout rootLayout, FragmentContainerView fragmentContainer,
      BottomNavigationView bottomNavigation) {
    super(component, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.bottomNavigation = bottomNavigation;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.activity_main, null, false, component);
  }
}
