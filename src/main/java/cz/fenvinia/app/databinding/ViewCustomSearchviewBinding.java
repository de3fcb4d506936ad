/*
 * Declares the base binding for the custom search view layout. It holds final references to the
 * search bar, its search, clear and close images, the text input and a divider. Instances come
 * from inflating view_custom_searchview or from binding a view already inflated from it. Every
 * path goes through the data binding library, which creates the concrete subclass.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public abstract class ViewCustomSearchviewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout searchBar;
    @NonNull
    public final android.widget.ImageView buttonSearch;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ImageView buttonClear;
    @NonNull
    public final android.widget.ImageView buttonClose;
    @NonNull
    public final android.view.View divider;

    protected ViewCustomSearchviewBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final android.widget.LinearLayout searchBar,
            @NonNull final android.widget.ImageView buttonSearch,
            @NonNull final android.widget.EditText searchInput,
            @NonNull final android.widget.ImageView buttonClear,
            @NonNull final android.widget.ImageView buttonClose,
            @NonNull final android.view.View divider) {
        // localFieldCount is the number of observable fields the concrete subclass tracks.
        super(bindingComponent, rootView, localFieldCount);
        this.searchBar = searchBar;
        this.buttonSearch = buttonSearch;
        this.searchInput = searchInput;
        this.buttonClear = buttonClear;
        this.buttonClose = buttonClose;
        this.divider = divider;
    }

    @NonNull
    public static ViewCustomSearchviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Supplies the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomSearchviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The library inflates the layout and returns the binding it creates for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_searchview, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCustomSearchviewBinding bind(@NonNull final View view) {
        // Uses the default component, like the shorter inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomSearchviewBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast assumes the library's binding for this view and layout id is of this type.
        return (ViewCustomSearchviewBinding) ViewDataBinding.bind(component, view, R.layout.view_custom_searchview);
    }
}
