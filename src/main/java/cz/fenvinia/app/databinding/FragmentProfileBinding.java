/*
 * Holds typed references for the profile screen. The constructor sets fourteen fields once: an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, coordinator, scroll and frame containers, a
 * CardView, title and subtitle texts, and five card fields of their own binding types.
 * fragmentProfileWarningMessage is a second name for the card. loading is a mutable field the
 * constructor leaves unset. The inflate overloads build fragment_profile through the data-binding
 * runtime and cast the result to this type.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Here appBar is an AppBarLayout view, unlike the field of the same name in the other screens,
     * which holds an included binding.
     */
    public final AppBarLayout appBar;
    public final FragmentProfileCardAppBinding appCard;
    public final CardView card;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FrameLayout contentFrame;
    public final CoordinatorLayout coordinator;
    public final FragmentProfileCardDebugModeBinding debugModeCard;
    public final NestedScrollView scrollView;
    public final FragmentProfileCardSocialBinding socialCard;
    public final FragmentProfileCardSupportBinding supportCard;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final FragmentProfileCardUserBinding userCard;
    // the names the legacy screen reads
    public final CardView fragmentProfileWarningMessage;
    /** The progress view (set by the Impl). */
    public View loading;

    /**
     * Parameter order differs from field order, and callers pass views by position, so a reorder
     * here must be matched at every call.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, FragmentProfileCardAppBinding appCard, FragmentProfileCardDebugModeBinding debugModeCard, FragmentProfileCardSocialBinding socialCard, FragmentProfileCardSupportBinding supportCard, FragmentProfileCardUserBinding userCard, CollapsingToolbarLayout collapsingToolbar, TextView titleText, TextView subtitleText, CardView card, FrameLayout contentFrame, NestedScrollView scrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.appCard = appCard;
        this.debugModeCard = debugModeCard;
        this.socialCard = socialCard;
        this.supportCard = supportCard;
        this.userCard = userCard;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.card = card;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        // Assigned from the same argument as card, so both names refer to one CardView.
        this.fragmentProfileWarningMessage = card;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_profile, root, attachToRoot, component);
    }
}
