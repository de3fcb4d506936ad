/*
 * Binds one PageItemModel to a small image row. The caption goes to the title text, the text goes
 * to the subtitle text, and imageUrl goes to the loadImage extension for the image view.
 * setPageItem stores the model and sets a dirty bit, invalidateAll sets the full-refresh bit, and
 * each then requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and pushes the values into the views. An empty or null caption or text hides the
 * matching text view with GONE.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.dashboard.model.view.PageItemModel;

public class FragmentPageDetailItemImageSmallBindingImpl extends FragmentPageDetailItemImageSmallBinding {

    /**
     * Both are null because the layout declares no included layouts and no extra views looked up
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // views
    private final ConstraintLayout rootLayout;

    // 0x1: page item changed, 0x2: everything invalidated
    private long dirtyFlags = -1;

    public FragmentPageDetailItemImageSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, in the order the private constructor casts them: 0 is the root
        // ConstraintLayout, 1 the image, 2 the subtitle text and 3 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private FragmentPageDetailItemImageSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Once a view has been mapped into the bindings array, its tag is reset to null.
        this.titleText.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll must come last so that the
        // first executeBindings sees the full-refresh bit and fills every view, even if
        // setPageItem is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the pageItem id is accepted; any other id leaves state untouched and returns false.
        // A value of the wrong type fails the cast with ClassCastException.
        if (BR.pageItem == variableId) {
            setPageItem((PageItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageItem(PageItemModel value) {
        // The model is stored before the dirty bit is set, so the rebind triggered by that bit
        // reads this value.
        this.pageItem = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and gets another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String pageItemImageUrl = null;
        PageItemModel pageItem = this.pageItem;
        String pageItemText = null;
        String pageItemCaption = null;
        boolean pageItemTextIsEmpty = false;
        boolean pageItemCaptionIsEmpty = false;
        int pageItemTextVisibilityVISIBLEGONE = 0;
        int pageItemCaptionVisibilityVISIBLEGONE = 0;

        // Mask 0x3 covers both the model bit and the full-refresh bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all three strings stay null. TextUtils.isEmpty(null) is true, so
            // both text views go GONE and loadImage receives a null URL.
            if (pageItem != null) {
                // read pageItem.imageUrl
                pageItemImageUrl = pageItem.getImageUrl();
                // read pageItem.text
                pageItemText = pageItem.getText();
                // read pageItem.caption
                pageItemCaption = pageItem.getCaption();
            }


            // read TextUtils.isEmpty(pageItem.text)
            pageItemTextIsEmpty = TextUtils.isEmpty(pageItemText);
            // read TextUtils.isEmpty(pageItem.caption)
            pageItemCaptionIsEmpty = TextUtils.isEmpty(pageItemCaption);
            if ((dirtyFlags & 0x3L) != 0) {
                if (pageItemTextIsEmpty) {
                    // read TextUtils.isEmpty(pageItem.text) ? View.GONE : View.VISIBLE
                    dirtyFlags |= 0x20L;
                } else {
                    // read TextUtils.isEmpty(pageItem.text) ? View.GONE : View.VISIBLE
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (pageItemCaptionIsEmpty) {
                    // read TextUtils.isEmpty(pageItem.caption) ? View.GONE : View.VISIBLE
                    dirtyFlags |= 0x8L;
                } else {
                    // read TextUtils.isEmpty(pageItem.caption) ? View.GONE : View.VISIBLE
                    dirtyFlags |= 0x4L;
                }
            }

            // read TextUtils.isEmpty(pageItem.text) ? View.GONE : View.VISIBLE
            pageItemTextVisibilityVISIBLEGONE = pageItemTextIsEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(pageItem.caption) ? View.GONE : View.VISIBLE
            pageItemCaptionVisibilityVISIBLEGONE = pageItemCaptionIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title view receives the caption, while the subtitle view receives text.
            TextViewBindingAdapter.setText(this.titleText, pageItemCaption);
            this.titleText.setVisibility(pageItemCaptionVisibilityVISIBLEGONE);
            ViewExtensionsKt.loadImage(this.image, pageItemImageUrl);
            TextViewBindingAdapter.setText(this.subtitleText, pageItemText);
            this.subtitleText.setVisibility(pageItemTextVisibilityVISIBLEGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit remains set, including the all-ones starting value; only
            // executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces the starting value of -1 with just the
            // full-refresh bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
