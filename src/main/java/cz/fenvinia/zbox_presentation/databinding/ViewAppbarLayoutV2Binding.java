/*
 * The app bar layout included by the Z-BOX v3 screens: the bar and its toolbar, whose title and
 * navigation the screens set.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ViewAppbarLayoutV2Binding extends ViewDataBinding {
  public final MaterialToolbar toolbar;

  public final AppBarLayout appBarLayout;

  protected ViewAppbarLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, AppBarLayout appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
  }
}
