/*
 * Declares the typed view fields for the dashboard send layout. The layout has no bound variables,
 * so the fields serve only as direct view access for callers.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentDashboardSendBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * The 0 local field count means nothing is observed. The views are stored as given.
     */
    protected FragmentDashboardSendBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton button, MaterialButton button2, CardView card
            , ImageView icon, TextView titleText, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.button2 = button2;
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
