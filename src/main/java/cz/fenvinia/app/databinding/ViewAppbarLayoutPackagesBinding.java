package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Exposes the app bar views plus a packageState variable that the Impl pushes into its
 * PackageStateView.
 */
public abstract class ViewAppbarLayoutPackagesBinding extends ViewDataBinding {


    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView subtitleText;
    /**
     * May be null. The Impl shows null as state 0, because safeUnbox turns null into 0.
     */
    protected Integer packageState;

    /**
     * inits view bindings.
     *
     * @param bindingComponent data binding component used by the generated binders
     * @param rootView         the root view of the layout
     * @param localFieldCount  number of observed local fields
     * @param appBarLayout     bound view
     * @param titleText        bound view
     * @param toolbar          bound view
     * @param subtitleText     bound view
     */

    protected ViewAppbarLayoutPackagesBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final AppBarLayout appBarLayout, @NonNull final TextView titleText, @NonNull final MaterialToolbar toolbar, @NonNull final TextView subtitleText
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }// end constructor

    /**
     * Implementations store the value and schedule a rebind. The view only changes on the next
     * executeBindings, not at once.
     */
    public abstract void setPackageState(@Nullable Integer packageState);

    @Nullable
    public Integer getPackageState() {
        return packageState;
    }

}// end class
