/*
 * Implements the domain enqueue use case by delegating to the worker's companion enqueue with the
 * injected WorkManager, returning the new request's id.
 */
package cz.fenvinia.profile_data.worker

import androidx.work.WorkManager
import cz.fenvinia.profile_domain.use_case.contact_form.EnqueueWorkRequestToSendContactFormResult
import java.util.UUID

class EnqueueWorkRequestToSendContactFormResultImpl(
    private val workManager: WorkManager
) : EnqueueWorkRequestToSendContactFormResult {
    override fun invoke(): UUID = ContactFormSendWorker.enqueue(workManager)
}
