/*
 * Declares the contact list screen's binding: fixed references to the app bar and progress child
 * bindings, a RecyclerView and a CustomSearchView. The constructor stores views that a subclass
 * locates, and the class defines no static inflate methods.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContactListBinding extends ViewDataBinding {

    protected FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewAppbarLayoutBinding appbarLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , cz.fenvinia.app.common.view.custom.CustomSearchView searchView
        , ViewProgressLayoutBinding progressLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.progressLayout = progressLayout;
    }

    /**
     * appbarLayout and progressLayout are child bindings, not views; their own views are reached
     * through them.
     */
    public final ViewAppbarLayoutBinding appbarLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final cz.fenvinia.app.common.view.custom.CustomSearchView searchView;
    public final ViewProgressLayoutBinding progressLayout;

}
