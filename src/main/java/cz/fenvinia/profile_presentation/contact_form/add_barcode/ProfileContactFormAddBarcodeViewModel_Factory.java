/*
 * Dagger factory that builds ProfileContactFormAddBarcodeViewModel from three providers: the
 * profile use cases, the event bus controller and the WorkManager.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode;

import androidx.work.WorkManager;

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
public final class ProfileContactFormAddBarcodeViewModel_Factory implements Factory<ProfileContactFormAddBarcodeViewModel> {
   /**
    * The providers are untyped, and get() casts each result. A provider of the wrong type
    * therefore fails with ClassCastException when a view model is built.
    */
   private Provider cases;
   private Provider controller;
   private Provider manager;

   public ProfileContactFormAddBarcodeViewModel_Factory(Provider cases, Provider controller, Provider manager) {
      this.cases = cases;
      this.controller = controller;
      this.manager = manager;
   }

   @Override
   public ProfileContactFormAddBarcodeViewModel get() {
      // Each call pulls values from the providers and returns a new view model; any reuse depends
      // on the providers.
      return newInstance((ProfileUseCases)this.cases.get(), (EventBusController)this.controller.get(), (WorkManager)this.manager.get());
   }

   /**
    * Static entry point for callers that already hold all three dependencies.
    */
   public static ProfileContactFormAddBarcodeViewModel newInstance(ProfileUseCases cases, EventBusController controller, WorkManager manager) {
      return new ProfileContactFormAddBarcodeViewModel(cases, controller, manager);
   }
}
