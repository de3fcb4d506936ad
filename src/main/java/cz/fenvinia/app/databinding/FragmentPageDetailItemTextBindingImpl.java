/*
 * Binds a PageItemModel to a title and a subtitle inside a LinearLayout: text goes to the title
 * and caption to the subtitle. setModel and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings clears the bits under the lock, then writes both strings and hides the
 * subtitle with GONE when the caption is empty or null. The title stays visible and only has its
 * text set.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.dashboard.model.view.PageItemModel;

public class FragmentPageDetailItemTextBindingImpl extends FragmentPageDetailItemTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // views
    private final LinearLayout rootLayout;

    // 0x1: model changed, 0x2: everything invalidated
    private long dirtyFlags = -1;

    public FragmentPageDetailItemTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title and 2 the subtitle, matching the
        // private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private FragmentPageDetailItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Each view's tag is reset to null once it has been mapped.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last so that the first pass lays out both views even before setModel is called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than model return false without touching state.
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
        // Notifies property listeners before asking for a rebind.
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
        // Locked read-and-reset, so a setModel racing with this pass sets a new bit and triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageItemModel model = this.model;
        String modelText = null;
        String modelCaption = null;
        boolean modelCaptionIsEmpty = false;
        int modelCaptionVisibilityVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves both strings null. isEmpty(null) is true, so the subtitle
            // becomes GONE and the title's text is set to null.
            if (model != null) {
                // read model.text
                modelText = model.getText();
                // read model.caption
                modelCaption = model.getCaption();
            }


            // read TextUtils.isEmpty(model.caption)
            modelCaptionIsEmpty = TextUtils.isEmpty(modelCaption);
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelCaptionIsEmpty) {
                    // read TextUtils.isEmpty(model.caption) ? View.GONE : View.VISIBLE
                    dirtyFlags |= 0x8L;
                } else {
                    // read TextUtils.isEmpty(model.caption) ? View.GONE : View.VISIBLE
                    dirtyFlags |= 0x4L;
                }
            }

            // read TextUtils.isEmpty(model.caption) ? View.GONE : View.VISIBLE
            modelCaptionVisibilityVISIBLEGONE = modelCaptionIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The subtitle receives the caption and the title receives text.
            TextViewBindingAdapter.setText(this.subtitleView, modelCaption);
            this.subtitleView.setVisibility(modelCaptionVisibilityVISIBLEGONE);
            TextViewBindingAdapter.setText(this.titleView, modelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, starting from -1 at construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x2 so that the next pass recomputes everything through the
            // 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
