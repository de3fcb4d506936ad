/*
 * Declares the view fields and the WarningMessageModel variable for the dashboard warning card,
 * leaving setMessage and the rebinding to a subclass. getMessage returns whatever was last set.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.dashboard.model.view.WarningMessageModel;

/**
 * Base type for the warning button. message is set through the subclass's setMessage and may be
 * null.
 */
public abstract class FragmentDashboardWarningBinding extends ViewDataBinding {

    @NonNull
    public final CardView button;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView text;

    /**
     * Read by the subclass during rebinding to get the warning text.
     */
    @Nullable
    protected WarningMessageModel message;

    protected FragmentDashboardWarningBinding(Object bindingComponent, View root, int localFieldCount,
                                              CardView button, LinearLayout container, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.text = text;
    }

    /**
     * Implementations store the model and request a rebind that updates the card's visibility and
     * text.
     */
    public abstract void setMessage(@Nullable WarningMessageModel message);

    @Nullable
    public WarningMessageModel getMessage() {
        return message;
    }
}
