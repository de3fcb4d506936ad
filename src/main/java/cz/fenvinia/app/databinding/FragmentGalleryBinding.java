/*
 * Holds direct references to the gallery screen's views: an included appbar binding, a tab strip
 * and a pager. It also inflates the gallery layout into a binding of this type. The concrete
 * subclass supplies the views, so each field is final and set once in the constructor.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  public final ViewAppbarLayoutBinding appbarLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarLayoutBinding appbarLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the process-wide default binding component, which is null unless one has been
   * set.
   */
  public static FragmentGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_gallery, root, attachToRoot, component);
  }
}
