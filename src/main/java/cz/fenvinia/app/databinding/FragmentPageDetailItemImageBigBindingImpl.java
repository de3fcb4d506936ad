/*
 * Fills the large image item from a PageItemModel. It hands the image URL to loadImage and puts
 * the caption, size title, size value, weight title and weight value into five text views. The
 * view tree maps into seven slots: root 0, image 1, subtitle 2, detail 3, caption 4, footer 5 and
 * title 6. setPageItem and invalidateAll set bits 1 and 2, and executeBindings swaps them out
 * under the lock and rewrites every view when either bit is set. Visibility is never changed, so
 * an empty value leaves its view shown but blank.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.dashboard.model.view.PageItemModel;

public class FragmentPageDetailItemImageBigBindingImpl extends FragmentPageDetailItemImageBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Bit 1: pageItem changed, bit 2: everything invalidated
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentPageDetailItemImageBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots and no static tables, because every view carries a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPageDetailItemImageBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 feeds titleText, and the rest are passed in field order.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // All bits start set until invalidateAll narrows them to bit 2 at the end of this
        // constructor.
        mDirtyFlags = -1L;
        // Each tagged view has its binding tag cleared once it has been captured.
        this.titleText.setTag(null);
        this.image.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.captionText.setTag(null);
        this.footerText.setTag(null);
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
        // Stored before the flag is set, so a pass triggered by the flag sees the new item.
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
        String pageItemSizeTitle = null;
        String pageItemCaption = null;
        String pageItemWeightTitle = null;
        String pageItemWeightValue = null;
        String pageItemSizeValue = null;

        // The mask 3 covers the item bit and the invalidate-all bit, and no other bits are used.
        if ((dirtyFlags & 3L) != 0) {


            // With a null model, all six values stay null and each view is set from null.
            if (pageItem != null) {

                pageItemImageUrl = pageItem.getImageUrl();
                pageItemSizeTitle = pageItem.getSizeTitle();
                pageItemCaption = pageItem.getCaption();
                pageItemWeightTitle = pageItem.getWeightTitle();
                pageItemWeightValue = pageItem.getWeightValue();
                pageItemSizeValue = pageItem.getSizeValue();
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            // The pairs are caption to titleText, size title to subtitleText, size value to
            // detailText, weight title to captionText, and weight value to footerText.
            TextViewBindingAdapter.setText(this.titleText, pageItemCaption);
            // loadImage is called on every pass where either bit is set, including when the same
            // item is set again.
            ViewExtensionsKt.loadImage(this.image, pageItemImageUrl);
            TextViewBindingAdapter.setText(this.subtitleText, pageItemSizeTitle);
            TextViewBindingAdapter.setText(this.detailText, pageItemSizeValue);
            TextViewBindingAdapter.setText(this.captionText, pageItemWeightTitle);
            TextViewBindingAdapter.setText(this.footerText, pageItemWeightValue);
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
            // Assigning 2 replaces any pending bits, since the full pass it triggers rewrites
            // every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
