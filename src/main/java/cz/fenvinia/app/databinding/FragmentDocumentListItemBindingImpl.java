/*
 * Concrete binding for a document row that copies the model's title and caption into the title and
 * subtitle text views. Setting the model records bit 1 and requests a rebind. executeBindings
 * later snapshots the bits under the lock, clears them, and rewrites both texts if bit 1 or the
 * invalidation bit 2 is present. No fields are observed, so the texts change only when the model
 * is set again or the binding is invalidated.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentDocumentListItemBindingImpl extends FragmentDocumentListItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means the model was set; bit 2 means a full invalidation.
     */
    private long dirtyFlags;

    static {
        // This row has no included layouts.
        includedLayouts = null;
        // Only the icons are found by id: chevron in slot 4, trailing in 5, leading in 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(cz.fenvinia.app.R.id.chevronIcon, 4);
        viewIdMap.put(cz.fenvinia.app.R.id.trailingIcon2, 5);
        viewIdMap.put(cz.fenvinia.app.R.id.leadingIcon2, 6);
    }

    @SuppressWarnings("LeakingThisInConstructor")
    public FragmentDocumentListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private FragmentDocumentListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[1]);
        dirtyFlags = -1L;

        // Both texts are written by executeBindings, so their layout tags are cleared after
        // mapping.
        titleText.setTag(null);
        rootLayout.setTag(null);
        subtitleText.setTag(null);
        // Slot 3 may be empty, in which case dividerBinding stays null.
        dividerBinding = (bindings[3] != null) ? DividerBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private final DividerBinding dividerBinding;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 2, which executeBindings treats like a model change.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the documentListModel id is accepted; any other id changes nothing and returns
        // false.
        if (BR.documentListModel == variableId) {
            setDocumentListModel((cz.fenvinia.app.user.model.view.DocumentListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDocumentListModel(@Nullable cz.fenvinia.app.user.model.view.DocumentListModel DocumentListModel) {
        // The field is written first, then bit 1 is set under the lock, so the next
        // executeBindings reads this value.
        this.documentListModel = DocumentListModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.documentListModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and reset in one locked step, so a model set during execution
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        cz.fenvinia.app.user.model.view.DocumentListModel documentListModel = this.documentListModel;
        String caption = null;
        String title = null;

        // Mask 3 covers bits 1 and 2; for example, right after construction the bits are 2, and 2
        // & 3 is nonzero, so both texts are written.
        if ((dirtyFlags & 3L) != 0) {
            // With a null model, title and caption stay null and both text views receive null.
            if (documentListModel != null) {
                title = documentListModel.getTitle();
                caption = documentListModel.getCaption();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(subtitleText, caption);
        }
    }
}
