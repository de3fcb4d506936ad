/*
 * Declares the fields of the web view screen. These are an included app bar and an included
 * progress layout, each held as its own binding, plus a swipe-to-refresh container and the
 * WebView. Static inflate methods cover fragment_web_view, and the concrete subclass supplies
 * every field through the constructor.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.fenvinia.app.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ViewAppbarLayoutBinding appBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * This field is the binding of the included progress layout, not a progress widget; its views
     * are reached through it.
     */
    @NonNull
    public final ViewProgressLayoutBinding progressBar;
    @NonNull
    public final WebView webView;

    protected FragmentWebViewBinding(Object bindingComponent, View view, int localFieldCount, ViewAppbarLayoutBinding appBar, ViewProgressLayoutBinding progressBar, WebView webView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.webView = webView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Returns the binding the library creates for fragment_web_view, cast to this type.
        return (FragmentWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, viewGroup, attachToParent, bindingComponent);
    }
}
