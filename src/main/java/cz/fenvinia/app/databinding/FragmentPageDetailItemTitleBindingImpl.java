/*
 * Puts a PageItemModel's text into a single title view. setModel stores the model, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock, and when either bit is present it writes the model's text, or null for a
 * missing model.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.dashboard.model.view.PageItemModel;

public class FragmentPageDetailItemTitleBindingImpl extends FragmentPageDetailItemTitleBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // 0x1: model changed, 0x2: everything invalidated
    private long dirtyFlags = -1;

    public FragmentPageDetailItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the root, which is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private FragmentPageDetailItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.titleView.setTag(null);

        setRootTag(root);
        // Placed last so that the first pass runs even without a model.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id except model returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((PageItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(PageItemModel value) {
        this.model = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind request.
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
        // One locked read-and-clear keeps a concurrent setModel from being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageItemModel model = this.model;
        String modelText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves modelText null, which is what the title receives.
            if (model != null) {
                // read model.text
                modelText = model.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, modelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
