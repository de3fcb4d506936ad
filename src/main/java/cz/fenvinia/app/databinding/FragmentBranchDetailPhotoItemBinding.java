/*
 * Exposes the photo row's frame container and image view as public final fields, and provides the
 * entry points that create the binding. The inflate pair builds the view tree from the photo item
 * layout, and the bind pair wraps a view that is already inflated. The shorter overload of each
 * passes the default component from DataBindingUtil to the longer one.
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

public abstract class FragmentBranchDetailPhotoItemBinding extends ViewDataBinding {

    /**
     * The frame layout that the implementation fills from slot 0, so it is also the root view.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView branchDetailPhoto;

    /**
     * The fields are assigned once here and never change for the life of the binding.
     */
    protected FragmentBranchDetailPhotoItemBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final android.widget.FrameLayout container,
            @NonNull final android.widget.ImageView branchDetailPhoto) {
        super(bindingComponent, rootView, localFieldCount);
        this.container = container;
        this.branchDetailPhoto = branchDetailPhoto;
    }

    @NonNull
    public static FragmentBranchDetailPhotoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchDetailPhotoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_branch_detail_photo_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBranchDetailPhotoItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchDetailPhotoItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The layout id tells ViewDataBinding.bind which binding class to build for the view.
        return (FragmentBranchDetailPhotoItemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_branch_detail_photo_item);
    }
}
