/*
 * Serializes logging: each overridden method takes the shared ReentrantLock, forwards its
 * arguments unchanged to the same method on the wrapped logger, and releases the lock even if that
 * call throws.
 */
package com.juul.khronicle

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Wrappers sharing one lock never run delegate calls at once, and reentrancy lets a delegate log
 * back through them on the same thread.
 */
private class SynchronizedLogger(
    private val delegate: Logger,
    private val lock: ReentrantLock,
) : Logger {

    override fun a(tag: String, message: String, metadata: ReadMetadata, throwable: Throwable?) {
        lock.withLock {
            delegate.a(tag, message, metadata, throwable)
        }
    }

    override fun b(tag: String, message: String, metadata: ReadMetadata, throwable: Throwable?) {
        lock.withLock {
            delegate.b(tag, message, metadata, throwable)
        }
    }

    override fun c(tag: String, message: String, metadata: ReadMetadata, throwable: Throwable?) {
        lock.withLock {
            delegate.c(tag, message, metadata, throwable)
        }
    }

    override fun d(tag: String, message: String, metadata: ReadMetadata, throwable: Throwable?) {
        lock.withLock {
            delegate.d(tag, message, metadata, throwable)
        }
    }
}
