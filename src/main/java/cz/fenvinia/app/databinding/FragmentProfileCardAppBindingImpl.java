/*
 * Binds the app settings card. Its view tree is scanned into a 10-slot array: five slots go to the
 * parent type's fields, two to root-level layouts and three to optional divider bindings. It
 * observes no fields and binds no variables, so invalidation only sets one flag and a binding pass
 * only clears it.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentProfileCardAppBindingImpl extends FragmentProfileCardAppBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The constructor then routes these slots as follows: slot 7 becomes button, 5 and 6 the
        // second and third buttons, 8 layout and 9 the switch.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(cz.fenvinia.app.R.id.secondButton, 5);
        viewIdMap.put(cz.fenvinia.app.R.id.thirdButton, 6);
        viewIdMap.put(cz.fenvinia.app.R.id.button3, 7);
        viewIdMap.put(cz.fenvinia.app.R.id.layout, 8);
        viewIdMap.put(cz.fenvinia.app.R.id.recyclerView, 9);
    }
    @NonNull
    private final LinearLayout firstLayout;
    @NonNull
    private final LinearLayout secondLayout;
    @Nullable
    private final DividerBinding firstDivider;
    @Nullable
    private final DividerBinding secondDivider;
    @Nullable
    private final DividerBinding thirdDivider;
    // Bits of pending rebinds; all set until the first binding pass
    private long dirtyFlags = -1L;

    public FragmentProfileCardAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once into 10 slots, one more than the highest index 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private FragmentProfileCardAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                );
        // Slots 0 and 1 are kept only so that their mapping tags can be cleared.
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        Object $firstDivider = bindings[2];
        // A divider slot may be null, and then the field stays null instead of being bound. This
        // is why the three divider fields are @Nullable.
        this.firstDivider = $firstDivider != null ? cz.fenvinia.app.databinding.DividerBinding.bind((View) $firstDivider) : null;
        Object $secondDivider = bindings[3];
        this.secondDivider = $secondDivider != null ? cz.fenvinia.app.databinding.DividerBinding.bind((View) $secondDivider) : null;
        Object $thirdDivider = bindings[4];
        this.thirdDivider = $thirdDivider != null ? cz.fenvinia.app.databinding.DividerBinding.bind((View) $thirdDivider) : null;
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
            // Pending only while the single bit is set; there are no child bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag bit: set here, cleared in executeBindings.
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
        // Empty switch, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
