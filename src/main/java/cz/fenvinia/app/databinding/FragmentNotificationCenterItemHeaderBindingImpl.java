/*
 * Binds one string to the TextView of the notification row header. setText stores the value, sets
 * bit 0 of dirtyFlags under the object lock and requests a rebind; the constructor's invalidateAll
 * sets bit 1 instead. executeBindings copies and clears the flags, then writes the text when
 * either bit was set.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationCenterItemHeaderBindingImpl extends FragmentNotificationCenterItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    /**
     * Slots 0 and 1 from mapBindings hold the header's outer layout and its text view.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;
    // bit 0: text, bit 1: full rebind
    private long dirtyFlags = -1L;

    public FragmentNotificationCenterItemHeaderBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root
    ) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root, 2,
                        includedLayouts, viewIdMap
                )
        );
    }

    private FragmentNotificationCenterItemHeaderBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final android.view.View root,
            @NonNull final Object[] bindings
    ) {
        super(bindingComponent, root, 0);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.text is accepted, and any other id returns false.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable final java.lang.String text) {
        // When this header is contained in a row binding, the rebind request below goes through
        // that row.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        java.lang.String text;
        synchronized (this) {
            // The flags are read and reset together, so a setText during the pass sets a new bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        text = this.text;

        // Mask 3 is bit 0 (text) or bit 1 (full rebind). A null text is passed to the adapter
        // unchanged.
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending text bit. Bit 1 alone still satisfies mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
