/*
 * Abstract binding for the branch-detail note item layout, giving typed access to its title and
 * note TextViews. Callers get an instance through inflate, which inflates
 * fragment_branch_detail_note_item, or through bind, which wraps a view that is already inflated.
 * The overloads without a component delegate with DataBindingUtil's default component.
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

public abstract class FragmentBranchDetailNoteItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView noteText;

    /**
     * Stores the two views supplied by a subclass; localFieldCount is passed through to
     * ViewDataBinding unchanged.
     */
    protected FragmentBranchDetailNoteItemBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            @NonNull final android.widget.TextView titleText,
            @NonNull final android.widget.TextView noteText) {
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        this.noteText = noteText;
    }

    @NonNull
    public static FragmentBranchDetailNoteItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchDetailNoteItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_branch_detail_note_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBranchDetailNoteItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchDetailNoteItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast narrows ViewDataBinding.bind's result for this layout id to the note item type.
        return (FragmentBranchDetailNoteItemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_branch_detail_note_item);
    }
}
