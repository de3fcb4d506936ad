/*
 * Declares the typed view references and bound variables for the pickup communication layout. The
 * variable setters and the binding logic are left to a subclass. The two inflate methods inflate
 * that layout through the data binding library and cast the result to this type, which gives
 * callers direct access to the views.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.zbox_presentation.R;
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState;

public abstract class FragmentZboxPackagePickupCommunicationV2Binding extends ViewDataBinding {

    /**
     * The public final view references are assigned once in the constructor. The included app bar
     * is held as its own binding object, not as a view.
     */
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final LinearLayout buttonContainer;
    /**
     * communicationText, uiState and subtitleText are the protected bound variables. The Impl
     * subclass assigns them in its setters and reads them in executeBindings.
     */
    protected String communicationText;
    protected UiState uiState;
    public final ViewAppbarCloseV2Binding appbarCloseBinding;
    public final ConstraintLayout contentLayout;
    protected String subtitleText;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView descriptionText;
    public final AppCompatImageView iconView;
    public final MaterialTextView bodyText;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final TextView hintText;
    public final MaterialTextView titleText;
    public final MaterialTextView footerText;

    /**
     * Stores each view that the subclass passes in. _localFieldCount tells the base class how many
     * observed fields, such as the included app bar binding, it must track.
     */
    protected FragmentZboxPackagePickupCommunicationV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , LinearLayout buttonContainer
        , ViewAppbarCloseV2Binding appbarCloseBinding
        , ConstraintLayout contentLayout
        , ConstraintLayout rootLayout
        , AppCompatImageView iconView
        , MaterialTextView descriptionText
        , MaterialTextView bodyText
        , ProgressBar progressBar
        , TextView statusText
        , TextView hintText
        , NestedScrollView scrollView
        , MaterialTextView titleText
        , MaterialTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonContainer = buttonContainer;
        this.appbarCloseBinding = appbarCloseBinding;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.bodyText = bodyText;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.footerText = footerText;
    }
    /**
     * Both setters are abstract. The Impl subclass stores the value, flags it dirty and requests a
     * rebind.
     */
    public abstract void setCommunicationText(String communicationText);
    public abstract void setUiState(UiState uiState);

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
     * set.
     */
    public static FragmentZboxPackagePickupCommunicationV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
     * and returns the binding the library maps to that layout. The cast relies on that mapping
     * being this type.
     */
    public static FragmentZboxPackagePickupCommunicationV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentZboxPackagePickupCommunicationV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_package_pickup_communication_v2, root, attachToRoot, component);
    }
}
