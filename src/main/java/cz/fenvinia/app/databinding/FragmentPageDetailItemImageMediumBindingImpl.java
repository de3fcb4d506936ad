/*
 * Fills the medium image item from a PageItemModel. The caption goes to titleText and is hidden
 * with GONE when null or empty, the text goes to subtitleText, whose visibility is never changed,
 * and the image URL goes to loadImage. The view tree maps into four slots: root 0, image 1,
 * subtitle 2 and title 3. setPageItem and invalidateAll set bits 1 and 2, and executeBindings
 * swaps them out under the lock and rewrites all three views when either bit is set.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.text.TextUtils;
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

public class FragmentPageDetailItemImageMediumBindingImpl extends FragmentPageDetailItemImageMediumBinding {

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

    public FragmentPageDetailItemImageMediumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no static tables, because every view carries a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPageDetailItemImageMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds titleText, slot 1 the image and slot 2 subtitleText.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // All bits start set until invalidateAll narrows them to bit 2 at the end of this
        // constructor.
        mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.image.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.subtitleText.setTag(null);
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
        String pageItemText = null;
        String pageItemCaption = null;
        boolean pageItemCaptionEmpty = false;
        int titleTextVisibility = 0;

        if ((dirtyFlags & 3L) != 0) {


            // With a null model, all three values stay null, so the title is hidden, the subtitle
            // is set from null and loadImage receives null.
            if (pageItem != null) {

                pageItemImageUrl = pageItem.getImageUrl();
                pageItemText = pageItem.getText();
                pageItemCaption = pageItem.getCaption();
            }


            // TextUtils.isEmpty is true for null and for zero length, so "" hides the title just
            // as null does.
            pageItemCaptionEmpty = TextUtils.isEmpty(pageItemCaption);
            if ((dirtyFlags & 3L) != 0) {
                if (pageItemCaptionEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // For example, caption "Summer" gives VISIBLE, while caption "" gives GONE.
            titleTextVisibility = pageItemCaptionEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0) {

            // The caption is written even when the title is hidden, so a recycled row does not
            // keep an earlier item's caption.
            TextViewBindingAdapter.setText(this.titleText, pageItemCaption);
            this.titleText.setVisibility(titleTextVisibility);
            ViewExtensionsKt.loadImage(this.image, pageItemImageUrl);
            // Unlike the title, the subtitle stays visible even when the text is empty.
            TextViewBindingAdapter.setText(this.subtitleText, pageItemText);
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
