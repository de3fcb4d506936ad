/*
 * Binds a layout that exposes no view fields and no variables, so the class offers only inflation
 * through the data binding runtime, cast to this type.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBottomLoadingBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed field slots the runtime keeps for this binding.
     */
    protected ListItemBottomLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemBottomLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemBottomLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemBottomLoadingBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.list_item_bottom_loading, root, attachToRoot, bindingComponent);
    }
}
