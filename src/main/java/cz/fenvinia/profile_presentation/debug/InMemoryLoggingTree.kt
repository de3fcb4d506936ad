package cz.fenvinia.profile_presentation.debug

import timber.log.Timber

class InMemoryLoggingTree : Timber.Tree() {

    /**
     * The tag and the throwable's stack trace are not stored, and a blank message without a
     * throwable message is logged as an empty string.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // If message to log is blank, consider a throwable message as the important one (instead)
        val messageToLog = message.ifBlank { t?.message } ?: ""

        val inMemoryLogRecord =
            InMemoryLogStore.InMemoryLogRecord(
                messageToLog,
                priority,
                System.currentTimeMillis()
            )
        // Append and trim lock separately, so the buffer may briefly exceed 3000 records between
        // them.
        InMemoryLogStore.append(inMemoryLogRecord)

        // Trim the oldest lines to keep the buffer at a constant size
        InMemoryLogStore.trimTo(3000)
    }
}
