/*
 * Abstract base binding for the row that adds a home pickup point. It holds the row's two icons,
 * its label and its constraint-layout root for a generated subclass to fill, with the root also
 * exposed under a second name.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLanguageSettingsCardHomePickupPointAddBinding extends ViewDataBinding {
    public final android.widget.ImageView addIcon;
    public final android.widget.TextView addLabel;
    public final android.widget.ImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /** The name the legacy screen reads: the row shown when no home branch is set. */
    public final androidx.constraintlayout.widget.ConstraintLayout cardHomePickupPointAddLayout;
    /**
     * Parameters come in addIcon, iconView, rootLayout, addLabel order rather than field order, so
     * subclasses must match it.
     */
    protected FragmentLanguageSettingsCardHomePickupPointAddBinding(final Object componentObj, final View rootView,
                                                                    final int _localFieldCount, final android.widget.ImageView addIcon,
                                                                    final android.widget.ImageView iconView,
                                                                    final androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                                                    final android.widget.TextView addLabel) {
        super(componentObj, rootView, _localFieldCount);
        this.addIcon = addIcon;
        this.addLabel = addLabel;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        // Both names refer to the same root object.
        this.cardHomePickupPointAddLayout = rootLayout;
    }
}
