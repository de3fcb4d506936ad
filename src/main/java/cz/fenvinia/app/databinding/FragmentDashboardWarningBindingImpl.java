/*
 * Shows a warning card with the text of a WarningMessageModel, or hides the card when there is no
 * text. setMessage or invalidateAll sets dirty bits under the lock and requests a rebind.
 * executeBindings takes and clears the bits, reads the text and applies both the card visibility
 * and the TextView content together.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.dashboard.model.view.WarningMessageModel;

/**
 * Data binding for {@link FragmentDashboardWarningBinding}.
 */
public class FragmentDashboardWarningBindingImpl extends FragmentDashboardWarningBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Only container2 is looked up by id, at index 2. The root card at 0 and the text at 1 are
        // the views this binding writes.
        viewIdMap.put(cz.fenvinia.app.R.id.container2, 2);
    }

    private long dirtyFlags = -1;

    public FragmentDashboardWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the message variable is accepted. Any other id returns false.
        if (BR.message == variableId) {
            setMessage((WarningMessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable WarningMessageModel message) {
        this.message = message;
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

        WarningMessageModel message = this.message;
        // Bit 1 from setMessage or bit 2 from invalidateAll forces the recompute. With neither
        // set, no view is updated.
        boolean dataBindingTrigger = (dirtyFlags & 3) != 0;
        String textText = null;
        int visibility = 0;
        if (dataBindingTrigger) {
            // A null message leaves textText null, which counts as empty and hides the card.
            if (message != null) {
                textText = message.getText();
            }

            // TextUtils.isEmpty is true for both null and "", so a message with empty text is
            // treated the same as no message.
            boolean flag = TextUtils.isEmpty(textText);
            if (dataBindingTrigger) {
                // Records in bits 8 and 4 which way the emptiness test went. They are not read
                // again in this method.
                dirtyFlags = dirtyFlags | (flag ? 8L : 4L);
            }
            // Example: text "Service outage" gives 0 (VISIBLE). Text "" or null gives 8 (GONE).
            visibility = flag ? 8 : 0;
        }
        // Visibility and text are set in the same step, so a hidden card still receives the empty
        // or null text.
        if ((dirtyFlags & 3) != 0) {
            this.button.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.text, textText);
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
            // Bit 2 makes the first pass after construction run the full update, which hides the
            // card while message is still null.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private FragmentDashboardWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card at index 0 serves as the button field, which is why hiding button hides
        // the whole warning.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
        );

        // Clears the binding tags on the two views this binding writes to. The container found by
        // id keeps its tag.
        this.button.setTag(null);
        this.text.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
