/*
 * Holds typed references to thirteen views of the action-done layout, including an included
 * app-bar binding. It also holds two bindable variables, loading and uiState, which the subclass
 * turns into view state. The setters are abstract; the subclass implementation records the value,
 * marks itself dirty and requests a rebind. The inflate helpers build the binding from its layout.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.zbox_presentation.R;
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState;

public abstract class FragmentZboxPackageActionDoneV2Binding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public final LinearProgressIndicator progressIndicator;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialButton doneButton;

  /**
   * An included binding whose pending work the subclass runs at the end of each pass.
   */
  public final ViewAppbarLayoutV2Binding appBarLayout;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollView;

  public final AppCompatImageView iconImage;

  public final MaterialTextView statusText;

  public final MaterialTextView countText;

  public final ConstraintLayout footerLayout;

  /**
   * Boxed and so nullable; the subclass unboxes null as false.
   */
  protected Boolean mLoading;

  /**
   * May be null, in which case the subclass hides both event buttons and clears their text
   * resources.
   */
  protected UiState mUiState;

  protected FragmentZboxPackageActionDoneV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirmButton, MaterialButton cancelButton,
      LinearProgressIndicator progressIndicator, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialButton doneButton, ViewAppbarLayoutV2Binding appBarLayout,
      ConstraintLayout contentLayout, NestedScrollView scrollView, AppCompatImageView iconImage,
      MaterialTextView statusText, MaterialTextView countText, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.doneButton = doneButton;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.countText = countText;
    this.footerLayout = footerLayout;
  }

  /**
   * Overrides must request a rebind, since nothing else schedules view updates after the value
   * changes.
   */
  public abstract void setLoading(Boolean loading);

  public abstract void setUiState(UiState uiState);

  public static FragmentZboxPackageActionDoneV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it behaves like the four-argument overload with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZboxPackageActionDoneV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_package_action_done_v2, root, attachToRoot, component);
  }
}
