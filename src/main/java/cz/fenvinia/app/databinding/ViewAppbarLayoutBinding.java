package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Exposes the MaterialToolbar and the AppBarLayout. The constructor takes toolbar before
 * appBarLayout.
 */
public abstract class ViewAppbarLayoutBinding extends ViewDataBinding {


    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * This is the layout root. The Impl passes slot 0 here.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * inits view bindings.
     *
     * @param bindingComponent data binding component used by the generated binders
     * @param rootView         the root view of the layout
     * @param localFieldCount  number of observed local fields
     * @param toolbar          bound view
     * @param appBarLayout     bound view
     */

    protected ViewAppbarLayoutBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final MaterialToolbar toolbar, @NonNull final AppBarLayout appBarLayout
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
    }// end constructor

}// end class
