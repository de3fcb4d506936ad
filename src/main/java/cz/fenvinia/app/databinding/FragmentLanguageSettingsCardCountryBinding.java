/*
 * Abstract base for the country card of the language settings screen, holding its label texts,
 * card view, containers and country spinner for the generated subclass to fill.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLanguageSettingsCardCountryBinding extends ViewDataBinding {
    public final android.widget.TextView labelText;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.LinearLayout cardContainer;
    public final android.widget.TextView countryLabel;
    public final android.widget.LinearLayout spinnerContainer;
    public final androidx.appcompat.widget.AppCompatSpinner countrySpinner;
    public final android.widget.TextView hintText;
    /**
     * The subclass passes views in this parameter order, not slot order: spinnerContainer receives
     * the card's root view, and hintText receives the view whose id is title.
     */
    protected FragmentLanguageSettingsCardCountryBinding(final Object componentObj, final View rootView,
                                                         final int _localFieldCount, final android.widget.TextView labelText,
                                                         final androidx.cardview.widget.CardView cardView,
                                                         final android.widget.LinearLayout cardContainer,
                                                         final android.widget.TextView countryLabel,
                                                         final android.widget.LinearLayout spinnerContainer,
                                                         final androidx.appcompat.widget.AppCompatSpinner countrySpinner,
                                                         final android.widget.TextView hintText) {
        super(componentObj, rootView, _localFieldCount);
        this.labelText = labelText;
        this.cardView = cardView;
        this.cardContainer = cardContainer;
        this.countryLabel = countryLabel;
        this.spinnerContainer = spinnerContainer;
        this.countrySpinner = countrySpinner;
        this.hintText = hintText;
    }
}
