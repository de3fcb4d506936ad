/*
 * Declares the bank account list screen's binding. It holds view references for the app bar and
 * progress includes, the list, the title and the empty-state views, plus one nullable Boolean,
 * empty, which a subclass writes through setEmpty. The static inflate methods inflate
 * fragment_bank_account_list through the data binding runtime and cast the result to this type.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentBankAccountListBinding extends ViewDataBinding {
    /**
     * Stays null until setEmpty is called; readers that want a primitive go through isEmpty.
     */
    protected Boolean mEmpty;

    public abstract void setEmpty(Boolean empty);

    // read as "isEmpty" by the bank account list
    public boolean isEmpty() {
        // safeUnbox turns null into false, so an unset flag reads as not empty.
        return ViewDataBinding.safeUnbox(mEmpty);
    }

    @androidx.annotation.Nullable
    public Boolean getEmpty() {
        return mEmpty;
    }

    protected FragmentBankAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewAppbarLayoutBinding appbarLayout
        , MaterialButton button
        , android.widget.TextView emptyTitle
        , android.widget.LinearLayout emptyContainer
        , android.widget.ImageView emptyIcon
        , android.widget.TextView emptyMessage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        , ViewProgressLayoutBinding progressLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.button = button;
        this.emptyTitle = emptyTitle;
        this.emptyContainer = emptyContainer;
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.progressLayout = progressLayout;
    }

    public final ViewAppbarLayoutBinding appbarLayout;
    public final MaterialButton button;
    public final android.widget.TextView emptyTitle;
    public final android.widget.LinearLayout emptyContainer;
    public final android.widget.ImageView emptyIcon;
    public final android.widget.TextView emptyMessage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;
    public final ViewProgressLayoutBinding progressLayout;

    public static FragmentBankAccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBankAccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout; with attachToRoot false, root only supplies layout
        // parameters. The cast holds because the layout's binding class, the Impl, extends this
        // one.
        return (FragmentBankAccountListBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_bank_account_list, root, attachToRoot, bindingComponent);
    }
}
