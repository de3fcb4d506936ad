/*
 * Entry point installed in FragmentComponent through which
 * Hilt_ProfilePaymentMethodListFragment.inject passes the fragment for field injection. The
 * component is cast to this interface, so the cast fails if it is not installed.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProfilePaymentMethodListFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProfilePaymentMethodListFragment_GeneratedInjector {
    void injectFragment(ProfilePaymentMethodListFragment fragment);
}
