/*
 * Declares the handles for a page-detail screen and a bindable PageModel. The handles are an
 * included app bar binding, a FrameLayout and a RecyclerView. setPage is left to the concrete
 * subclass, while getPage reads the protected field directly. inflate and bind create or wrap
 * R.layout.fragment_page_detail through ViewDataBinding.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.fenvinia.app.R;
import cz.fenvinia.app.dashboard.model.view.PageModel;

/**
 * Abstract so the concrete subclass decides how a new page is stored and pushed to the views.
 */
public abstract class FragmentPageDetailBinding extends ViewDataBinding {

    /**
     * A binding for an included layout, not a view. Its inner views are reached through it.
     */
    @NonNull
    public final ViewAppbarLayoutBinding appbarLayout;
    @NonNull
    public final FrameLayout pageDetailLoading;
    @NonNull
    public final RecyclerView pageDetailRecycler;

    /**
     * getPage returns this field as it stands, so it reads null until a subclass assigns it.
     */
    @Bindable
    protected PageModel page;

    protected FragmentPageDetailBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            final ViewAppbarLayoutBinding appbarLayout, final FrameLayout pageDetailLoading, final RecyclerView pageDetailRecycler) {
        super(bindingComponent, rootView, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.pageDetailLoading = pageDetailLoading;
        this.pageDetailRecycler = pageDetailRecycler;
    }

    /**
     * Implementations are expected to assign the field so that getPage reflects the latest page.
     */
    public abstract void setPage(@Nullable PageModel page);

    @Nullable
    public PageModel getPage() {
        return page;
    }

    @NonNull
    public static FragmentPageDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPageDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflating through ViewDataBinding yields the concrete subclass with its included app bar
        // bound.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPageDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPageDetailBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The layout id selects the binding class, so the view should come from this layout.
        return (FragmentPageDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_page_detail);
    }
}
