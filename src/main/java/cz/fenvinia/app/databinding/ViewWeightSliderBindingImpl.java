/*
 * Binds the weight slider layout. The tree is scanned once into 11 slots: slot 0 is the
 * ConstraintLayout root and slots 1 to 10 are views found by id, which the constructor hands to
 * the parent type's fields. Nothing is observed and no variables are bound, so a single flag bit
 * tracks invalidation and a binding pass only clears it.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ViewWeightSliderBindingImpl extends ViewWeightSliderBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each id fills the slot given, and the constructor then routes the slots by position. For
        // example, the hintText view in slot 1 becomes divider and the paramsFab view in slot 10
        // becomes slider.
        viewIdMap.put(cz.fenvinia.app.R.id.hintText, 1);
        viewIdMap.put(cz.fenvinia.app.R.id.optionsList, 2);
        viewIdMap.put(cz.fenvinia.app.R.id.sizeLabel, 3);
        viewIdMap.put(cz.fenvinia.app.R.id.firstLabel, 4);
        viewIdMap.put(cz.fenvinia.app.R.id.categorySpinner, 5);
        viewIdMap.put(cz.fenvinia.app.R.id.categoryCard, 6);
        viewIdMap.put(cz.fenvinia.app.R.id.categoryLabel, 7);
        viewIdMap.put(cz.fenvinia.app.R.id.sizeSpinner, 8);
        viewIdMap.put(cz.fenvinia.app.R.id.sizeCard, 9);
        viewIdMap.put(cz.fenvinia.app.R.id.paramsFab, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // Bits of pending rebinds; all set until the first binding pass
    private long dirtyFlags = -1L;

    public ViewWeightSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one more than the highest index 10 in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private ViewWeightSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots go in parameter order: 4 to 9 become the first to sixth labels, 3 the seventh, 10
        // the slider, 1 the divider and 2 the eighth label.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.slider.Slider) bindings[10]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        // The root is kept only so that its mapping tag can be cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // With nothing bound, the pass consists only of resetting the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is the only flag bit: set here and cleared in executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
