/*
 * Fills the useCase field of an already existing SendContactFormResultInitializer with a
 * SendContactFormResult from a provider.
 */
package cz.fenvinia.profile_data.worker.initializer;

import cz.fenvinia.profile_domain.use_case.contact_form.SendContactFormResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SendContactFormResultInitializer_MembersInjector implements MembersInjector<SendContactFormResultInitializer> {
  private Provider<SendContactFormResult> useCaseProvider;

  public SendContactFormResultInitializer_MembersInjector(Provider<SendContactFormResult> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<SendContactFormResultInitializer> create(Provider<SendContactFormResult> useCaseProvider) {
    return new SendContactFormResultInitializer_MembersInjector(useCaseProvider);
  }

  /**
   * The instance must already exist, and its useCase field keeps its earlier value until this
   * runs. Each call fetches a new value from the provider.
   */
  @Override
  public void injectMembers(SendContactFormResultInitializer instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as is.
   */
  public static void injectUseCase(SendContactFormResultInitializer instance,
      SendContactFormResult result) {
    instance.useCase = result;
  }
}
