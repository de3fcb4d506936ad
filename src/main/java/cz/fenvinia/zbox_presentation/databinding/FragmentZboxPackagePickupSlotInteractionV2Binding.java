/*
 * Declares the typed view references and the bound uiState for the pickup slot interaction layout.
 * A subclass implements setUiState and the binding logic. The static inflate methods inflate the
 * layout through the data binding library and cast the result to this type.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import cz.fenvinia.zbox_presentation.R;
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState;

public abstract class FragmentZboxPackagePickupSlotInteractionV2Binding extends ViewDataBinding {

    /**
     * The public final view references are assigned once in the constructor. The included app bar
     * is held as its own binding, ViewAppbarLayoutTitleCountdownV2Binding.
     */
    public final MaterialButton openDrawerButton;
    public final MaterialButton cancelButton;
    public final LinearLayout linearLayout3;
    /**
     * This is the bound state variable. The Impl subclass sets it in setUiState and reads it when
     * binding.
     */
    protected UiState uiState;
    public final TextView button;
    public final ViewAppbarLayoutTitleCountdownV2Binding toolbar;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView NestedScrollView;
    public final MaterialTextView titleText;
    public final AppCompatImageView iconImage;
    public final ComposeView composeView;
    public final ConstraintLayout mainTitleLayout;

    /**
     * Stores each view the subclass supplies. _localFieldCount tells the base class how many
     * observed fields, here the included app bar, to track.
     */
    protected FragmentZboxPackagePickupSlotInteractionV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton openDrawerButton
        , MaterialButton cancelButton
        , LinearLayout linearLayout3
        , TextView button
        , ViewAppbarLayoutTitleCountdownV2Binding toolbar
        , ConstraintLayout rootLayout
        , NestedScrollView NestedScrollView
        , MaterialTextView titleText
        , AppCompatImageView iconImage
        , ComposeView composeView
        , ConstraintLayout mainTitleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openDrawerButton = openDrawerButton;
        this.cancelButton = cancelButton;
        this.linearLayout3 = linearLayout3;
        this.button = button;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.NestedScrollView = NestedScrollView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.composeView = composeView;
        this.mainTitleLayout = mainTitleLayout;
    }
    /**
     * The Impl subclass stores the state, sets its dirty bit and requests a rebind.
     */
    public abstract void setUiState(UiState uiState);

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
     * set.
     */
    public static FragmentZboxPackagePickupSlotInteractionV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
     * and returns the binding mapped to that layout. The cast relies on that mapping.
     */
    public static FragmentZboxPackagePickupSlotInteractionV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentZboxPackagePickupSlotInteractionV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_package_pickup_slot_interaction_v2, root, attachToRoot, component);
    }
}
