/*
 * Implements the worker's assisted factory by passing each create call, with its Context and
 * WorkerParameters unchanged, to ContactFormSendWorker_Factory.createWorker.
 */
package cz.fenvinia.profile_data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ContactFormSendWorker_AssistedFactory_Impl implements ContactFormSendWorker_AssistedFactory {
  private ContactFormSendWorker_Factory delegateFactory;

  /**
   * The constructor is package-private, so only code in this package can build it with its
   * delegate.
   */
  ContactFormSendWorker_AssistedFactory_Impl(ContactFormSendWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactFormSendWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.createWorker(context, parameters);
  }
}
