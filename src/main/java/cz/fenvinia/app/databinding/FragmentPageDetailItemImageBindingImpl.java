/*
 * Loads a PageItemModel's image URL into the item's ImageView. The CardView is captured only so it
 * can be exposed, and no binding pass touches it. The view tree maps into three slots: root 0,
 * image 1 and imageCard 2. setPageItem and invalidateAll set bits 1 and 2, and executeBindings
 * swaps them out under the lock and calls loadImage when either bit is set.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;
import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.dashboard.model.view.PageItemModel;

public class FragmentPageDetailItemImageBindingImpl extends FragmentPageDetailItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The card has no binding expressions, so it is found by id and stored at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCard, 2);
    }

    // Bit 1: pageItem changed, bit 2: everything invalidated
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentPageDetailItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the tagged root and image, plus the card found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPageDetailItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[2]
        );
        // All bits start set until invalidateAll narrows them to bit 2 at the end of this
        // constructor.
        mDirtyFlags = -1L;
        // Only tagged views have their tag cleared. The card is skipped because it was found by
        // id.
        this.image.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.pageItem == variableId) {
            setPageItem((PageItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageItem(@Nullable PageItemModel pageItem) {
        // Stored before the flag is set, so a pass triggered by the flag sees the new URL.
        this.pageItem = pageItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear in one locked step keeps a concurrent setPageItem's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageItemModel pageItem = this.pageItem;
        String pageItemImageUrl = null;

        if ((dirtyFlags & 3L) != 0) {


            // With a null model, the URL stays null and loadImage is called with null.
            if (pageItem != null) {

                pageItemImageUrl = pageItem.getImageUrl();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // Runs on every pass where either bit is set, even if the URL is unchanged.
            ViewExtensionsKt.loadImage(this.image, pageItemImageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits, since the full pass it triggers reloads the
            // image.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
