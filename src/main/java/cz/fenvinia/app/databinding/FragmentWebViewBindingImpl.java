/*
 * Builds the web view screen binding from a six-slot array. Slots 2 and 3 hold the included app
 * bar and progress bindings, and slots 4 and 5 hold the refresh layout and WebView found by id.
 * Both included bindings are observed, as local fields 0 and 1, each with its own dirty bit.
 * invalidateAll and executeBindings both pass through to the two children, and hasPendingBindings
 * asks each of them.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;
    static {
        includedLayouts = new IncludedLayouts(6);
        // Both includes sit under slot 1, the inner layout, and fill slots 2 and 3 in the order
        // listed.
        includedLayouts.setIncludes(
            1
            , new String[] {"view_appbar_layout", "view_progress_layout"}
            , new int[] {2, 3}
            , new int[] {R.layout.view_appbar_layout, R.layout.view_progress_layout});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.refreshLayout, 4);
        viewIndexMap.put(R.id.webView, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }
    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings.
        super(bindingComponent, root, 2
            , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[2]
            , (cz.fenvinia.app.databinding.ViewProgressLayoutBinding) bindings[3]
            , (android.webkit.WebView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.setContainedBinding(this.appBar);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Links the progress binding to this one as its container, as was done for the app bar.
        this.setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full invalidation; bits 0 and 1 belong to the two children.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        // Both children are invalidated, so a full rebind refreshes them too.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn; pending work in either one makes the whole screen
        // pending.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the app bar and 1 the progress binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) object, fieldId);
            case 1 :
                return onProgressChanged((cz.fenvinia.app.databinding.ViewProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarChanged(cz.fenvinia.app.databinding.ViewAppbarLayoutBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(cz.fenvinia.app.databinding.ViewProgressLayoutBinding ProgressBar, int fieldId) {
        // As with the app bar, only BR._all marks this child dirty, here with bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change during
            // their rebind keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): progressBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
