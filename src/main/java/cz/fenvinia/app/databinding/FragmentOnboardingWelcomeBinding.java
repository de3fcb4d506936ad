/*
 * Holds typed references to the views of the onboarding welcome layout. The constructor fills five
 * view fields once, and two of those views can also be reached under a second name. The static
 * inflate overloads build the layout through the data-binding runtime and return it cast to this
 * type.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentOnboardingWelcomeBinding extends ViewDataBinding {
    public final LottieAnimationView animation;
    public final MaterialButton button;
    public final LinearLayout layout;
    public final TextView subtitleText;
    public final TextView titleText;
    // the names the legacy screen reads
    public final TextView welcomeTitle;
    /**
     * welcomeTitle and welcomeSubtitle get the same objects as titleText and subtitleText, so
     * either name reaches the same view.
     */
    public final TextView welcomeSubtitle;

    protected FragmentOnboardingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, MaterialButton button, LottieAnimationView animation, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.button = button;
        this.animation = animation;
        this.titleText = titleText;
        this.welcomeTitle = titleText;
        this.welcomeSubtitle = subtitleText;
        this.subtitleText = subtitleText;
    }

    public static FragmentOnboardingWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnboardingWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the runtime maps fragment_onboarding_welcome to a subclass of
        // this type. The shorter overload reaches this one with the default component from
        // DataBindingUtil.
        return (FragmentOnboardingWelcomeBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_onboarding_welcome, root, attachToRoot, component);
    }
}
