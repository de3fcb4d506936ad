/*
 * Exercises core helpers in isolation: a JobQueue fed by a DefaultJobExecutor, the Timer countdown
 * flow, and the text-field validators that return Resource2. The queue tests start a collector on
 * results first and pause so it is already waiting. They then enqueue jobs and finally cancel the
 * shared scope, so no queue coroutine outlives the test.
 */
package cz.fenvinia.core

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.scheduling.DefaultJobExecutor
import cz.fenvinia.core.scheduling.JobQueue
import cz.fenvinia.core.util.Timer
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core_ui.validators.CzechBankAccountValidatorImpl
import cz.fenvinia.core_ui.validators.EmailTextFieldValidatorImpl
import cz.fenvinia.core_ui.validators.PacketBarcodeValidatorImpl
import cz.fenvinia.core_ui.validators.PostalCodeValidatorImpl
import cz.fenvinia.core_ui.validators.SlovakiaBankAccountValidatorImpl
import cz.fenvinia.core_ui.validators.PhoneNumberValidator
import cz.fenvinia.onboarding_presentation.phoneNumbers
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    @Test
    fun jobQueueRunsJobsInTurnAndPublishesOnlyTheLastOnesResult() = runBlocking {
        // SupervisorJob keeps one failing child from cancelling the scope, which the failure test
        // below relies on.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val queue = JobQueue<Int>(scope, Dispatchers.Default, DefaultJobExecutor(scope))
        val ran = mutableListOf<Int>()
        val published = async(Dispatchers.Default) { queue.results.first() }
        // The pause lets the collector reach results before the first job is enqueued.
        yield(); delay(50)
        // The delays are 90, 60 and 30 ms for jobs 1, 2 and 3. Run concurrently, job 3 would
        // finish first, so the expected order 1, 2, 3 shows the jobs run one after another. ran is
        // locked because jobs resume on Default worker threads.
        for (i in 1..3) queue.enqueue { delay(30L * (4 - i)); synchronized(ran) { ran += i }; i }
        // The first value seen on results is 3, so neither 1 nor 2 was published before it.
        assertEquals(3, published.await())
        assertEquals(listOf(1, 2, 3), ran)
        scope.cancel()
    }

    @Test
    fun jobQueueStillPublishesAfterAJobFails() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val queue = JobQueue<Int>(scope, Dispatchers.Default, DefaultJobExecutor(scope))
        val published = async(Dispatchers.Default) { queue.results.first() }
        yield(); delay(50)
        queue.enqueue { error("Saving failed") }
        queue.enqueue { 2 }
        // The timeout turns a queue that stalled on the thrown error into a failure after 5
        // seconds instead of a hung test.
        assertEquals(2, withTimeout(5_000) { published.await() })
        scope.cancel()
    }

    @Test
    fun countdownStepsDownToZeroThenCompletes() = runBlocking {
        var completed = false
        // toList only returns once the flow completes, so the countdown must end by itself. The
        // last state repeats 00:00 with a null remaining, and by then the completion callback has
        // run.
        val states = Timer.countdown(60, 1.seconds) { completed = true }.toList()
        assertEquals(listOf("00:01", "00:00", "00:00"), states.map { it.timeText })
        assertEquals(null, states.last().remaining)
        assertTrue(completed)
    }

    @Test
    fun validatorsTellPartialFromWrongInput() {
        assertTrue(EmailTextFieldValidatorImpl.validate(" jana@example.com ", true) is Resource2.Success)
        // A Failure's error flag separates input that could still become valid (false, as with a
        // cut-off domain) from input that cannot (true).
        assertEquals(false, (EmailTextFieldValidatorImpl.validate("jana@exa", false) as Resource2.Failure<*>).error)
        assertEquals(true, (EmailTextFieldValidatorImpl.validate("@@", false) as Resource2.Failure<*>).error)

        val phones = PhoneNumberValidator(phoneNumbers(), true)
        assertTrue(phones.validate("+420 601 234 567", true) is Resource2.Success)
        assertTrue(phones.validate("+421601234567", true) is Resource2.Failure)
        assertTrue(phones.validate("+1 202 555 0100", true) is Resource2.Failure)
    }

    @Test
    fun profileFieldValidatorsFollowTheCountryAndLetAPrefixPassWhileTyping() {
        assertTrue(CzechBankAccountValidatorImpl.validate("19-2000145399/0800", true) is Resource2.Success)
        assertTrue(CzechBankAccountValidatorImpl.validate("SK3112000000198742637541", true) is Resource2.Failure)
        assertTrue(SlovakiaBankAccountValidatorImpl.validate("SK3112000000198742637541", true) is Resource2.Success)

        val postalCode = PostalCodeValidatorImpl(CountryEnum.CZECHIA)
        // With false, a valid beginning such as 110 passes. With true, the full form 110 00 is
        // required, while a letter fails in both modes.
        assertTrue(postalCode.validate("110", false) is Resource2.Success)
        assertTrue(postalCode.validate("110", true) is Resource2.Failure)
        assertTrue(postalCode.validate("110 00", true) is Resource2.Success)
        assertTrue(postalCode.validate("11a", false) is Resource2.Failure)

        assertTrue(PacketBarcodeValidatorImpl.validate("01234", false) is Resource2.Success)
        assertTrue(PacketBarcodeValidatorImpl.validate("01234", true) is Resource2.Failure)
        assertTrue(PacketBarcodeValidatorImpl.validate("0123456789", true) is Resource2.Success)
    }
}
