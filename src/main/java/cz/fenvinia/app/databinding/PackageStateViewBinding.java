package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Holds the child views of the package_state_view layout. PackageStateViewBindingImpl fills them
 * from its bindings array.
 */
public abstract class PackageStateViewBinding extends ViewDataBinding {


    @NonNull
    public final ImageView stateIcon;
    @NonNull
    public final ImageView stateIconSecondary;
    @NonNull
    public final TextView stateTitle;
    /**
     * stateBadge, stateBadgeSecondary, stateIconThird, stateIconFourth and stateIconFifth carry no
     * NonNull mark, unlike the other views. Code using them cannot rely on that promise.
     */
    public final ImageView stateBadge;
    public final ImageView stateBadgeSecondary;
    @NonNull
    public final TextView stateSubtitle;
    public final ImageView stateIconThird;
    public final ImageView stateIconFourth;
    @NonNull
    public final TextView stateDetail;
    public final ImageView stateIconFifth;
    @NonNull
    public final TextView stateNote;

    /**
     * inits view bindings.
     *
     * @param bindingComponent   data binding component used by the generated binders
     * @param rootView           the root view of the layout
     * @param localFieldCount    number of observed local fields
     * @param stateIcon          bound view
     * @param stateIconSecondary bound view
     * @param stateTitle         bound view
     * @param stateBadge         bound view
     * @param stateBadgeSecondary bound view
     * @param stateSubtitle      bound view
     * @param stateIconThird     bound view
     * @param stateIconFourth    bound view
     * @param stateDetail        bound view
     * @param stateIconFifth     bound view
     * @param stateNote          bound view
     */

    protected PackageStateViewBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final ImageView stateIcon, @NonNull final ImageView stateIconSecondary, @NonNull final TextView stateTitle, final ImageView stateBadge,
            final ImageView stateBadgeSecondary, @NonNull final TextView stateSubtitle, final ImageView stateIconThird, final ImageView stateIconFourth,
            @NonNull final TextView stateDetail, final ImageView stateIconFifth, @NonNull final TextView stateNote
    ) {
        // localFieldCount sizes the observed-field tracking in ViewDataBinding. The Impl passes 0,
        // since it observes no fields.
        super(bindingComponent, rootView, localFieldCount);
        this.stateIcon = stateIcon;
        this.stateIconSecondary = stateIconSecondary;
        this.stateTitle = stateTitle;
        this.stateBadge = stateBadge;
        this.stateBadgeSecondary = stateBadgeSecondary;
        this.stateSubtitle = stateSubtitle;
        this.stateIconThird = stateIconThird;
        this.stateIconFourth = stateIconFourth;
        this.stateDetail = stateDetail;
        this.stateIconFifth = stateIconFifth;
        this.stateNote = stateNote;
    }// end constructor

    /**
     * inflates view bindings.
     *
     * @param layoutInflater inflater used for the layout
     * @param viewGroup      parent of the inflated view
     * @param attachToRoot   whether to attach the view to the parent
     * @return the inflated binding
     */
    public static PackageStateViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot
    ) {
        // Shorthand that passes DataBindingUtil's default component, so both overloads inflate the
        // same layout.
        return PackageStateViewBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    /**
     * inflates view bindings.
     *
     * @param layoutInflater   inflater used for the layout
     * @param viewGroup        parent of the inflated view
     * @param attachToRoot     whether to attach the view to the parent
     * @param bindingComponent data binding component used by the generated binders
     * @return the inflated binding
     */
    public static PackageStateViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot, @Nullable final Object bindingComponent
    ) {
        // The cast assumes the binding built for R.layout.package_state_view is a
        // PackageStateViewBinding. If it is not, this throws ClassCastException.
        return ((PackageStateViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.package_state_view, viewGroup, attachToRoot, bindingComponent));
    }

}// end class
