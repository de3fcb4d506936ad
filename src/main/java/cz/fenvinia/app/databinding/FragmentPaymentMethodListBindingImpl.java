/*
 * Binds the payment method list screen and its two included layouts. The constructor maps the
 * inflated views into slots, passes them to the base class and registers the app bar and progress
 * includes as contained bindings. setShowEmptyState stores the flag, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings then reads and clears the bits under the lock, swaps the list
 * against the empty message and icon, and runs both includes. Invalidation and pending checks also
 * cover the includes, so callers only drive this outer binding.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;

/**
 * Dirty bits: 0x1 showEmptyState changed, 0x2 everything invalidated. showEmptyState shows the
 * empty message and icon in place of the list.
 */
public class FragmentPaymentMethodListBindingImpl extends FragmentPaymentMethodListBinding {

    /**
     * Tells mapBindings which slots hold include tags; its size of 14 must match the slot count
     * passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that carry no binding tag to slots. These numbers must match the
     * indices read in the private constructor, for example methodsList is slot 7 and becomes the
     * RecyclerView argument.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, with the progress include (slot 2); slot 4 (rootLayout, tagged
        // binding_4) holds the app bar include (slot 1).
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0
                , new String[] { "view_progress_layout" }
                , new int[] { 2 }
                , new int[] { R.layout.view_progress_layout });
        includedLayouts.setIncludes(4
                , new String[] { "view_appbar_layout" }
                , new int[] { 1 }
                , new int[] { R.layout.view_appbar_layout });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 3);
        viewIdMap.put(R.id.iconView, 5);
        viewIdMap.put(R.id.emptyMessageView, 6);
        viewIdMap.put(R.id.methodsList, 7);
        viewIdMap.put(R.id.scrollView, 8);
        viewIdMap.put(R.id.logoView, 9);
        viewIdMap.put(R.id.titleView, 10);
        viewIdMap.put(R.id.visaCompetitionText, 11);
        viewIdMap.put(R.id.visaCompetitionIcon, 12);
    }

    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public FragmentPaymentMethodListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 14-entry array, using the binding tags
        // and viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private FragmentPaymentMethodListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (ViewAppbarLayoutBinding) bindings[1]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[7]
                , (NestedScrollView) bindings[8]
                , (ViewProgressLayoutBinding) bindings[2]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
        );
        // Links each include to this binding so that invalidateAll, hasPendingBindings and
        // executeBindings can act on them together.
        setContainedBinding(appBarBinding);
        setContainedBinding(progressLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShowEmptyState(Boolean showEmptyState) {
        this.showEmptyState = showEmptyState;
        // The bit is set under the same lock executeBindings uses to read and reset the flags, so
        // a change made after a reset marks the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showEmptyState);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (BR.showEmptyState != variableId) return false;
        setShowEmptyState((Boolean) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Either a showEmptyState change (0x1) or a full invalidation (0x2) refreshes the three
        // views, so the first pass after construction also sets them.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null flag counts as false, so the list stays visible until true is set. With true,
            // the message and icon are VISIBLE and the list is GONE.
            boolean empty = Boolean.TRUE.equals(showEmptyState);
            emptyMessageView.setVisibility(empty ? View.VISIBLE : View.GONE);
            iconView.setVisibility(empty ? View.VISIBLE : View.GONE);
            methodsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        // The includes run after this binding's own views, whether or not a local bit was dirty.
        ViewDataBinding.executeBindingsOn(appBarBinding);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Reached only when the local flags are clear; an include with pending work still makes
        // this binding report pending.
        return appBarBinding.hasPendingBindings() || progressLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them, but 0x2 alone still passes the 0x3 mask
            // in executeBindings.
            dirtyFlags = 0x2L;
        }
        appBarBinding.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }
}
