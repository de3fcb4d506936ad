/*
 * Declares the fields of a screen made of an included app bar, a scrollable content area, a footer
 * with close, done and action buttons, a progress indicator and several texts. It also declares
 * two layout variables, done and flowState. Callers obtain an instance through the static inflate
 * methods for fragment_zbox_package_action_done and then set the variables. The setters are left
 * to the subclass, and the getters return the protected fields as the subclass leaves them.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.app.R;
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates;

public abstract class FragmentZboxPackageActionDoneBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    /**
     * Binding of the included app bar layout, not a plain view.
     */
    @NonNull
    public final ViewAppbarLayoutBinding appBar;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialButton doneButton;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final MaterialTextView primaryText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialTextView secondaryText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;
    /**
     * Null until setFlowState runs, so getFlowState returns null before then.
     */
    protected ZBoxFlowStates flowState;
    /**
     * Kept boxed, so an unset value stays null and is distinct from false.
     */
    protected Boolean done;

    /**
     * The parameter order differs from the field order. Close, done, progress and the two titles
     * come first, then the action button, app bar and content views, so subclasses must pass views
     * in exactly this order.
     */
    protected FragmentZboxPackageActionDoneBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton closeButton, MaterialButton doneButton, LinearProgressIndicator progressIndicator, MaterialTextView titleText, MaterialTextView subtitleText, MaterialButton actionButton, ViewAppbarLayoutBinding appBar, ConstraintLayout contentLayout, NestedScrollView scrollView, AppCompatImageView icon, MaterialTextView primaryText, MaterialTextView secondaryText, ConstraintLayout footerLayout) {
        super(bindingComponent, view, localFieldCount);
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static FragmentZboxPackageActionDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZboxPackageActionDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Returns the binding the library creates for fragment_zbox_package_action_done, cast to
        // this type.
        return (FragmentZboxPackageActionDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_package_action_done, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Implemented by the subclass; the annotation allows null.
     */
    public abstract void setDone(@Nullable Boolean done);

    @Nullable
    public Boolean getDone() {
        // Returns the stored value, or null if none was set.
        return done;
    }

    /**
     * Implemented by the subclass; null is allowed by the annotation.
     */
    public abstract void setFlowState(@Nullable ZBoxFlowStates flowState);

    @Nullable
    public ZBoxFlowStates getFlowState() {
        // Returns the stored state, or null if none was set.
        return flowState;
    }
}
