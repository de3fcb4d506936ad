/*
 * Typed view holder for fragment_courier_rating that attaches to an already inflated view instead
 * of inflating one. bind looks the layout up by id through ViewDataBinding.bind and returns the
 * concrete binding. That binding exposes the included app bar as a nested binding, plus the submit
 * button, the tag chip group and the note field.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import cz.fenvinia.app.R;

public abstract class FragmentCourierRatingBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View: the app bar's own views are reached through it.
   */
  public final ViewAppbarCloseBinding appbar;

  public final MaterialButton submitButton;

  public final ChipGroup courierTag;

  public final TextInputEditText inputNote;

  protected FragmentCourierRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarCloseBinding appbar, MaterialButton submitButton,
      ChipGroup courierTag, TextInputEditText inputNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.submitButton = submitButton;
    this.courierTag = courierTag;
    this.inputNote = inputNote;
  }

  public static FragmentCourierRatingBinding bind(View view) {
    // Delegates with the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  public static FragmentCourierRatingBinding bind(View view,
      Object bindingComponent) {
    return (FragmentCourierRatingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_courier_rating);
  }
}
