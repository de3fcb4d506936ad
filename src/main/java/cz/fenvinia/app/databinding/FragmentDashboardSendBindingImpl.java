/*
 * Supplies the binding for the dashboard send layout, which has no variables. Construction maps
 * the views into the base fields, and each rebind only clears the dirty flag, so the views receive
 * no values from binding.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding for {@link FragmentDashboardSendBinding}.
 */
public class FragmentDashboardSendBindingImpl extends FragmentDashboardSendBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // mapBindings places these seven views at indices 1 to 7, and the constructor casts them
        // into the base class fields by index.
        viewIdMap.put(cz.fenvinia.app.R.id.contentLayout, 1);
        viewIdMap.put(cz.fenvinia.app.R.id.fourthCard, 2);
        viewIdMap.put(cz.fenvinia.app.R.id.thirdContent, 3);
        viewIdMap.put(cz.fenvinia.app.R.id.thirdCard, 4);
        viewIdMap.put(cz.fenvinia.app.R.id.titleText2, 5);
        viewIdMap.put(cz.fenvinia.app.R.id.iconImage, 6);
        viewIdMap.put(cz.fenvinia.app.R.id.secondCard, 7);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Only bit 1 from invalidateAll is ever used. The initial -1 is overwritten during
     * construction.
     */
    private long dirtyFlags = -1;

    public FragmentDashboardSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are computed, so a rebind only resets the flag and makes hasPendingBindings
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Bit 1 marks a pending pass, which executeBindings then clears without touching any
            // view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private FragmentDashboardSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes the view at the index that viewIdMap assigned to its id. For example,
        // button comes from index 6, the id iconImage, and button2 from index 5, the id
        // titleText2.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[5]
                , (CardView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);

        // Index 0 is the root FrameLayout, kept privately since no base field holds it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
