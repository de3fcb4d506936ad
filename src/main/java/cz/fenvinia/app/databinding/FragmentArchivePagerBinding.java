/*
 * Declares the view references of the archive pager screen (an app bar, a toolbar, a tab layout
 * and a ViewPager2) and creates the binding by inflating fragment_archive_pager. The concrete
 * subclass fills the four final fields once from the mapped views.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentArchivePagerBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 archiveViewPager;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each reference is assigned once here. The subclass passes the views in this parameter order,
   * so any reordering must be matched there.
   */
  protected FragmentArchivePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabLayout, ViewPager2 archiveViewPager, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.archiveViewPager = archiveViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentArchivePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArchivePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library maps to it. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_archive_pager, root, attachToRoot, component);
  }
}
