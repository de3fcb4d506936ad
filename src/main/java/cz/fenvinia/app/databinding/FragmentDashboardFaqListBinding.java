/*
 * Declares the FAQ section binding: a LinearLayout container, a TextView and a RecyclerView fixed
 * in the constructor, plus a nullable faqVisible flag that subclasses set through setFaqVisible
 * and that getFaqVisible reads back.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDashboardFaqListBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView faqText;
    public final RecyclerView recyclerView;
    protected Boolean mFaqVisible;

    public abstract void setFaqVisible(Boolean faqVisible);

    @androidx.annotation.Nullable
    public Boolean getFaqVisible() {
        return mFaqVisible;
    }

    /**
     * Views arrive in the order container, recyclerView, faqText, which differs from the field
     * order.
     */
    protected FragmentDashboardFaqListBinding(Object bindingComponent, View root, int localFieldCount,
                                              LinearLayout container, RecyclerView recyclerView, TextView faqText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.faqText = faqText;
    }

}
