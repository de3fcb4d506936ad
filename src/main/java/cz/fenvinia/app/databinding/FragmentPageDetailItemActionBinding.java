/*
 * Abstract binding for the action item layout of a page detail list. It exposes the layout's only
 * view, a MaterialButton, and the PageItemModel variable that fills it. The static inflate
 * overloads inflate that layout resource through inflateInternal and cast the result, using the
 * default binding component when none is given. The concrete subclass supplies setPageItem.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.app.R;
import cz.fenvinia.app.dashboard.model.view.PageItemModel;

public abstract class FragmentPageDetailItemActionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    /**
     * Read by the subclass during its binding pass. getPageItem returns it unchanged, so the
     * result may be null before any item is set.
     */
    @Bindable
    protected PageItemModel pageItem;

    /**
     * The localFieldCount is the number of observed fields the subclass tracks, and the button is
     * passed in already resolved from the view tree.
     */
    protected FragmentPageDetailItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    /**
     * Delegates with DataBindingUtil's default component, so calling it is the same as passing
     * that component explicitly.
     */
    @NonNull
    public static FragmentPageDetailItemActionBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPageDetailItemActionBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this exact
        // layout resource.
        return (FragmentPageDetailItemActionBinding) inflateInternal(inflater, R.layout.fragment_page_detail_item_action
                , root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, because only the concrete binding holds the dirty flags that must change when the
     * item does.
     */
    public abstract void setPageItem(@Nullable PageItemModel pageItem);

    @Nullable
    public PageItemModel getPageItem() {
        return pageItem;
    }
}
