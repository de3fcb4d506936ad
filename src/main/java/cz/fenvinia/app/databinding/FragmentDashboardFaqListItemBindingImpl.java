/*
 * Fills one FAQ card from a PageModel. setPage stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. Either bit makes executeBindings read the image URL and
 * title from the page and pass them to ViewExtensionsKt.loadImage and
 * TextViewBindingAdapter.setText. contentLayout is found by id only and is not bound.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.dashboard.model.view.PageModel;

public class FragmentDashboardFaqListItemBindingImpl extends FragmentDashboardFaqListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.fenvinia.app.R.id.contentLayout2, 3);
    }
    // bit set of bindings still waiting to be executed
    private long mDirtyFlags = -1L;

    public FragmentDashboardFaqListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the card root, 1 the image, 2 the title and 3 the content layout found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardFaqListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay null when page is null, and those nulls are still passed on below.
        java.lang.String pageImageMUrl = null;
        java.lang.String pageTitle = null;
        PageModel page = mPage;

        // With neither 0x1 nor 0x2 set, the pass reads nothing and updates no view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (page != null) {
                    pageImageMUrl = page.getImageUrl();
                    pageTitle = page.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image and title sit under the same test, so a new page never refreshes one without
            // the other.
            ViewExtensionsKt.loadImage(this.imageView, pageImageMUrl);
            TextViewBindingAdapter.setText(this.titleText, pageTitle);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the page id is accepted. A value of another type fails at the cast with
        // ClassCastException.
        if (BR.page == variableId) {
            setPage((PageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(PageModel Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified after the value is stored, so they can already read it when they
        // react.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

}
