/*
 * Binds the PDF screen: mapBindings fills a four-slot array with the root FrameLayout, a
 * ConstraintLayout, the included app-bar binding and the PDFView. The app-bar binding is observed
 * field 0. A change to it sets bit 1 of dirtyFlags, and invalidateAll sets bit 2. executeBindings
 * clears the flags and then flushes the app bar's own pending work. No variables of its own are
 * bound.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public class FragmentPdfViewBindingImpl extends FragmentPdfViewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    private final FrameLayout rootFrame;

    private final ConstraintLayout contentLayout;

    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        // The include sits under slot 1, the ConstraintLayout, and its binding goes into slot 2.
        // The size 4 matches the count passed to mapBindings.
        layouts.setIncludes(1, new String[]{"view_appbar_layout"}, new int[]{2}, new int[]{cz.fenvinia.app.R.layout.view_appbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(cz.fenvinia.app.R.id.pdfView, 3);
    }

    public FragmentPdfViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // localFieldCount is 1, so 0 is the only field index; any other index reports no change.
        if (index != 0) {
            return false;
        }
        return onChangeAppBar((ViewAppbarLayoutBinding) localFieldObject, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The lock covers only this binding's flags; the app bar is asked afterwards, outside the
        // lock.
        return this.appBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated too, so the scheduled pass rebinds it fully and not just its
        // own dirty parts.
        this.appBar.invalidateAll();
        requestRebind();
    }

    private boolean onChangeAppBar(ViewAppbarLayoutBinding binding, int fieldId) {
        // Only field id 0 sets bit 1 and returns true, and that return value is what asks the
        // runtime for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private FragmentPdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ViewAppbarLayoutBinding) bindings[2], (PDFView) bindings[3]);
        // -1 keeps every bit dirty until invalidateAll below narrows it to 2.
        this.dirtyFlags = -1L;
        // Links the included binding, which super has already stored in appBar, to this binding as
        // its container.
        setContainedBinding(this.appBar);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
