/*
 * Exposes the map screen's views as final fields: search field, chips, filter icon and counter,
 * progress bar, map, bottom sheet list and action button. It also inflates the map layout into a
 * binding of this type. The concrete subclass resolves each view from its mapped slot and hands
 * them to the constructor in the declared parameter order. The root FrameLayout arrives as
 * mapContainer.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.fenvinia.app.common.view.custom.ClearableSearchView;

public abstract class FragmentMapBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView filterCounter;

  public final ImageView filterIcon;

  public final LinearLayout bottomSheetLayout;

  public final TextView infoText;

  public final ChipGroup chipGroup;

  public final HorizontalScrollView chipScrollView;

  public final ConstraintLayout contentLayout;

  public final Guideline guideline;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * A MapView only draws once its lifecycle calls are forwarded to it; the binding just holds the
   * reference.
   */
  public final MapView mapView;

  public final FrameLayout mapContainer;

  public final ClearableSearchView searchView;

  /**
   * Parameter order must match the subclass's super call. filterCounter and infoText are both
   * TextViews, so swapping them would still compile and silently bind the wrong views.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, CoordinatorLayout coordinatorLayout, TextView filterCounter,
      ImageView filterIcon, LinearLayout bottomSheetLayout, TextView infoText, ChipGroup chipGroup,
      HorizontalScrollView chipScrollView, ConstraintLayout contentLayout, Guideline guideline,
      ProgressBar progressBar, RecyclerView recyclerView, MapView mapView, FrameLayout mapContainer,
      ClearableSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.coordinatorLayout = coordinatorLayout;
    this.filterCounter = filterCounter;
    this.filterIcon = filterIcon;
    this.bottomSheetLayout = bottomSheetLayout;
    this.infoText = infoText;
    this.chipGroup = chipGroup;
    this.chipScrollView = chipScrollView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.mapView = mapView;
    this.mapContainer = mapContainer;
    this.searchView = searchView;
  }

  /**
   * Inflates with the default binding component; use the four-argument overload to pass a
   * component explicitly.
   */
  public static FragmentMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_map under root and returns the binding for its root view.
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_map, root, attachToRoot, component);
  }
}
