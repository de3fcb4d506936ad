/*
 * Hilt entry point in the fragment component that the verification email base class casts its
 * component to for field injection.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OnboardingSendVerificationEmailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OnboardingSendVerificationEmailFragment_GeneratedInjector {
    /**
     * Called by inject in the base class no more than once per fragment instance.
     */
    void injectOnboardingSendVerificationEmailFragment(OnboardingSendVerificationEmailFragment fragment);
}
