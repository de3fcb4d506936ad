/*
 * Holds typed references to the views of the preferred-country onboarding layout and inflates that
 * layout through the data-binding runtime. A subclass hands the views to the protected constructor
 * and fills loading itself afterwards. mHasMoreCountries is the value the subclass's binding pass
 * reads when it decides whether the country layout is shown.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentOnboardingPreferedCountryBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app-bar layout, not a view; the subclass observes it as
   * local field 0.
   */
  public final ViewAppbarLayoutBinding appbarLayout;

  public final LinearLayout contentLayout;

  public final TextView countryHeader;

  public final FrameLayout countryLayout;

  public final AppCompatSpinner countrySpinner;

  public final TextView headerText;

  public final TextView infoText;

  public final MaterialButton submitButton;
  // the names the legacy screen reads
  public final TextView preferredCountryTerms;
  /** The progress view (set by the Impl). */
  public View loading;

  /**
   * The binding pass unboxes this with null counting as false, so leaving it unset hides the
   * country layout.
   */
  protected Boolean mHasMoreCountries;

  /**
   * Arguments arrive in a different order from the field declarations, so callers must follow this
   * parameter list. infoText is stored twice, the second time under preferredCountryTerms, so both
   * fields hold the same view.
   */
  protected FragmentOnboardingPreferedCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutBinding appbarLayout, LinearLayout contentLayout,
      FrameLayout countryLayout, MaterialButton submitButton, TextView headerText,
      TextView infoText, AppCompatSpinner countrySpinner, TextView countryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentLayout = contentLayout;
    this.countryLayout = countryLayout;
    this.submitButton = submitButton;
    this.headerText = headerText;
    this.infoText = infoText;
    this.countrySpinner = countrySpinner;
    this.preferredCountryTerms = infoText;
    this.countryHeader = countryHeader;
  }

  public static FragmentOnboardingPreferedCountryBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnboardingPreferedCountryBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it; the cast holds only
    // while that layout resource is bound to this class.
    return (FragmentOnboardingPreferedCountryBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_onboarding_prefered_country, root, attachToRoot, component);
  }
}
