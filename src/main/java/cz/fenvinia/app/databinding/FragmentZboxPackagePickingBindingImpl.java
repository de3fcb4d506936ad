/*
 * Binds the package picking screen. The view tree is scanned once into 13 slots: the app bar
 * layout included inside slot 1 becomes a child binding in slot 2, and ten views found by id fill
 * slots 3 to 12. The only observed field is that app bar binding; its whole-object changes set bit
 * 0x1, while bit 0x2 marks this binding's own invalidation. Binding passes clear the flags and
 * then run the app bar, and pending work is reported if either still has some.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;

public class FragmentZboxPackagePickingBindingImpl extends FragmentZboxPackagePickingBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are 13 slots: 0 the root, 1 the content layout, 2 the app bar and 3 to 12 the
        // id-only views. This must equal the count passed to mapBindings.
        includedLayouts = new IncludedLayouts(13);
        // The include sits inside slot 1 and its root goes to slot 2.
        includedLayouts.setIncludes(1,
                new String[]{"view_appbar_layout"},
                new int[]{2},
                new int[]{R.layout.view_appbar_layout});
        viewIdMap = new SparseIntArray();
        // This is the id-to-slot table. For example, the view with id progressBar2 lands in slot 8
        // and becomes progressBar, and secondButton2 lands in slot 12 and becomes secondButton.
        viewIdMap.put(R.id.imageView, 3);
        viewIdMap.put(R.id.fifthTextView, 4);
        viewIdMap.put(R.id.fourthTextView, 5);
        viewIdMap.put(R.id.secondTextView, 6);
        viewIdMap.put(R.id.firstTextView, 7);
        viewIdMap.put(R.id.progressBar2, 8);
        viewIdMap.put(R.id.textView, 9);
        viewIdMap.put(R.id.thirdTextView, 10);
        viewIdMap.put(R.id.firstButton, 11);
        viewIdMap.put(R.id.secondButton2, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    // Bits of pending rebinds; all set until the first binding pass
    private long dirtyFlags = -1L;

    public FragmentZboxPackagePickingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private FragmentZboxPackagePickingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observed field, the app bar, matching localFieldId 0 in onFieldChange. Slots are
        // passed in the parent constructor's order, not slot order; for example, 11 and 12 come
        // before 8.
        super(bindingComponent, root, 1
                , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        // Attaches the app bar binding to this one as its container.
        this.setContainedBinding(appbarBinding);
        // The root and content layout are kept only so that their mapping tags can be cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Clearing before the app bar runs keeps any change that is reported during the pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The only work in the pass is running the app bar's own bindings.
        ViewDataBinding.executeBindingsOn(appbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // This binding's own bits are checked first, then the app bar is asked.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The own bit is 0x2, above the app bar's 0x1. The app bar resets itself in the
                // next call, before requestRebind().
                dirtyFlags = 0x2L;
        }
        appbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(ViewAppbarLayoutBinding Appbar, int fieldId) {
        // Only BR._all sets the app bar bit. For example, an app bar change after invalidateAll
        // gives 0x2 | 0x1 = 0x3 until executeBindings resets it to 0.
        if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
