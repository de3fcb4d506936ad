/*
 * Declares the country row binding: an icon, a label and their container, plus a country variable
 * that subclasses set through setCountry. The two static inflate methods inflate the row layout
 * through the data binding library and return the binding. The shorter one uses the default
 * binding component.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.core.model.CountryModel;

public abstract class FragmentLanguageSettingsCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView labelView;

  /**
   * Last value passed to setCountry, or null before any call; getCountry reads it back.
   */
  protected CountryModel mCountry;

  protected FragmentLanguageSettingsCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LinearLayout containerLayout, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.labelView = labelView;
  }

  public abstract void setCountry(@Nullable CountryModel Country);

  @Nullable
  public CountryModel getCountry() {
    return mCountry;
  }

  @NonNull
  public static FragmentLanguageSettingsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguageSettingsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with a null root the view is
    // inflated unattached.
    return (FragmentLanguageSettingsCardItemBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_language_settings_card_item, root, attachToRoot, component);
  }
}
