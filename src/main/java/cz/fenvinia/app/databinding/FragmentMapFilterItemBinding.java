/*
 * Exposes one map filter item's views (icon, its background container, a secondary icon and a
 * label) and keeps the MapFilterModel they display. The subclass implements setFilter to store the
 * model and schedule a rebind. The views therefore pick up new values in the next bind pass, not
 * at once.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.map.model.view.MapFilterModel;

public abstract class FragmentMapFilterItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final FrameLayout iconContainer;

  public final ImageView secondaryIconView;

  public final TextView labelText;

  /**
   * Written only by setFilter; read back by getFilter and by the bind pass.
   */
  protected MapFilterModel mFilter;

  protected FragmentMapFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, FrameLayout iconContainer, ImageView secondaryIconView,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.iconContainer = iconContainer;
    this.secondaryIconView = secondaryIconView;
    this.labelText = labelText;
  }

  public abstract void setFilter(MapFilterModel filter);

  /**
   * Returns null until a filter has been set.
   */
  @androidx.annotation.Nullable
  public MapFilterModel getFilter() {
    return mFilter;
  }

  public static FragmentMapFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMapFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_map_filter_item, root, attachToRoot, component);
  }
}
