/*
 * Holds typed references to eleven views of the drop-off slot interaction layout, including an
 * included app bar with a close button, title and countdown, and a ComposeView. It declares one
 * bindable variable, uiState, whose abstract setter the subclass implements to drive view state.
 * Both inflate overloads build the binding from its layout.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.zbox_presentation.R;
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState;

public abstract class FragmentZboxPackageDropOffSlotInteractionV2Binding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public final LinearLayout optionsLayout;

  public final TextView titleText;

  /**
   * An included binding of a different type from the plain app bar used on the other screens, so
   * its fields differ from ViewAppbarLayoutV2Binding.
   */
  public final ViewAppbarCloseLayoutTitleCountdownV2Binding appBarLayout;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollView;

  public final MaterialTextView subtitleText;

  public final AppCompatImageView iconImage;

  /**
   * A Compose host inside this view hierarchy; its content has to be set by the code that uses
   * this binding.
   */
  public final ComposeView composeView;

  public final ConstraintLayout footerLayout;

  /**
   * The only bindable state on this screen; it starts as null until setUiState is called.
   */
  protected UiState mUiState;

  protected FragmentZboxPackageDropOffSlotInteractionV2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton confirmButton, MaterialButton cancelButton,
      LinearLayout optionsLayout, TextView titleText,
      ViewAppbarCloseLayoutTitleCountdownV2Binding appBarLayout, ConstraintLayout contentLayout,
      NestedScrollView scrollView, MaterialTextView subtitleText, AppCompatImageView iconImage,
      ComposeView composeView, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.optionsLayout = optionsLayout;
    this.titleText = titleText;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.composeView = composeView;
    this.footerLayout = footerLayout;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setUiState(UiState uiState);

  public static FragmentZboxPackageDropOffSlotInteractionV2Binding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZboxPackageDropOffSlotInteractionV2Binding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The layout is looked up by its id, and the result is returned as this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_package_drop_off_slot_interaction_v2, root, attachToRoot, component);
  }
}
