/*
 * Builds ContactFormSendWorker by combining the Context and WorkerParameters passed in at run time
 * with a SendContactFormResult taken from a provider.
 */
package cz.fenvinia.profile_data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import cz.fenvinia.profile_domain.use_case.contact_form.SendContactFormResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactFormSendWorker_Factory {
  private Provider<SendContactFormResult> resultProvider;

  public ContactFormSendWorker_Factory(Provider<SendContactFormResult> resultProvider) {
    this.resultProvider = resultProvider;
  }

  public static ContactFormSendWorker_Factory create(
      Provider<SendContactFormResult> resultProvider) {
    return new ContactFormSendWorker_Factory(resultProvider);
  }

  /**
   * The assisted factory implementation calls this. It asks the provider for a
   * SendContactFormResult on every call, so each worker gets whatever the provider returns at that
   * moment.
   */
  public ContactFormSendWorker createWorker(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, resultProvider.get());
  }

  public static ContactFormSendWorker newInstance(Context context, WorkerParameters params,
      SendContactFormResult result) {
    return new ContactFormSendWorker(context, params, result);
  }
}
