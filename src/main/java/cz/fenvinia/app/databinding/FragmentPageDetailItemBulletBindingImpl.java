/*
 * Fills a bullet row from a PageItemModel. The caption goes to titleText and the text goes to
 * subtitleText, and each view is set to GONE when its string is null or empty. The view tree maps
 * into four slots: root at 0, subtitleText at 1, titleText at 2, and the view with id image at 3,
 * which becomes the divider field. setPageItem and invalidateAll set bits 1 and 2 of mDirtyFlags.
 * executeBindings swaps the flags out under the lock and, when either bit is set, rewrites both
 * texts and both visibilities.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.R;

import cz.fenvinia.app.dashboard.model.view.PageItemModel;

public class FragmentPageDetailItemBulletBindingImpl extends FragmentPageDetailItemBulletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The image view has no binding expressions, so it is found by id and stored at index 3,
        // which the constructor passes as the divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }

    // Bit 1: pageItem changed, bit 2: everything invalidated
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentPageDetailItemBulletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three tagged views plus the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPageDetailItemBulletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices do not follow field order. Slot 2 feeds titleText and slot 1 feeds subtitleText.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[1]
        );
        // All bits start set until invalidateAll narrows them to bit 2 at the end of this
        // constructor.
        mDirtyFlags = -1L;
        this.titleText.setTag(null);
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
        // Stored before the flag is set, so a pass triggered by the flag always sees the new item.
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
        String pageItemText = null;
        String pageItemCaption = null;
        boolean pageItemTextEmpty = false;
        int subtitleTextVisibility = 0;
        int titleTextVisibility = 0;
        boolean pageItemCaptionEmpty = false;

        if ((dirtyFlags & 3L) != 0) {


            // With a null model both strings stay null, and since TextUtils.isEmpty treats null as
            // empty, both text views end up GONE.
            if (pageItem != null) {

                pageItemText = pageItem.getText();
                pageItemCaption = pageItem.getCaption();
            }


            // TextUtils.isEmpty is true for null and for zero length, so "" hides a view just as
            // null does.
            pageItemTextEmpty = TextUtils.isEmpty(pageItemText);
            pageItemCaptionEmpty = TextUtils.isEmpty(pageItemCaption);
            if ((dirtyFlags & 3L) != 0) {
                if (pageItemTextEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (pageItemCaptionEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // Subtitle visibility follows the text, and title visibility follows the caption. For
            // example, text "Bio" with caption "" gives subtitle VISIBLE and title GONE.
            subtitleTextVisibility = pageItemTextEmpty ? View.GONE : View.VISIBLE;
            titleTextVisibility = pageItemCaptionEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0) {

            // Text is written even when the view is hidden, so a recycled row does not keep an
            // earlier item's string.
            TextViewBindingAdapter.setText(this.titleText, pageItemCaption);
            this.titleText.setVisibility(titleTextVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, pageItemText);
            this.subtitleText.setVisibility(subtitleTextVisibility);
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
