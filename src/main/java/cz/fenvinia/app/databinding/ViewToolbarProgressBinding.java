/*
 * Holds typed references to a toolbar-with-progress view group, made up of the app bar plus its
 * toolbar and progress bar, filled once through the constructor by a subclass.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ViewToolbarProgressBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;


    protected ViewToolbarProgressBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , ProgressBar progressBar
            , Toolbar toolbar
    ) {
        // The three views are stored as given, in the constructor's parameter order.
        super(bindingComponent, root, localFieldCount
        );
        this.appBarLayout = appBarLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
