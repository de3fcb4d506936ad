package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Holds the EditText and clear button of the view_clearable_edittext layout.
 */
public abstract class ViewClearableEdittextBinding extends ViewDataBinding {


    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final EditText clearableEdit;

    /**
     * inits view bindings.
     *
     * @param bindingComponent data binding component used by the generated binders
     * @param rootView         the root view of the layout
     * @param localFieldCount  number of observed local fields
     * @param clearButton      bound view
     * @param clearableEdit         bound view
     */

    protected ViewClearableEdittextBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final ImageView clearButton, @NonNull final EditText clearableEdit
    ) {
        // localFieldCount sizes the observed-field tracking in ViewDataBinding. The Impl passes 0.
        super(bindingComponent, rootView, localFieldCount);
        this.clearButton = clearButton;
        this.clearableEdit = clearableEdit;
    }// end constructor

    /**
     * inflates view bindings.
     *
     * @param layoutInflater inflater used for the layout
     * @param viewGroup      parent of the inflated view
     * @param attachToRoot   whether to attach the view to the parent
     * @return the inflated binding
     */
    public static ViewClearableEdittextBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot
    ) {
        // Delegates with DataBindingUtil's default component, so both overloads inflate the same
        // layout.
        return ViewClearableEdittextBinding
                .inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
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
    public static ViewClearableEdittextBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot, @Nullable final Object bindingComponent
    ) {
        // The cast assumes the binding built for R.layout.view_clearable_edittext is a
        // ViewClearableEdittextBinding. If it is not, this throws ClassCastException.
        return ((ViewClearableEdittextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_clearable_edittext, viewGroup, attachToRoot, bindingComponent));
    }

}// end class
