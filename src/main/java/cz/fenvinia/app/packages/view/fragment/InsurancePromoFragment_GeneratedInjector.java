/*
 * Entry point that lets the fragment component fill an InsurancePromoFragment's fields;
 * Hilt_InsurancePromoFragment.inject() reaches the component through this interface.
 */
package cz.fenvinia.app.packages.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InsurancePromoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InsurancePromoFragment_GeneratedInjector {
  void inject(InsurancePromoFragment insurancePromoFragment);
}
