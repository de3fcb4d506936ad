/*
 * Base type for the add-card payment screen. It holds references to an included app-bar binding,
 * the content and container layouts, a NewCardView and PayUTermView from the PayU SDK, three
 * buttons and two progress bars. No data variables are declared, so callers work with these views
 * directly. The binding is created through the static inflate methods from the
 * fragment_payment_card_add layout.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;
import com.payu.android.front.sdk.payment_library_core_android.conditions_view.PayUTermView;

@SuppressWarnings("unused")
public abstract class FragmentPaymentCardAddBinding extends ViewDataBinding {
    // properties
    public final ViewAppbarLayoutBinding appBarBinding;
    /**
     * Filled from the constructor's contentLayout argument.
     */
    public final LinearLayout llPaymentMethodNewFragment;
    public final ConstraintLayout containerLayout;
    /**
     * Filled from the constructor's newCardView argument.
     */
    public final NewCardView newCardWidget;
    public final PayUTermView payUTermsView;
    public final Button cancelButton;
    public final Button backButton;
    public final Button cardButton;
    /**
     * Two separate progress bars; which one is shown at which step is not decided here.
     */
    public final ProgressBar pbPaymentMethod;
    public final ProgressBar pbPaymentMethodVerifying;




    /**
     * Arguments are stored field by field in the order given; the subclass decides which mapped
     * view goes where.
     */
    protected FragmentPaymentCardAddBinding(Object bindingComponent, View root, int localFieldCount
            , ViewAppbarLayoutBinding appBarBinding
            , LinearLayout contentLayout
            , ConstraintLayout containerLayout
            , NewCardView newCardView
            , PayUTermView payUTermsView
            , Button cancelButton
            , Button backButton
            , Button cardButton
            , ProgressBar pbPaymentMethod
            , ProgressBar pbPaymentMethodVerifying
            
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarBinding = appBarBinding;
        this.llPaymentMethodNewFragment = contentLayout;
        this.containerLayout = containerLayout;
        this.newCardWidget = newCardView;
        this.payUTermsView = payUTermsView;
        this.cancelButton = cancelButton;
        this.backButton = backButton;
        this.cardButton = cardButton;
        this.pbPaymentMethod = pbPaymentMethod;
        this.pbPaymentMethodVerifying = pbPaymentMethodVerifying;
        
    }

    





    /**
     * Uses DataBindingUtil's default component; attachToViewGroup true adds the inflated root to
     * viewGroup.
     */
    public static FragmentPaymentCardAddBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflateWithComponent(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPaymentCardAddBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup
            , Object dataBindingComponent) {
        return (FragmentPaymentCardAddBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_payment_card_add, viewGroup, attachToViewGroup, dataBindingComponent);
    }

}
