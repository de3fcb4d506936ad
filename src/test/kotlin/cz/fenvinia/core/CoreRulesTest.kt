package cz.fenvinia.core

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.scheduling.DefaultJobExecutor
import cz.fenvinia.core.scheduling.JobQueue
import cz.fenvinia.core.util.Timer
import cz.fenvinia.core_ui.validators.EmailTextFieldValidatorImpl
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
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val queue = JobQueue<Int>(scope, Dispatchers.Default, DefaultJobExecutor(scope))
        val ran = mutableListOf<Int>()
        val published = async(Dispatchers.Default) { queue.results.first() }
        yield(); delay(50)
        for (i in 1..3) queue.enqueue { delay(30L * (4 - i)); synchronized(ran) { ran += i }; i }
        assertEquals(3, published.await())
        assertEquals(listOf(1, 2, 3), ran)
        scope.cancel()
    }

    @Test
    fun countdownStepsDownToZeroThenCompletes() = runBlocking {
        var completed = false
        val states = Timer.countdown(60, 1.seconds) { completed = true }.toList()
        assertEquals(listOf("00:01", "00:00", "00:00"), states.map { it.timeText })
        assertEquals(null, states.last().remaining)
        assertTrue(completed)
    }

    @Test
    fun validatorsTellPartialFromWrongInput() {
        assertTrue(EmailTextFieldValidatorImpl.validate(" jana@example.com ", true) is Resource2.Success)
        assertEquals(false, (EmailTextFieldValidatorImpl.validate("jana@exa", false) as Resource2.Failure<*>).error)
        assertEquals(true, (EmailTextFieldValidatorImpl.validate("@@", false) as Resource2.Failure<*>).error)

        val phones = PhoneNumberValidator(phoneNumbers(), true)
        assertTrue(phones.validate("+420 601 234 567", true) is Resource2.Success)
        assertTrue(phones.validate("+421601234567", true) is Resource2.Failure)
        assertTrue(phones.validate("+1 202 555 0100", true) is Resource2.Failure)
    }
}
