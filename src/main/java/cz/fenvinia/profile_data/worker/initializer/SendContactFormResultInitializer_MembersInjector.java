package cz.fenvinia.profile_data.worker.initializer;

import cz.fenvinia.profile_domain.use_case.contact_form.SendContactFormResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SendContactFormResultInitializer_MembersInjector implements MembersInjector<SendContactFormResultInitializer> {
  /**
   * Assigns useCase directly, so that field must stay non-private. The field is unset until this
   * runs after construction.
   */
  public static void injectResult(SendContactFormResultInitializer instance,
      SendContactFormResult result) {
    instance.useCase = result;
  }
}
