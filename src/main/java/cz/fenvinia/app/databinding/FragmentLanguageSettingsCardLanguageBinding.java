/*
 * Holds final references to the language card's seven views, among them a spinner, all assigned
 * once by the implementing class; the class keeps no other state and no binding variables.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLanguageSettingsCardLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final AppCompatSpinner languageSpinner;

  @NonNull
  public final TextView hintView;

  /**
   * Each view is passed in by the implementing class's constructor, which takes it from the slots
   * that mapBindings filled.
   */
  protected FragmentLanguageSettingsCardLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelView, CardView cardView, LinearLayout contentLayout,
      TextView valueView, LinearLayout spinnerLayout, AppCompatSpinner languageSpinner,
      TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.valueView = valueView;
    this.spinnerLayout = spinnerLayout;
    this.languageSpinner = languageSpinner;
    this.hintView = hintView;
  }
}
