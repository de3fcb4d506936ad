/*
 * Declares the entry point the fragment component implements, so the fragment base class can cast
 * its component to this type and inject the add-bank-account fragment's members.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileAddBankAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileAddBankAccountFragment_GeneratedInjector {
  void injectFragment(ProfileAddBankAccountFragment profileAddBankAccountFragment);
}
