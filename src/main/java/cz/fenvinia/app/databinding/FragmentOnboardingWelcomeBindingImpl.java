/*
 * Binds the onboarding welcome layout, which has no variables and no observed fields. The public
 * constructor has mapBindings collect the views into a six-slot array. The private constructor
 * passes slots 1 to 5 to the base class and keeps slot 0, the root FrameLayout. All binding work
 * comes down to one dirty flag: invalidateAll sets it and requests a rebind, and executeBindings
 * only resets it.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import cz.fenvinia.app.R;
import com.google.android.material.button.MaterialButton;

public class FragmentOnboardingWelcomeBindingImpl extends FragmentOnboardingWelcomeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    private final FrameLayout rootFrame;

    /**
     * Nonzero while a rebind is pending; the overrides below guard it with synchronized (this).
     */
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Maps each view id to its slot in the bindings array. Slot 0 is left out here; the
        // constructor reads it as the root frame.
        sparseIntArray.put(R.id.content, 1);
        sparseIntArray.put(R.id.animation, 2);
        sparseIntArray.put(R.id.subtitleText2, 3);
        sparseIntArray.put(R.id.titleText6, 4);
        sparseIntArray.put(R.id.button2, 5);
    }

    public FragmentOnboardingWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentOnboardingWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewsWithIds and the base constructor's parameter order: 1 is the content
        // LinearLayout, 5 the button, 2 the animation, 4 the title and 3 the subtitle.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (MaterialButton) bindings[5], (LottieAnimationView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Starting at -1 marks every bit dirty until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        // The root is tagged with this binding before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}
