/*
 * Holds typed references to the views of the ZBox slot selection screen: an included close app
 * bar, a loading frame, a warning group, an icon, a title and a list. It declares no variables, so
 * it only maps views. inflate() passes the layout resource to the data binding runtime and casts
 * the concrete binding it returns to this type.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentZboxSlotSelectionBinding extends ViewDataBinding {

    /**
     * This is the binding of the included app bar layout rather than a view; the app bar's own
     * views are reached through it.
     */
    @NonNull
    public final ViewAppbarCloseBinding appBar;

    @NonNull
    public final FrameLayout loading;

    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references.
     */
    @NonNull
    public final Group zboxReservationLastAttemptWarningGroup;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentZboxSlotSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewAppbarCloseBinding appBar
        , FrameLayout loading
        , Group zboxReservationLastAttemptWarningGroup
        , AppCompatImageView iconImage
        , TextView titleView
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.loading = loading;
        this.zboxReservationLastAttemptWarningGroup = zboxReservationLastAttemptWarningGroup;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    @NonNull
    public static FragmentZboxSlotSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentZboxSlotSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentZboxSlotSelectionBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_zbox_slot_selection, root, attachToRoot, bindingComponent);
    }
}
