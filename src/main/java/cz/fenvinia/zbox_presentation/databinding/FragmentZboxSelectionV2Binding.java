/*
 * Typed references to the Z-BOX v3 box selection screen: the included closable app bar, the box
 * list, the single box's container and button, and the state variable whose title the screen
 * shows.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.zbox_presentation.R;
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState;

/**
 * Layout-specific base class; the concrete binding is FragmentZboxSelectionV2BindingImpl, which
 * fills these fields from the mapped view array and binds state.
 */
public abstract class FragmentZboxSelectionV2Binding extends ViewDataBinding {
  public final ViewAppbarCloseV2Binding includedToolbar;

  public final RecyclerView zboxList;

  public final LinearLayout singleBoxContainer;

  public final MaterialButton singleBoxButton;

  /**
   * Last value handed to setState, read by the Impl's binding pass; it may be null.
   */
  protected UiState mState;

  /**
   * Takes views the subclass has already found; _localFieldCount is the number of observable slots
   * tracked for this binding, and the Impl passes 1.
   */
  protected FragmentZboxSelectionV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarCloseV2Binding includedToolbar, RecyclerView zboxList,
      LinearLayout singleBoxContainer, MaterialButton singleBoxButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.zboxList = zboxList;
    this.singleBoxContainer = singleBoxContainer;
    this.singleBoxButton = singleBoxButton;
  }

  /**
   * Implementations store the state, mark it dirty and request a rebind, so the title changes only
   * after the next binding pass.
   */
  public abstract void setState(UiState state);

  /**
   * Uses the app-wide default binding component.
   */
  public static FragmentZboxSelectionV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZboxSelectionV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_zbox_selection_v2 and returns the binding created for it;
    // the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_selection_v2, root, attachToRoot, component);
  }
}
