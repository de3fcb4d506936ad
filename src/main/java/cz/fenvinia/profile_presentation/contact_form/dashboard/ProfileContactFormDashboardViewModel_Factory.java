/*
 * Dagger factory that builds ProfileContactFormDashboardViewModel from two providers, the profile
 * use cases and the event bus controller.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard;

import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileContactFormDashboardViewModel_Factory implements Factory<ProfileContactFormDashboardViewModel> {
   /**
    * The providers are raw types, so get() casts their results. A mismatched provider fails with
    * ClassCastException on creation.
    */
   private Provider cases;
   private Provider controller;

   public ProfileContactFormDashboardViewModel_Factory(Provider cases, Provider controller) {
      this.cases = cases;
      this.controller = controller;
   }

   @Override
   public ProfileContactFormDashboardViewModel get() {
      // Returns a new view model on every call, with dependencies fetched from the providers each
      // time.
      return newInstance((ProfileUseCases)this.cases.get(), (EventBusController)this.controller.get());
   }

   /**
    * Static constructor path for callers holding both dependencies.
    */
   public static ProfileContactFormDashboardViewModel newInstance(ProfileUseCases cases, EventBusController controller) {
      return new ProfileContactFormDashboardViewModel(cases, controller);
   }
}
