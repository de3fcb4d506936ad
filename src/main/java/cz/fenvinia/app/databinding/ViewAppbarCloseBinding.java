package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes one Toolbar. ViewAppbarCloseBindingImpl fills it from slot 1 of its bindings array and
 * keeps the root in a private field.
 */
public abstract class ViewAppbarCloseBinding extends ViewDataBinding {


    @NonNull
    public final Toolbar toolbar;

    /**
     * inits view bindings.
     *
     * @param bindingComponent data binding component used by the generated binders
     * @param rootView         the root view of the layout
     * @param localFieldCount  number of observed local fields
     * @param toolbar          bound view
     */

    protected ViewAppbarCloseBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final Toolbar toolbar
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.toolbar = toolbar;
    }// end constructor

}// end class
