/*
 * Builds the update screen binding. mapBindings fills an 11-slot array in which slot 2 is the
 * included app bar binding and slots 3 to 10 are views found by id. The private constructor hands
 * these to the parent fields. The app bar is the only observed child: a whole-object change in it
 * sets dirty bit 0, invalidateAll sets bit 1, and executeBindings clears the flags and rebinds the
 * app bar.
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

public class FragmentUpdateBindingImpl extends FragmentUpdateBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;
    static {
        // The include sits under slot 1, the inner ConstraintLayout, and its binding fills slot 2.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(
            1
            , new String[] {"view_appbar_layout"}
            , new int[] {2}
            , new int[] {R.layout.view_appbar_layout});
        viewIndexMap = new SparseIntArray();
        // The constructor does not take these slots in order. Slot 4 (avatar) becomes logoImage, 5
        // (titleText) tvNewFeaturesTitle, 7 (bodyText) tvFeaturesDescription, 6 (subtitleText)
        // tvNewFeatures, and 10 (buttonUpdate) actionButton.
        viewIndexMap.put(R.id.backgroundOverlay, 3);
        viewIndexMap.put(R.id.avatar, 4);
        viewIndexMap.put(R.id.titleText, 5);
        viewIndexMap.put(R.id.subtitleText, 6);
        viewIndexMap.put(R.id.bodyText, 7);
        viewIndexMap.put(R.id.separator, 8);
        viewIndexMap.put(R.id.footerText, 9);
        viewIndexMap.put(R.id.buttonUpdate, 10);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexMap));
    }
    private FragmentUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the app bar binding is tracked as local field 0.
        super(bindingComponent, root, 1
            , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Links the app bar binding to this one as its container.
        this.setContainedBinding(this.appBar);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the app bar.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar makes the screen pending even when this binding's own flags
        // are clear.
        if (appBar.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar; any other id returns false.
                return onAppBarChanged((cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarChanged(cz.fenvinia.app.databinding.ViewAppbarLayoutBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the app bar dirty; a single-property change
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock before the child runs, so a change that arrives during
        // the child's rebind sets a fresh bit and is not lost.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
