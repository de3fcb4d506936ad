/*
 * Builds the add-bank-account view model from three providers. get resolves the profile use cases,
 * the event bus controller and the saved state handle in that order and passes them to
 * newInstance, which calls the view model constructor, so each get call yields a new view model.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account;

import androidx.lifecycle.SavedStateHandle;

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
public final class ProfileAddBankAccountViewModel_Factory implements Factory<ProfileAddBankAccountViewModel> {
  /**
   * Held as providers so each dependency is resolved when get runs rather than when the factory is
   * built.
   */
  private Provider<ProfileUseCases> profileUseCasesProvider;

  private Provider<EventBusController> eventBusControllerProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfileAddBankAccountViewModel_Factory(Provider<ProfileUseCases> profileUseCasesProvider,
      Provider<EventBusController> eventBusControllerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.profileUseCasesProvider = profileUseCasesProvider;
    this.eventBusControllerProvider = eventBusControllerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Same as the constructor, with the providers in newInstance's parameter order.
   */
  public static ProfileAddBankAccountViewModel_Factory create(
      Provider<ProfileUseCases> profileUseCasesProvider,
      Provider<EventBusController> eventBusControllerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileAddBankAccountViewModel_Factory(profileUseCasesProvider, eventBusControllerProvider, savedStateHandleProvider);
  }

  @Override
  public ProfileAddBankAccountViewModel get() {
    return newInstance(profileUseCasesProvider.get(), eventBusControllerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Builds the view model directly from ready values without going through the providers.
   */
  public static ProfileAddBankAccountViewModel newInstance(ProfileUseCases profileUseCases,
      EventBusController eventBusController, SavedStateHandle savedStateHandle) {
    return new ProfileAddBankAccountViewModel(profileUseCases, eventBusController, savedStateHandle);
  }
}
