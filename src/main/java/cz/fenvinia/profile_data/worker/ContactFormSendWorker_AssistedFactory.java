/*
 * Lets ContactFormSendWorker be built from a Context and WorkerParameters that are only known at
 * run time.
 */
package cz.fenvinia.profile_data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ContactFormSendWorker_AssistedFactory extends WorkerAssistedFactory<ContactFormSendWorker> {
}
