/*
 * Maps the add-card layout's views into the base fields and keeps the included app-bar binding in
 * step with this one. The app bar is watched as local field 0, so its change events reach
 * onAppBarChanged through onFieldChange. invalidateAll and hasPendingBindings both reach into the
 * child as well. executeBindings has no values of its own to write; it clears its flags and runs
 * the child's pending bindings.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;
import com.payu.android.front.sdk.payment_library_core_android.conditions_view.PayUTermView;
import cz.fenvinia.app.R;

public class FragmentPaymentCardAddBindingImpl extends FragmentPaymentCardAddBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Eleven slots, matching the count passed to mapBindings. The include found inside slot 1
        // (containerLayout) fills slot 2 with the app-bar binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1
                , new String[] { "view_appbar_layout" }
                , new int[] { 2 }
                , new int[] { cz.fenvinia.app.R.layout.view_appbar_layout });
        // Views at slots 3 to 10 are located by their ids through this map; slots 0 and 1 are the
        // root and the container.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contentLayout5, 3);
        viewIdMap.put(R.id.newCardView, 4);
        viewIdMap.put(R.id.cancelButton, 5);
        viewIdMap.put(R.id.cardButton, 6);
        viewIdMap.put(R.id.backButton, 7);
        viewIdMap.put(R.id.payuTerms_view, 8);
        viewIdMap.put(R.id.pbPaymentMethod, 9);
        viewIdMap.put(R.id.pbPaymentMethodVerifying, 10);
    }

    // views
    private final FrameLayout rootLayout;

    // 0x1: app bar binding changed, 0x2: everything invalidated
    private long dirtyFlags = -1;

    public FragmentPaymentCardAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root FrameLayout, 1 the container, 2 the app-bar binding, and 3
        // to 10 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private FragmentPaymentCardAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included app-bar binding.
        super(bindingComponent, root, 1
                , (ViewAppbarLayoutBinding) bindings[2]
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (NewCardView) bindings[4]
                , (PayUTermView) bindings[8]
                , (Button) bindings[5]
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (ProgressBar) bindings[9]
                , (ProgressBar) bindings[10]
                
        );
        // Registers the app bar as a contained binding so that it is tied to this parent.
        this.setContainedBinding(appBarBinding);
        this.containerLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after setContainedBinding because it also invalidates the app-bar binding.
        invalidateAll();
    }

    /**
     * Only field id 0 marks this binding dirty and returns true; any other id from the app bar
     * returns false.
     */
    private boolean onAppBarChanged(ViewAppbarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            // 0 is the id for "all properties"
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Always returns true and stores nothing, whatever id is passed.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app-bar binding; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((ViewAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock even though no view here depends on
        // them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the app bar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(appBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app-bar binding also counts, so the result is true if either binding
        // is dirty.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child too, so that both bindings refresh on the next pass.
        appBarBinding.invalidateAll();

        requestRebind();
    }


}
