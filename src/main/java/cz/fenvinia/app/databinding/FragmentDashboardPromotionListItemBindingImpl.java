/*
 * Loads the image of a PageModel into the card's ImageView. setPage or invalidateAll sets dirty
 * bits under the lock and requests a rebind. executeBindings takes and clears the bits, reads the
 * page's image URL and passes it to the loadImage extension. The card and container are held as
 * fields but receive no bound values.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.dashboard.model.view.PageModel;

/**
 * Data binding for {@link FragmentDashboardPromotionListItemBinding}
 */
public class FragmentDashboardPromotionListItemBindingImpl extends FragmentDashboardPromotionListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Only the container is looked up by id, at index 2. The root card is index 0, and the
        // image sits at index 1 as the view the binding writes to.
        viewIdMap.put(cz.fenvinia.app.R.id.container, 2);
    }

    private long dirtyFlags = -1;

    public FragmentDashboardPromotionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots, one for each of card, image and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((PageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable PageModel page) {
        this.page = page;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // BR id of the bound model variable
        notifyPropertyChanged(12);
        super.requestRebind();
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

        PageModel page = this.page;
        // Bit 1 from setPage or bit 2 from invalidateAll triggers the image load. Other rebinds
        // skip it.
        boolean dataBindingTrigger = (dirtyFlags & 3) != 0;
        String imageUrl = null;
        // A null page leaves imageUrl null, and that null is still passed to loadImage below.
        if (dataBindingTrigger && page != null) {
            imageUrl = page.getImageUrl();
        }

        if (dataBindingTrigger) {
            // Runs on every triggered rebind, so setting the same page again reloads its image.
            ViewExtensionsKt.loadImage(this.image, imageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the first pass after construction call loadImage even before any page is
            // set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private FragmentDashboardPromotionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root card, 2 the container from viewIdMap and 1 the image.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[1]
        );
        // Clears the binding tags on the two views mapBindings located by tag. The container was
        // found by id and keeps its tag.
        this.card.setTag(null);
        this.image.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

}
