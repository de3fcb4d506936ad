/*
 * Holds typed references to the views of a selection screen, including an item list, a loading
 * container and a confirm button. It also carries two bindable variables: a flow state and a
 * description model. A subclass supplies the views through the protected constructor and
 * implements both setters. Each getter returns its stored field, which stays null until set. The
 * static inflate methods build the layout and return the binding object the runtime creates for
 * it.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates;
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel;

public abstract class FragmentZboxSelectionBinding extends ViewDataBinding {

  /**
   * A binding of the included app bar layout rather than a single view.
   */
  @NonNull
  public final ViewAppbarCloseBinding appbarLayout;

  /**
   * A container view, not a progress widget itself.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialTextView headingText;

  @NonNull
  public final MaterialTextView detailText;

  /**
   * Last value given to setFlowStates, null until set; the Bindable mark gives it an id for change
   * notifications.
   */
  @Bindable
  protected ZBoxFlowStates mFlowStates;

  /**
   * Last value given to setDescriptionModel, null until set; it is tracked apart from mFlowStates,
   * so each can change alone.
   */
  @Bindable
  protected ZBoxGenericDescriptionModel mDescriptionModel;

  /**
   * Argument order matters: titleText, headingText and detailText share a type, so swapping them
   * would compile but point fields at the wrong views.
   */
  protected FragmentZboxSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarCloseBinding appbarLayout, FrameLayout loading,
      AppCompatImageView closeIcon, MaterialTextView titleText, RecyclerView itemList,
      NestedScrollView scrollView, MaterialButton confirmButton, MaterialTextView headingText,
      MaterialTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.loading = loading;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.itemList = itemList;
    this.scrollView = scrollView;
    this.confirmButton = confirmButton;
    this.headingText = headingText;
    this.detailText = detailText;
  }

  /**
   * Implemented by the subclass; accepts null.
   */
  public abstract void setFlowStates(@Nullable ZBoxFlowStates flowStates);

  @Nullable
  public ZBoxFlowStates getFlowStates() {
    return mFlowStates;
  }

  /**
   * Implemented by the subclass; accepts null.
   */
  public abstract void setDescriptionModel(@Nullable ZBoxGenericDescriptionModel descriptionModel);

  @Nullable
  public ZBoxGenericDescriptionModel getDescriptionModel() {
    return mDescriptionModel;
  }

  /**
   * Same as the four-argument form called with the default binding component.
   */
  @NonNull
  public static FragmentZboxSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the selection layout; attachToRoot decides whether the views join root or root only
   * lends layout parameters.
   */
  @NonNull
  public static FragmentZboxSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_zbox_selection, root, attachToRoot, component);
  }
}
