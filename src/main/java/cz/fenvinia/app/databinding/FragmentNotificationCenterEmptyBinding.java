/*
 * Base type for the empty-state layout binding, adding no views or variables to ViewDataBinding.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationCenterEmptyBinding extends ViewDataBinding {

  protected FragmentNotificationCenterEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
