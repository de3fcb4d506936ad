/*
 * Runs the contact form send use case in the background through WorkManager and maps its outcome
 * onto a work result. The companion's enqueue builds a tagged one-time request with a fresh id and
 * hands it to WorkManager. WorkManager then calls doWork on a worker that the Hilt worker factory
 * builds with the injected use case.
 */
package cz.fenvinia.profile_data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import cz.fenvinia.profile_domain.use_case.contact_form.SendContactFormResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

@HiltWorker // Enables Hilt injection into the worker
class ContactFormSendWorker @AssistedInject constructor( // Context and parameters are supplied by the worker factory
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val sendContactFormResult: SendContactFormResult,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            val result = sendContactFormResult.sendContactForm()
            // Only a data value of exactly true counts as success. False or null gives failure.
            if (result.data == true) Result.success() else Result.failure()
        } catch (e: Exception) {
            // Cancellation is rethrown, so stopping the worker's coroutine propagates instead of
            // being reported as a failed send.
            if (e is CancellationException) throw e
            // Any other exception also returns failure rather than retry, so the request is never
            // rescheduled.
            Result.failure()
        }
    }

    companion object {
        fun enqueue(workManager: WorkManager): UUID {
            val uuid = UUID.randomUUID()
            val sendWorker = OneTimeWorkRequest.Builder(ContactFormSendWorker::class.java)
                .addTag("contact_form_send")
                .setId(uuid)
                .setConstraints(
                    Constraints.Builder().build()
                ).build()
            workManager.enqueue(sendWorker)
            return uuid
        }
    }
}
