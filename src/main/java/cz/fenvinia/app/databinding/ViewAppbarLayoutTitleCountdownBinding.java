package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Exposes the AppBarLayout root with its toolbar, title and countdown texts. It has the same shape
 * as ViewAppbarCloseLayoutTitleCountdownBinding.
 */
public abstract class ViewAppbarLayoutTitleCountdownBinding extends ViewDataBinding {


    /**
     * Has no NonNull mark. The Impl fills it from slot 0, the root view.
     */
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countdownText;

    /**
     * inits view bindings.
     *
     * @param bindingComponent data binding component used by the generated binders
     * @param rootView         the root view of the layout
     * @param localFieldCount  number of observed local fields
     * @param appBarLayout     bound view
     * @param toolbar          bound view
     * @param titleText        bound view
     * @param countdownText    bound view
     */

    protected ViewAppbarLayoutTitleCountdownBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            final AppBarLayout appBarLayout, @NonNull final Toolbar toolbar, @NonNull final TextView titleText, @NonNull final TextView countdownText
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.countdownText = countdownText;
    }// end constructor

}// end class
